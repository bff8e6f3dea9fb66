/*
 * Forwards an add-reply request with an id, code and parameter map to AddReplyModel. The model's
 * reply is returned to the view through its success or error method. Each presenter makes its own
 * model when it is constructed.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.AddReplyIContact;
import com.example.yimi_app_android.mvp.models.AddReplyModel;

import java.util.Map;

public class AddReplyPresenter implements AddReplyIContact.IPresenter {
    /**
     * The view to notify. It is fixed at construction and read whenever a callback fires.
     */
    private AddReplyIContact.IView iView;
    private AddReplyModel addReplyModel;

    public AddReplyPresenter(AddReplyIContact.IView iView) {
        this.iView = iView;
        addReplyModel = new AddReplyModel();
    }

    @Override
    public void setAddReply(String id, String code, Map<String, String> params) {
        // params is passed to the model as given. The success and error strings reach the view
        // unchanged.
        addReplyModel.getAddReply(id, code, params, new AddReplyIContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setAddReplySuccess(response);
            }

            @Override
            public void onError(String response) {
                iView.setAddReplyError(response);
            }
        });
    }
}
