/*
 * Stand-in for the Alipay app-payment SDK (com.alipay.sdk.app.PayTask), which is not served: Alipay
 * is an outside payment service and there is none here, so every payment answers "unpaid" the way
 * the SDK reports a payment that was not completed (resultStatus 6001).
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "支付未完成");
        return result;
    }
}
