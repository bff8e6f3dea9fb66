/*
 * Fetches a child-category list for a did and code through CategorySearchChildrenCategoryListModel
 * and delivers the raw reply to the view. Control runs from setCategorySearchChildrenCategoryList,
 * through the model's call, into one of the two view methods chosen by the outcome the model
 * reports. The presenter owns its model and holds the view from construction on.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.CategorySearchChildrenCategoryListIContact;
import com.example.yimi_app_android.mvp.models.CategorySearchChildrenCategoryListModel;

public class CategorySearchChildrenCategoryListPresenter implements CategorySearchChildrenCategoryListIContact.IPresenter{
    /**
     * Target of both result callbacks. It is assigned only in the constructor and never replaced
     * here.
     */
    private CategorySearchChildrenCategoryListIContact.IView iView;
    private CategorySearchChildrenCategoryListModel categorySearchChildrenCategoryListModel;

    public CategorySearchChildrenCategoryListPresenter(CategorySearchChildrenCategoryListIContact.IView iView) {
        this.iView = iView;
        // A new model is made per presenter, so no model state is shared between presenter
        // instances through this class.
        categorySearchChildrenCategoryListModel = new CategorySearchChildrenCategoryListModel();
    }

    @Override
    public void setCategorySearchChildrenCategoryList(String did, String code) {
        // The list arrives as an unparsed string. The view's success method receives it exactly as
        // the model delivered it.
        categorySearchChildrenCategoryListModel.getCategorySearchChildrenCategoryList(did, code, new CategorySearchChildrenCategoryListIContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setCategorySearchChildrenCategoryListSuccess(response);
            }

            @Override
            public void onError(String response) {
                iView.setCategorySearchChildrenCategoryListError(response);
            }
        });
    }
}
