/*
 * Payment success screen: it shows the amount paid and offers two ways on, to the order details or
 * back to the main screen. The order id and the price are read from SpUtils under "datashopding"
 * and "priceshop", so both must be stored before this screen starts. The price is formatted to two
 * decimals, with a leading zero added when the format leaves it out.
 */
package com.example.yimi_app_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.units.SpUtils;

import java.text.DecimalFormat;

/**
 * 微信支付成功页
 */
public class WxPaySuccessActivity extends BaseActivity {


    private Button btn_huiy_wxpay;
    private Button btn_huiy_fanhsy;
    private ImageView image_paywx_succ;
    private TextView text_pay_sucshop_price;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wx_pay_success);
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        btn_huiy_wxpay = findViewById(R.id.btn_huiy_wxpay);
        btn_huiy_fanhsy = findViewById(R.id.btn_huiy_fanhsy);
        image_paywx_succ = findViewById(R.id.image_paywx_succ);
        text_pay_sucshop_price = findViewById(R.id.text_pay_sucshop_price);


    }

    @Override
    void initData() {

        image_paywx_succ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Both reads default to null. A missing price makes Double.parseDouble throw a
        // NullPointerException, and a missing order id reaches the details screen as the text
        // "null".
        String dataorder = SpUtils.getInstance(WxPaySuccessActivity.this).getString("datashopding", null);
        String priceshop = SpUtils.getInstance(WxPaySuccessActivity.this).getString("priceshop", null);

        // The "#.00" pattern drops the integer zero, so 0.5 formats as ".50" and the check turns
        // it into "0.50", while 12.3 becomes "12.30" and is shown unchanged.
        DecimalFormat fnum = new DecimalFormat("#.00");
        String format = fnum.format(Double.parseDouble(priceshop));
        String substring = format.substring(0, 1);
        if (substring.equals(".")) {
            text_pay_sucshop_price.setText("0" + format);
        } else {
            text_pay_sucshop_price.setText(format);
        }


        btn_huiy_wxpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This screen closes and ShopTheOrderDetailsActivity opens with typenum "2" and
                // the stored order id.
                finish();
                Intent intent = new Intent(WxPaySuccessActivity.this, ShopTheOrderDetailsActivity.class);
                intent.putExtra("typenum", "2");
                intent.putExtra("id", "" + dataorder);
                startActivity(intent);
            }
        });

        btn_huiy_fanhsy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The choice "2" is passed two ways: as the string "2" in SpUtils under "manss"
                // and as the int 2 in the intent extra of the same name.
                SpUtils.getInstance(context).setString("manss", "2");

                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("manss", 2);
                context.startActivity(intent);
                finish();

            }
        });

    }

    @Override
    void setListener() {

    }
}
