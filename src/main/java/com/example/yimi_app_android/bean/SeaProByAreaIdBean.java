/*
 * Lists the provinces of one country, each with its id, its name, the id of its country and a
 * selection flag. The flag starts false and changes only through setIscheck.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * Provinces of a country (selectByAreaId). ischeck is a local flag.
 */
public class SeaProByAreaIdBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One province.
     */
    public static class DataBean {

        private int id;
        private String cname;
        /**
         * The id of the country the province belongs to; nothing here checks it against the
         * requested country.
         */
        private int areaid;
        private boolean ischeck;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCname() {
            return cname;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }

        public int getAreaid() {
            return areaid;
        }

        public void setAreaid(int areaid) {
            this.areaid = areaid;
        }

        /**
         * Returns the flag, which stays false until setIscheck(true) is called.
         */
        public boolean ischeck() {
            return ischeck;
        }

        public void setIscheck(boolean ischeck) {
            this.ischeck = ischeck;
        }
    }
}
