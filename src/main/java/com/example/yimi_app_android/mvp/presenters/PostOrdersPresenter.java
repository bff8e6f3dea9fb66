package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.PostOrdersContact;
import com.example.yimi_app_android.mvp.models.PostOrdersModel;

import java.util.Map;

/**
 * Presenter for creating a shipping order from packages in the warehouse (api/orders): the request goes through its own model, and the raw reply goes to the
 * view.
 */
public class PostOrdersPresenter implements PostOrdersContact.IPresenter {
    private PostOrdersContact.IView iView;
    private PostOrdersModel postOrdersModel;

    public PostOrdersPresenter(PostOrdersContact.IView iView) {
        this.iView = iView;
        postOrdersModel = new PostOrdersModel();
    }

    @Override
    public void setPostOrders(String url, String token, Map<String, String> map) {
        postOrdersModel.getPostOrders(url, token, map, new PostOrdersContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setPostOrdersSuccess(response);
            }

            @Override
            public void onError(String response) {
                iView.setPostOrdersError(response);
            }
        });
    }
}
