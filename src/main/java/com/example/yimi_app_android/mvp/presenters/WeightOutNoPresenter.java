package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.WeightOutNoContact;
import com.example.yimi_app_android.mvp.models.WeightOutNoModel;

import java.util.Map;

/**
 * Presenter for the channel search, read for the routes the weight exceeds
 * (api/channel/searchChannel): the request goes through its own model, and the raw reply goes to
 * the view.
 */
public class WeightOutNoPresenter implements WeightOutNoContact.IPresenter {
    private WeightOutNoContact.IView iView;
    private WeightOutNoModel weightOutNoModel;

    public WeightOutNoPresenter(WeightOutNoContact.IView iView) {
        this.iView = iView;
        weightOutNoModel = new WeightOutNoModel();
    }

    @Override
    public void setWeightOutNo(String url, String token, Map<String, String> map) {
        weightOutNoModel.getWeightOutNo(url, token, map, new WeightOutNoContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setWeightOutNoSuccess(response);
            }

            @Override
            public void onError(String response) {
                iView.setWeightOutNoError(response);
            }
        });
    }
}
