/*
 * Forwards a problem-order cancellation, with the URL, the token and a parameter map, to its own
 * model. It then sends the model's reply string to the view's success or error method. No result
 * is parsed or stored here.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.DeleteProblemContact;
import com.example.yimi_app_android.mvp.models.DeleteProblemModel;

import java.util.Map;

/**
 * Presenter for cancelling a problem order (api/orders/problemCancelOrders): the request goes
 * through its own model, and the raw reply goes to the view.
 */
public class DeleteProblemPresenter implements DeleteProblemContact.IPresenter {
    private DeleteProblemContact.IView iView;
    private DeleteProblemModel deleteProblemModel;

    public DeleteProblemPresenter(DeleteProblemContact.IView iView) {
        this.iView = iView;
        deleteProblemModel = new DeleteProblemModel();
    }

    @Override
    public void setDeleteProblem(String url, String token, Map<String, String> map) {
        // The map is handed over untouched, so the order identifiers the server needs must already
        // be in it.
        deleteProblemModel.getDeleteProblem(url, token, map, new DeleteProblemContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setDeleteProblemSuccess(response);
            }

            @Override
            public void onError(String response) {
                // A failed cancellation reaches the view only through this method, with whatever
                // string the model produced.
                iView.setDeleteProblemError(response);
            }
        });
    }
}
