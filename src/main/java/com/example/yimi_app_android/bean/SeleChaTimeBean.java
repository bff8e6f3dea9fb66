package com.example.yimi_app_android.bean;

/**
 * Shipping orders by time range and keyword (api/orders/selectByCreateTime): the same rows as
 * api/orders/selectOrdersByState.
 */
public class SeleChaTimeBean extends OrdersByStateBean {
}
