/*
 * Connects the app's IContact.IModel operations to HttpUtils. Almost every method hands its
 * arguments unchanged to a matching call on HttpUtils.getInstance(), passing a fresh anonymous
 * callback whose onSuccess and onError relay the delivered string to the caller's
 * IContact.Callback. ModelImpl keeps no fields, so instances are interchangeable and calls share
 * only what HttpUtils itself holds. Results arrive only through the callback, never as return
 * values, and nothing here parses, checks or retries the string it forwards.
 */
package com.example.yimi_app_android.mvp.model;

import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.icontact.AllTrackcomContact;
import com.example.yimi_app_android.mvp.icontact.PresonalZdnvContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

/**
 * Callback parameters are declared final, which lets the anonymous wrapper classes capture them.
 */
public class ModelImpl implements IContact.IModel{

    /**
     * 重写getCommon方法
     */

    @Override
    public void getCommon(String url, final IContact.Callback callback) {
        // getCommon sends only the url to getState; no token or map is passed.
        HttpUtils.getInstance().getState(url, new IContact.Callback() {
            @Override
            public void onSuccess(String networks) {
                // The string is relayed untouched, so a null from HttpUtils would reach the caller
                // as null.
                callback.onSuccess(networks);
            }

            @Override
            public void onError(String networks) {
                // Failures are forwarded the same way, with no retry or fallback at this layer.
                callback.onError(networks);
            }
        });

    }

    /**
     * Follows the same path as getCommon, a bare getState call on the url.
     */
    @Override
    public void getAllCountry(String url, final IContact.Callback callback) {
        HttpUtils.getInstance().getState(url, new IContact.Callback() {
            @Override
            public void onSuccess(String networks) {
                callback.onSuccess(networks);
            }

            @Override
            public void onError(String networks) {
                callback.onError(networks);
            }
        });

    }

    /**
     * phone travels to postRegisterGetPhoneCode as its own argument, ahead of the map, not as a
     * map entry.
     */
    @Override
    public void getPhoneverificationcode(String url, String phone, Map<String, String> map, final IContact.Callback callback) {
        HttpUtils.getInstance().postRegisterGetPhoneCode(url, phone, map, new IContact.Callback() {
            @Override
            public void onSuccess(String networks) {
                callback.onSuccess(networks);
            }

            @Override
            public void onError(String networks) {
                callback.onError(networks);
            }


        });

    }

    /**
     * Uses the same url, phone and map order as the verification-code call but targets
     * postRegister.
     */
    @Override
    public void getPhoneRegister(String url, String phone, Map<String, String> map, final IContact.Callback callback) {
        HttpUtils.getInstance().postRegister(url, phone, map, new IContact.Callback() {
            @Override
            public void onSuccess(String networks) {
                callback.onSuccess(networks);
            }

            @Override
            public void onError(String networks) {
                callback.onError(networks);
            }


        });
    }



    /**
     * adminname and password go to postlogin as separate strings before the map. Keep their order,
     * because swapping two String arguments would still compile.
     */
    @Override
    public void getLogin(String url, String adminname, String password, Map<String, String> map, final IContact.Callback callback) {
        //返回登录信息

        HttpUtils.getInstance().postlogin(url, adminname, password, map, new IContact.Callback() {
            @Override
            public void onSuccess(String networks) {
                callback.onSuccess(networks);
            }

            @Override
            public void onError(String networks) {
                callback.onError(networks);
            }
        });


    }

    /**
     * A token-only read that forwards url and token to getwarehouse.
     */
    @Override
    public void getWarehouse(String url, String token, final IContact.Callback callback) {
        HttpUtils.getInstance().getwarehouse(url, token, new IContact.Callback() {
            @Override
            public void onSuccess(String networks) {
                callback.onSuccess(networks);
            }

            @Override
            public void onError(String networks) {
                callback.onError(networks);
            }
        });



    }

    /**
     * Adds the parameter map after the token for getchannel.
     */
    @Override
    public void getChannel(String url, String token, Map<String, String> map, final IContact.Callback callback) {
        HttpUtils.getInstance().getchannel(url, token, map, new IContact.Callback() {
            @Override
            public void onSuccess(String networks) {
                callback.onSuccess(networks);
            }

            @Override
            public void onError(String networks) {
                callback.onError(networks);
            }
        });

    }

