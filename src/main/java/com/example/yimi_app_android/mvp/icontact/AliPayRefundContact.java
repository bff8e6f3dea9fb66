package com.example.yimi_app_android.mvp.icontact;

/**
 * Alipay refund (api/aliPay/refund): the model answers through an AddToWishlistContact callback,
 * as AliPayRefundModel declares.
 */
public interface AliPayRefundContact {
    interface IModel{
        void getAliPayRefund(String url, String token, AddToWishlistContact.Callback callback);
    }
}
