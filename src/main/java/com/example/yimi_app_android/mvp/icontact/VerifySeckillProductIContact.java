/*
 * Contract for verifying a seckill product. The presenter and model take a url, an amount and a
 * string map, and the model reports through Callback so that the view's success or error setter
 * receives the string.
 */
package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

/**
 * The second parameter here is amount rather than token in both IModel and IPresenter, so callers
 * must pass the value that matches that name.
 */
public interface VerifySeckillProductIContact {
    /**
     * IMVP之Model层
     */
    public interface IModel {
        //请求秒杀响应数据
        public void  getVerifySeckillProduct(String url, String amount, Map<String, String> map, VerifySeckillProductIContact.Callback callback);
    }

    /**
     * IMVP之View层 -主要负责UI的设置和交互
     */
    public interface IView {
        //VerifySeckillProduct 请求成功

        void setVerifySeckillProductSuccess(String success);
        //VerifySeckillProduct请求失败
        void setVerifySeckillProductError(String error);


    }

    /**
     * IPresenter控制中心
     */
    public interface  IPresenter{
        //请求VerifySeckillProduct接口
        public void setVerifySeckillProduct(String url, String amount, Map<String, String> map);


    }

    // 接口回调
    interface Callback {
        //接口请求成功
        public void onSuccess(String success);
        //接口请求失败
        public void onError(String error);

    }
}
