// Stand-in for the mjzuo location library (com.mjzuo.location.location.IGeocoding).
package com.mjzuo.location.location;

import com.mjzuo.location.bean.Latlng;

public interface IGeocoding {

    /**
     * 定位结果回调。
     */
    interface ISiLoResponseListener {

        void onSuccess(Latlng latlng);

        void onFail(String msg);
    }
}