    /**
     * Forwards url and token to the HttpUtils method of the same name.
     */
    @Override
    public void getListinfo(String url, String token, final IContact.Callback callback) {
        HttpUtils.getInstance().getListinfo(url, token, new IContact.Callback() {
            @Override
            public void onSuccess(String networks) {
                callback.onSuccess(networks);
            }

            @Override
            public void onError(String networks) {
                callback.onError(networks);
            }
        });
    }

    /**
     * Forwards to getUserinfo with url and token; the HttpUtils name uses a lowercase i.
     */
    @Override
    public void getUserInfo(String url, String token, final IContact.Callback callback) {
        HttpUtils.getInstance().getUserinfo(url, token, new IContact.Callback() {
            @Override
            public void onSuccess(String networks) {
                callback.onSuccess(networks);
            }

            @Override
            public void onError(String networks) {
                callback.onError(networks);
            }
        });
    }

    /**
     * Despite the get prefix, this routes to postAddress with url, token and map.
     */
    @Override
    public void getAddress(String url, String token, Map<String, String> map, final IContact.Callback callback) {
        HttpUtils.getInstance().postAddress(url, token, map, new IContact.Callback() {
            @Override
            public void onSuccess(String networks) {
                callback.onSuccess(networks);
            }

            @Override
            public void onError(String networks) {
                callback.onError(networks);
            }
        });

    }

    /**
     * Routes to putPersonal with url, token and map.
     */
    @Override
    public void getPresonal(String url, String token, Map<String, String> map, final IContact.Callback callback) {
        HttpUtils.getInstance().putPersonal(url, token, map, new IContact.Callback() {
            @Override
            public void onSuccess(String networks) {
                callback.onSuccess(networks);
            }

            @Override
            public void onError(String networks) {
                callback.onError(networks);
            }
        });

    }

    /**
     * A token-only lookup forwarded to getSelectByClientId.
     */
    @Override
    public void getSelectByClientId(String url, String token, final IContact.Callback callback) {
        HttpUtils.getInstance().getSelectByClientId(url, token, new IContact.Callback() {
            @Override
            public void onSuccess(String networks) {
                callback.onSuccess(networks);
            }

            @Override
            public void onError(String networks) {
                callback.onError(networks);
            }
        });

    }

    /**
     * The wrapper built here is a PresonalZdnvContact.Callback rather than an IContact.Callback,
     * to match what getBaogDair is given. The caller still receives results through its own
     * IContact.Callback.
     */
    @Override
    public void getBaogDair(String url, String amount, Map<String, String> map, final IContact.Callback callback) {
        HttpUtils.getInstance().getBaogDair(url, amount, map, new PresonalZdnvContact.Callback() {
            @Override
            public void onSuccess(String networks) {
                callback.onSuccess(networks);
            }

            @Override
            public void onError(String networks) {
                callback.onError(networks);
            }
        });

    }



    /**
     * Like getBaogDair, this uses a PresonalZdnvContact.Callback wrapper, here for getOrderType
     * with url and token.
     */
    @Override
    public void getOrderType(String url, String token, final IContact.Callback callback) {
        HttpUtils.getInstance().getOrderType(url, token, new PresonalZdnvContact.Callback() {
            @Override
            public void onSuccess(String networks) {
                callback.onSuccess(networks);
            }

            @Override
            public void onError(String networks) {
                callback.onError(networks);
            }
        });

    }



    @Override
    public void getDeleBaogDair(String url, String programCode, final IContact.Callback callback) {

    }

    /**
     * Wraps with an AllTrackcomContact.Callback for getSearchClaim, then relays to the
     * IContact.Callback.
     */
    @Override
    public void getSearchClaim(String url, String amount, Map<String, String> map, final IContact.Callback callback) {
        HttpUtils.getInstance().getSearchClaim(url, amount, map, new AllTrackcomContact.Callback() {
            @Override
            public void onSuccess(String networks) {
                callback.onSuccess(networks);
            }

            @Override
            public void onError(String networks) {
                callback.onError(networks);
            }
        });

    }

    /**
     * Sends two strings, url and amount, with no map.
     */
    @Override
    public void getAmount(String url, String amount, final IContact.Callback callback) {
        HttpUtils.getInstance().getAmount(url, amount, new IContact.Callback() {
            @Override
            public void onSuccess(String networks) {
                callback.onSuccess(networks);
            }

            @Override
            public void onError(String networks) {
                callback.onError(networks);
            }
        });

    }

    /**
     * Passes url, amount and map in that order to getBillRec.
     */
    @Override
    public void getBillRec(String url, String amount, Map<String, String> map, final IContact.Callback callback) {
        HttpUtils.getInstance().getBillRec(url, amount, map, new IContact.Callback() {
            @Override
            public void onSuccess(String networks) {
                callback.onSuccess(networks);
            }

            @Override
            public void onError(String networks) {
                callback.onError(networks);
            }
        });

    }

