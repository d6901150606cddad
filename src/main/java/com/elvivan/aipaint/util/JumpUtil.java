package com.elvivan.aipaint.util;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.elvivan.aipaint.entrance.activity.MainActivity;
import com.elvivan.module.common.bean.NeedJsonBean;

import app.common.RouteNavigationKt;

/**
 * Where a banner or tab item of the home screen leads. need_jump 1 opens the url in the web page,
 * 2 opens the url as an in-app route, 3 switches the main screen to the tab given by the url (with
 * need_json handed to it); anything else does nothing.
 */
public class JumpUtil {

    public static void jump(int needJump, String url, String name, String needJson,
                            MainActivity.MainActivityCallback callback, Activity activity) {
        jump(needJump, url, name, needJson, callback, activity, null);
    }

    /** As above; a route jump hands the screen the extras (a push's fields). */
    public static void jump(int needJump, String url, String name, String needJson,
                            MainActivity.MainActivityCallback callback, Activity activity, Bundle extras) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        if (needJump == 1) {
            Bundle bundle = new Bundle();
            bundle.putString("webUrl", url);
            bundle.putString("webTitle", name);
            RouteNavigationKt.navigate(activity, "/art/WebViewActivity", bundle, false);
        } else if (needJump == 2) {
            RouteNavigationKt.navigate(activity, url, extras, false);
        } else if (needJump == 3 && callback != null) {
            NeedJsonBean needJsonBean = TextUtils.isEmpty(needJson) ? null : GsonUtils.fromJson(needJson, NeedJsonBean.class);
            callback.selectTab(Integer.parseInt(url), needJsonBean);
        }
    }
}
