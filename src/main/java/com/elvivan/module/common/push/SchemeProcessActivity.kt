/*
 * Serves as a pass-through entry point for push notifications and deep links, and finishes itself
 * in onCreate on every path. When no user token is set, it first restores the cached token and
 * device number into HttpConfig. A launch carrying the Qiyu notification extra opens the Unicorn
 * service activity. Any other launch turns the URI's push query parameters into a SchemeInfoBean
 * and forwards it to the main activity.
 */
package com.elvivan.module.common.push

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.StringUtils
import com.elvivan.module.common.bean.SchemeInfoBean
import com.elvivan.module.common.util.AdSwitchChecker
import com.qiyukf.unicorn.api.Unicorn
import me.charity.core.ex.navigateAndFinish
import me.charity.core.net.HttpConfig

class SchemeProcessActivity : Activity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Credentials are restored only when the token is empty, so a token already set is kept;
        // missing cached values become empty strings.
        if (TextUtils.isEmpty(HttpConfig.userToken)) {
            HttpConfig.userToken = AdSwitchChecker.getCachedUserToken()?: ""
            HttpConfig.deviceNO = AdSwitchChecker.getCachedDeviceNo()?: ""
        }
        var qiyuNotification = false
        // This extra marks a launch from a Qiyu notification, and the scheme handling below is
        // skipped.
        if (intent.hasExtra("com.qiyukf.nim.EXTRA.NOTIFY_CONTENT")) {
            qiyuNotification = true
            Unicorn.openServiceActivity(this,"在线客服",null)
            // Replaces the launching intent with an empty one, so later getIntent reads no longer
            // carry the notification extra.
            setIntent(Intent())
        }

        if (!qiyuNotification) {
            handleSchemeIntent(intent)
        }
        finish()
    }
    /**
     * Without a data URI it opens the main activity with no extras. Otherwise any absent query
     * parameter is null; for example, ?pushType=2&pushValue=9 yields a bean whose pushChannel and
     * both extra params are null.
     */
    private fun handleSchemeIntent(intent: Intent?) {
        if (intent == null || intent.data == null) {
            navigateAndFinish("/app/entrance/MainActivity")
            return
        }
        val uri = intent.data
        val pushChannel = uri!!.getQueryParameter("pushChannel")
        val pushType = uri.getQueryParameter("pushType")
        val pushValue = uri.getQueryParameter("pushValue")
        val pushExtraParam = uri.getQueryParameter("pushExtraParam")
        val pushExtraParam1 = uri.getQueryParameter("pushExtraParam1")
        val schemeInfoBean = SchemeInfoBean(
            pushChannel,
            pushType,
            pushValue,
            pushExtraParam,
            pushExtraParam1
        )
        // The bundle is attached only when pushType is non-empty; otherwise the main activity
        // opens with a null bundle even if other parameters were present.
        val schemeBundle = if (!StringUtils.isEmpty(pushType) && !StringUtils.isEmpty(pushType)) {
            bundleOf("schemeInfoBean" to schemeInfoBean)
        } else {
            null
        }

        navigateAndFinish("/app/entrance/MainActivity", schemeBundle)
    }

}
