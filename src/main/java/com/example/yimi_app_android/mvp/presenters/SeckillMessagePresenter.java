/*
 * Sends one request via a model and passes the answer to the view: setSeckillMessage gives url and
 * token to the model built in the constructor, and the model's String reply goes unchanged to the
 * view's success or error method.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.SeckillMessageContact;
import com.example.yimi_app_android.mvp.models.SeckillMessageModel;

/**
 * Presenter for the flash-sale list (api/store/seckill/list): the request goes through its own
 * model, and the raw reply goes to the view.
 */
public class SeckillMessagePresenter implements SeckillMessageContact.IPresenter {
    private SeckillMessageContact.IView iView;
    private SeckillMessageModel seckillMessageModel;

    public SeckillMessagePresenter(SeckillMessageContact.IView iView) {
        this.iView = iView;
        seckillMessageModel = new SeckillMessageModel();
    }

    @Override
    public void setSeckillMessage(String url, String token) {
        // Nothing is returned; the outcome reaches the view only through this callback.
        seckillMessageModel.getSeckillMessage(url, token, new SeckillMessageContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setSeckillMessageSuccess(response);
            }

            @Override
            public void onError(String response) {
                iView.setSeckillMessageError(response);
            }
        });
    }
}
