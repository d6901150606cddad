// Stand-in for Alipay's PayTask (com.alipay.sdk:alipaysdk-android): the served SDK can't run here
// (with no Alipay app it posts the order to Alipay's gateway and waits on a web page that no one
// finishes). This host has no Alipay, so every payment answers unpaid ("4000", the order was not
// paid); the app's failure path runs. Only a test may make it answer paid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** The SDK's answer map: resultStatus, result, memo. */
    public synchronized Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> answer = new HashMap<>();
        answer.put("resultStatus", "4000");
        answer.put("result", "");
        answer.put("memo", "支付宝不可用");
        return answer;
    }
}
