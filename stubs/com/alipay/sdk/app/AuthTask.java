// Stand-in for Alipay's AuthTask (com.alipay.sdk:alipaysdk-android): like PayTask, the served SDK
// can't run here. This host has no Alipay, so every authorization answers failed ("4000").
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {

    public AuthTask(Activity activity) {
    }

    /** The SDK's answer map: resultStatus, result, memo. */
    public synchronized Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        Map<String, String> answer = new HashMap<>();
        answer.put("resultStatus", "4000");
        answer.put("result", "");
        answer.put("memo", "支付宝不可用");
        return answer;
    }
}
