/*
 * Holds a province's cities as a list of records, each pairing a city name with a boolean
 * selection flag that the bean keeps alongside the server fields.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * Cities of a province (selectCityByProvinceId). ischeck is a local flag.
 */
public class ComSeaCityByProidBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One city.
     */
    public static class DataBean {

        private String cname;
        /**
         * Starts false; its getter is named ischeck() rather than isIscheck().
         */
        private boolean ischeck;

        public String getCname() {
            return cname;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }

        public boolean ischeck() {
            return ischeck;
        }

        public void setIscheck(boolean ischeck) {
            this.ischeck = ischeck;
        }
    }
}
