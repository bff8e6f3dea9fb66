/*
 * Routes each request method here through one ModelImpl and funnels all replies into the same two
 * view methods, setSuccess and setError.
 */
package com.example.yimi_app_android.mvp.presenter;

import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.model.ModelImpl;

import java.util.Map;

/**
 * Shared presenter over ModelImpl. Each call hands its arguments to the model method of like name
 * and relays the raw reply to the view's setSuccess or setError.
 */
public class PresenterImpl implements IContact.IPresenter {
    /**
     * Receives every reply; it is set once in the constructor and read only when a reply arrives.
     */
    private IContact.IView iView;
    /**
     * One model instance serves all calls from this presenter and is created together with it.
     */
    private ModelImpl model;

    /**
     * Building the model here means the presenter is usable right after construction, with no
     * separate setup call.
     */
    public PresenterImpl(IContact.IView iView) {
        this.iView = iView;
        model = new ModelImpl();
    }

    @Override
    public void setUserInfo(String url, String token) {
        model.getUserInfo(url, token, relay());
    }

    @Override
    public void setAddress(String url, String token, Map<String, String> map) {
        model.getAddress(url, token, map, relay());
    }

    @Override
    public void setBaogDair(String url, String token, Map<String, String> map) {
        model.getBaogDair(url, token, map, relay());
    }

    @Override
    public void setOrdersByState(String url, String token, Map<String, String> map) {
        model.getOrdersByState(url, token, map, relay());
    }

    @Override
    public void setSearchCha(String url, String token, Map<String, String> map) {
        model.getSearchCha(url, token, map, relay());
    }

    // LoginActivity: account and password go to ModelImpl.getLogin (api/login).
    public void setLogin(String url, String adminname, String password, Map<String, String> map) {
        // Unlike the other methods, this one passes the account name and password in place of a
        // token.
        model.getLogin(url, adminname, password, map, relay());
    }

    @Override
    public void setProblemOrders(String url, String token, Map<String, String> map) {
        model.getProblemOrders(url, token, map, relay());
    }

    @Override
    public void setSelectOrders(String url, String token, Map<String, String> map) {
        model.getSelectOrders(url, token, map, relay());
    }

    @Override
    public void setQueryLogistics(String url, String token, Map<String, String> map) {
        model.getQueryLogistics(url, token, map, relay());
    }

    @Override
    public void setListinfo(String url, String token) {
        model.getListinfo(url, token, relay());
    }

    @Override
    public void setHistoricalCoupon(String url, String token) {
        model.getHistoricalCoupon(url, token, relay());
    }

    @Override
    public void setCoupon(String url, String token, Map<String, String> map) {
        model.getCoupon(url, token, map, relay());
    }

    /**
     * Every method gets a fresh callback from here, but each one calls the same setSuccess and
     * setError, so a view with two requests in flight cannot tell from the callback which reply
     * belongs to which; the url it sent is not passed back.
     */
    private IContact.Callback relay() {
        return new IContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setSuccess(response);
            }

            @Override
            public void onError(String response) {
                iView.setError(response);
            }
        };
    }
}
