/*
 * Holds the tracking of a mall order: a status code and one record that groups tracking steps into
 * three lists for placing the order, shipping and transit. All three step types share one shape,
 * time plus status text, because the shipping and transit types extend the placing type without
 * adding fields. Nothing is sorted or merged here.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * Tracking of a mall order (api/store/order/logistics/{id}).
 */
public class LogisticsBean {

    private int code;
    /**
     * Null until set, and each of the three lists inside may be null independently.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Tracking steps grouped by stage.
     */
    public static class DataBean {

        /**
         * Because the three step types share a parent, a PlaceAnOrderBean reference can hold a
         * step of any stage, so one display routine can read all three lists.
         */
        private List<PlaceAnOrderBean> placeAnOrder;
        private List<ShipmentsBean> shipments;
        private List<TransitBean> transit;

        public List<PlaceAnOrderBean> getPlaceAnOrder() {
            return placeAnOrder;
        }

        public void setPlaceAnOrder(List<PlaceAnOrderBean> placeAnOrder) {
            this.placeAnOrder = placeAnOrder;
        }

        public List<ShipmentsBean> getShipments() {
            return shipments;
        }

        public void setShipments(List<ShipmentsBean> shipments) {
            this.shipments = shipments;
        }

        public List<TransitBean> getTransit() {
            return transit;
        }

        public void setTransit(List<TransitBean> transit) {
            this.transit = transit;
        }

        /**
         * One step.
         */
        public static class PlaceAnOrderBean {

            private String status;
            /**
             * Time is text and not parsed, so any ordering of steps relies on the order the list
             * already has.
             */
            private String time;

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }

        /**
         * One step: the same fields as a step of placing the order.
         */
        public static class ShipmentsBean extends PlaceAnOrderBean {
        }

        /**
         * One step: the same fields as a step of placing the order.
         */
        public static class TransitBean extends PlaceAnOrderBean {
        }
    }
}
