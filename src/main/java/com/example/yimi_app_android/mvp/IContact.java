/*
 * Declares the shared model, presenter and view contracts: a presenter set method sends url, token
 * and, where present, a parameter map to the matching model get method, which answers through
 * Callback. The view side has a single success and a single error method, so a view that sends
 * several of these requests gets every reply through the same setSuccess and must tell them apart
 * from the reply itself.
 */
package com.example.yimi_app_android.mvp;

import java.util.Map;

/**
 * Contract of the shared presenter and model (PresenterImpl, ModelImpl). Every call answers with
 * the raw reply string, which reaches the view through setSuccess or setError.
 */
public interface IContact {
    /**
     * Model calls take the request url first and a Callback last; those with a Map carry the
     * request parameters, and most also take the login token.
     */
    interface IModel{
        void getCommon(String url, Callback callback);

        void getAllCountry(String url, Callback callback);

        /**
         * The phone calls take the phone number in place of a token.
         */
        void getPhoneverificationcode(String url, String phone, Map<String, String> map, Callback callback);

        void getPhoneRegister(String url, String phone, Map<String, String> map, Callback callback);

        /**
         * Login takes the account name and password rather than a token.
         */
        void getLogin(String url, String adminname, String password, Map<String, String> map, Callback callback);

        void getWarehouse(String url, String token, Callback callback);

        void getChannel(String url, String token, Map<String, String> map, Callback callback);

        void getListinfo(String url, String token, Callback callback);

        void getUserInfo(String url, String token, Callback callback);

        void getAddress(String url, String token, Map<String, String> map, Callback callback);

        void getPresonal(String url, String token, Map<String, String> map, Callback callback);

        void getSelectByClientId(String url, String token, Callback callback);

        void getBaogDair(String url, String token, Map<String, String> map, Callback callback);

        void getOrderType(String url, String token, Callback callback);

        void getDeleBaogDair(String url, String token, Callback callback);

        void getSearchClaim(String url, String token, Map<String, String> map, Callback callback);

        void getAmount(String url, String token, Callback callback);

        void getBillRec(String url, String token, Map<String, String> map, Callback callback);

        void getPayPicture(String url, String token, Map<String, String> map, Callback callback);

        void getClaimOrder(String url, String token, Map<String, String> map, Callback callback);

        void getHistoricalCoupon(String url, String token, Callback callback);

        void getCoupon(String url, String token, Map<String, String> map, Callback callback);

        void getSearchCha(String url, String token, Map<String, String> map, Callback callback);

        void getProblemOrders(String url, String token, Map<String, String> map, Callback callback);

        void getSelectOrders(String url, String token, Map<String, String> map, Callback callback);

        void getOrdersByState(String url, String token, Map<String, String> map, Callback callback);

        void getQueryLogistics(String url, String token, Map<String, String> map, Callback callback);
    }
    /**
     * Both methods receive a plain string, so parsing, such as the Gson use in Vipsp_fragment, is
     * left to the receiver.
     */
    interface Callback{
        void onSuccess(String s);

        void onError(String s);
    }
    /**
     * The presenter exposes fewer calls than the model, each taking url and token; it has no entry
     * for login, registration or the country list.
     */
    interface IPresenter{
        /**
         * Vipsp_fragment uses this call to learn the isVip flag.
         */
        void setUserInfo(String url, String token);

        void setAddress(String url, String token, Map<String, String> map);

        void setBaogDair(String url, String token, Map<String, String> map);

        void setOrdersByState(String url, String token, Map<String, String> map);

        void setSearchCha(String url, String token, Map<String, String> map);

        void setProblemOrders(String url, String token, Map<String, String> map);

        void setSelectOrders(String url, String token, Map<String, String> map);

        void setQueryLogistics(String url, String token, Map<String, String> map);

        void setListinfo(String url, String token);

        void setHistoricalCoupon(String url, String token);

        void setCoupon(String url, String token, Map<String, String> map);
    }
    /**
     * Vipsp_fragment parses the setSuccess string as JSON and shows the setError string as a
     * toast.
     */
    interface IView{
        void setSuccess(String s);
        void setError(String throwable);
    }
}
