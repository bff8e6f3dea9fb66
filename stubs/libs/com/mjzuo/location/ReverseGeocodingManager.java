// Stand-in for the mjzuo location library (com.mjzuo.location.ReverseGeocodingManager). There is
// no geocoding service here: every place is named as the fixed test place, 中国 北京市.
package com.mjzuo.location;

import android.content.Context;

import com.mjzuo.location.bean.Latlng;
import com.mjzuo.location.regelocation.IReGe;

import java.util.ArrayList;
import java.util.List;

public class ReverseGeocodingManager {
    // The stand-in has a single answering engine, reported as type 0.
    private static final int RE_GE_TYPE = 0;
    private final ReGeOption mOption;
    private final List<IReGe.IReGeListener> mListeners = new ArrayList<>();

    public ReverseGeocodingManager(Context context, ReGeOption option) {
        mOption = option;
    }

    public void addReGeListener(IReGe.IReGeListener listener) {
        mListeners.add(listener);
    }

    public void reGeToAddress(Latlng latlng) {
        latlng.setCountry("中国");
        latlng.setCity("北京市");
        for (IReGe.IReGeListener listener : mListeners) {
            listener.onSuccess(RE_GE_TYPE, latlng);
        }
    }

    public static class ReGeOption {
        private boolean sn;
        private boolean islog;

        public ReGeOption setSn(boolean sn) {
            this.sn = sn;
            return this;
        }

        public ReGeOption setIslog(boolean islog) {
            this.islog = islog;
            return this;
        }
    }
}
