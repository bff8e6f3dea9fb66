package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.SeckillIContact;
import com.example.yimi_app_android.mvp.models.SeckillModel;

/**
 * Presenter for the detail of a flash-sale product (api/store/seckill/info/{id}): the request goes
 * through its own model, and the raw reply goes to the view.
 */
public class SeckillPresenter implements SeckillIContact.IPresenter {
    private SeckillIContact.IView iView;
    private SeckillModel seckillModel;

    public SeckillPresenter(SeckillIContact.IView iView) {
        this.iView = iView;
        seckillModel = new SeckillModel();
    }

    @Override
    public void setSeckill(String url, String token) {
        seckillModel.getSeckill(url, token, new SeckillIContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setSeckillSuccess(response);
            }

            @Override
            public void onError(String response) {
                iView.setSeckillError(response);
            }
        });
    }
}
