/*
 * Receives the intent WeChat starts it with and passes it to the shared WeChat API, which calls
 * back onResp. onResp forwards the error code and string to WeChatPay, and the screen itself shows
 * nothing.
 */
package com.elvivan.aipaint.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.wechat.WxApiHolder
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import wechat.pay.WeChatPay

/**
 * WeChat's pay entry screen: WeChat opens it with the payment's result, which goes on to
 * [WeChatPay.onResult].
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WxApiHolder.wxApi?.handleIntent(intent, this)
        // Closes right after handling. If WxApiHolder holds no API, the intent is dropped and the
        // screen still closes.
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent calls return this intent rather than the one that
        // started the activity.
        setIntent(intent)
        WxApiHolder.wxApi?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        // Only responses reach WeChatPay; requests from WeChat are ignored.
        WeChatPay.onResult(resp.errCode, resp.errStr)
    }
}
