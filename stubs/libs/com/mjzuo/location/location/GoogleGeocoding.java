// Stand-in for the mjzuo location library (com.mjzuo.location.location.GoogleGeocoding): only its
// option class, which the app passes to GeocodingManager.
package com.mjzuo.location.location;

public class GoogleGeocoding {

    public static class SiLoOption {
        private boolean gpsFirst;

        public SiLoOption setGpsFirst(boolean gpsFirst) {
            this.gpsFirst = gpsFirst;
            return this;
        }
    }
}
