/*
 * Multiplies doubles through their decimal strings in BigDecimal, then rounds the exact product
 * back to the nearest double.
 */
package com.example.yimi_app_android.units;

import java.math.BigDecimal;

/**
 * 双精度计算：用 BigDecimal 避免 double 直接相乘的误差，例如 19.9 × 3 得 59.7。
 */
public class DoubleJingDu {

    //乘法
    public static double mul(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.multiply(b2).doubleValue();
    }
}
