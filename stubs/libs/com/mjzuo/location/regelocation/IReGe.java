// Stand-in for the mjzuo location library (com.mjzuo.location.regelocation.IReGe).
package com.mjzuo.location.regelocation;

import com.mjzuo.location.bean.Latlng;

public interface IReGe {

    /**
     * 逆地理编码结果回调。
     */
    interface IReGeListener {

        void onSuccess(int reGeType, Latlng latlng);

        void onFail(int reGeType, String msg);
    }
}
