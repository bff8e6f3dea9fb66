/*
 * Sends a review-list request to a model it owns, with a URL, a token and a map of string
 * parameters. The model's outcome is split into two view calls, one for success and one for error,
 * and each carries the raw string. The presenter keeps no per-request state.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.CommodityEvaluationListContact;
import com.example.yimi_app_android.mvp.models.CommodityEvaluationListModel;

import java.util.Map;

/**
 * Presenter for the reviews of a shop product (api/store/reply/listByProductId/{productId}/{type}):
 * the request goes through its own model, and the raw reply goes to the view.
 */
public class CommodityEvaluationListPresenter implements CommodityEvaluationListContact.IPresenter {
    private CommodityEvaluationListContact.IView iView;
    private CommodityEvaluationListModel commodityEvaluationListModel;

    public CommodityEvaluationListPresenter(CommodityEvaluationListContact.IView iView) {
        this.iView = iView;
        commodityEvaluationListModel = new CommodityEvaluationListModel();
    }

    @Override
    public void setCommodityEvaluationList(String url, String token, Map<String, String> map) {
        // The same map reference goes to the model without being read, so which keys are required
        // is left to the model and the server.
        commodityEvaluationListModel.getCommodityEvaluationList(url, token, map, new CommodityEvaluationListContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setCommodityEvaluationListSuccess(response);
            }

            @Override
            public void onError(String response) {
                // Failures also arrive as a plain string, so the view tells them apart from
                // success only by which method is called.
                iView.setCommodityEvaluationListError(response);
            }
        });
    }
}
