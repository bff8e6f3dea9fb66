package com.example.yimi_app_android.bean;

import java.io.Serializable;

/**
 * One value-added service (name and price) of a shipping route, handed to AmountOfDetailActivity in a
 * Bundle, hence Serializable.
 */
public class AppreciationNPBean implements Serializable {

    private String name;
    private double price;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
