// Stand-in for the mjzuo location library (com.mjzuo.location.GeocodingManager). There is no
// location service here: start answers at once with the fixed test place, which
// ReverseGeocodingManager names 中国 北京市.
package com.mjzuo.location;

import android.content.Context;

import com.mjzuo.location.bean.Latlng;
import com.mjzuo.location.location.GoogleGeocoding;
import com.mjzuo.location.location.IGeocoding;

public class GeocodingManager {
    private final GeoOption mOption;

    public GeocodingManager(Context context, GeoOption option) {
        mOption = option;
    }

    public void start(IGeocoding.ISiLoResponseListener listener) {
        listener.onSuccess(new Latlng());
    }

    public static class GeoOption {
        private int geoType;
        private GoogleGeocoding.SiLoOption option;

        public GeoOption setGeoType(int geoType) {
            this.geoType = geoType;
            return this;
        }

        public GeoOption setOption(GoogleGeocoding.SiLoOption option) {
            this.option = option;
            return this;
        }
    }
}
