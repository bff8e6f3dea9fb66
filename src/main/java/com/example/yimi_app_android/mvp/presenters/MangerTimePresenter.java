package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.MangerTimeContect;
import com.example.yimi_app_android.mvp.models.MangerTimeModel;

/**
 * Presenter for the time left in the current flash sale (api/store/seckill/getManger): the request
 * goes through its own model, and the raw reply goes to the view.
 */
public class MangerTimePresenter implements MangerTimeContect.IPresenter {
    private MangerTimeContect.IView iView;
    private MangerTimeModel mangerTimeModel;

    public MangerTimePresenter(MangerTimeContect.IView iView) {
        this.iView = iView;
        mangerTimeModel = new MangerTimeModel();
    }

    @Override
    public void setMangerTime(String url, String token) {
        mangerTimeModel.getMangerTime(url, token, new MangerTimeContect.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setMangerTimeSuccess(response);
            }

            @Override
            public void onError(String response) {
                iView.setMangerTimeError(response);
            }
        });
    }
}
