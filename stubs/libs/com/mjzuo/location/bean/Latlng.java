// Stand-in for the mjzuo location library (com.mjzuo.location.bean.Latlng): a located place. There
// is no location service here; the managers answer with one fixed test place.
package com.mjzuo.location.bean;

public class Latlng {
    private String country;
    private String city;

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
