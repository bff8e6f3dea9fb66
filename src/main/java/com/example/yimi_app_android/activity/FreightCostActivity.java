/*
 * Only passes the title "运费估算" to PlainPageActivity through its constructor.
 */
package com.example.yimi_app_android.activity;

public class FreightCostActivity extends PlainPageActivity {
    public FreightCostActivity() {
        super("运费估算");
    }
}