    /**
     * Routes to postPayPicture with url, amount and map.
     */
    @Override
    public void getPayPicture(String url, String amount, Map<String, String> map, final IContact.Callback callback) {
        HttpUtils.getInstance().postPayPicture(url, amount, map, new IContact.Callback() {
            @Override
            public void onSuccess(String networks) {
                callback.onSuccess(networks);
            }

            @Override
            public void onError(String networks) {
                callback.onError(networks);
            }
        });

    }

    /**
     * Routes to postClaimOrder with url, amount and map.
     */
    @Override
    public void getClaimOrder(String url, String amount, Map<String, String> map, final IContact.Callback callback) {
        HttpUtils.getInstance().postClaimOrder(url,amount,map, new IContact.Callback() {
            @Override
            public void onSuccess(String networks) {
                callback.onSuccess(networks);
            }

            @Override
            public void onError(String networks) {
                callback.onError(networks);
            }
        });

    }

    /**
     * Sends url and amount only, no map.
     */
    @Override
    public void getHistoricalCoupon(String url, String amount, final IContact.Callback callback) {
        HttpUtils.getInstance().getHistoricalCoupon(url,amount, new IContact.Callback() {
            @Override
            public void onSuccess(String networks) {
                callback.onSuccess(networks);
            }

            @Override
            public void onError(String networks) {
                callback.onError(networks);
            }
        });

    }

    /**
     * Passes url, amount and map to getCoupon.
     */
    @Override
    public void getCoupon(String url, String amount, Map<String, String> map, final IContact.Callback callback) {
        HttpUtils.getInstance().getCoupon(url,amount,map, new IContact.Callback() {
            @Override
            public void onSuccess(String networks) {
                callback.onSuccess(networks);
            }

            @Override
            public void onError(String networks) {
                callback.onError(networks);
            }
        });
    }

    /**
     * Passes url, amount and map to getSearchCha.
     */
    @Override
    public void getSearchCha(String url, String amount, Map<String, String> map, final IContact.Callback callback) {
        //返回查询查询返回数据
        HttpUtils.getInstance().getSearchCha(url,amount,map,new IContact.Callback() {
            @Override
            public void onSuccess(String networks) {
                callback.onSuccess(networks);
            }
            @Override
            public void onError(String networks) {
                callback.onError(networks);
            }

        });
    }

    /**
     * Passes url, amount and map to getProblemOrders.
     */
    @Override
    public void getProblemOrders(String url, String amount, Map<String, String> map, final IContact.Callback callback) {
        //返回查询查询返回数据
        HttpUtils.getInstance().getProblemOrders(url,amount,map,new IContact.Callback() {
            @Override
            public void onSuccess(String networks) {
                callback.onSuccess(networks);
            }

            @Override
            public void onError(String networks) {
              callback.onError(networks);
            }
        });
    }

    /**
     * The second argument is named state here and goes to getSelectOrders in the same position.
     */
    @Override
    public void getSelectOrders(String url, String state, Map<String, String> map, final IContact.Callback callback) {
        HttpUtils.getInstance().getSelectOrders(url,state,map,new IContact.Callback() {
            @Override
            public void onSuccess(String networks) {
                callback.onSuccess(networks);
            }

            @Override
            public void onError(String networks) {
                callback.onError(networks);
            }
        });
    }

    /**
     * Passes url, state and map to getOrdersByState.
     */
    @Override
    public void getOrdersByState(String url, String state,Map<String, String> map,final IContact.Callback callback) {
        HttpUtils.getInstance().getOrdersByState(url,state,map, new IContact.Callback() {
            @Override
            public void onSuccess(String networks) {
                callback.onSuccess(networks);
            }

            @Override
            public void onError(String networks) {
                callback.onError(networks);
            }
        });
    }

    /**
     * Passes url, state and map to getQueryLogistics; as in every wrapper, the reply string goes
     * to the caller unchanged.
     */
    @Override
    public void getQueryLogistics(String url, String state, Map<String, String> map, final IContact.Callback callback) {
        HttpUtils.getInstance().getQueryLogistics(url,state,map,new IContact.Callback() {
            @Override
            public void onSuccess(String networks) {
                callback.onSuccess(networks);
            }

            @Override
            public void onError(String networks) {
                callback.onError(networks);
            }
        });
    }
}
