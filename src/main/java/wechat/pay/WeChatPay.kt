package wechat.pay

import android.app.Activity
import app.callback.LoginCallback
import app.wechat.WxApiHolder
import app.wechat.error.WxErrorCodes
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import provider.PayProvider

/**
 * WeChat Pay through the WeChat SDK. The result comes back from WeChat's pay entry screen
 * through [onResult].
 */
object WeChatPay : PayProvider<WeChatPayInfo> {

    /**
     * Holds only the latest payment's callback; onResult clears it, so each fires at most once.
     */
    private var pendingCallback: LoginCallback? = null

    override fun pay(activity: Activity, payInfo: WeChatPayInfo, payCallback: LoginCallback) {
        pendingCallback = payCallback

        val appId = payInfo.appid
        if (appId.isNullOrEmpty()) {
            onResult(WxErrorCodes.ERR_ORDER_PARAMS_INVALID, WxErrorCodes.getErrorMessage(WxErrorCodes.ERR_ORDER_PARAMS_INVALID))
            return
        }

        WxApiHolder.register(activity.application, appId)
        val wxApi = WxApiHolder.wxApi
        if (wxApi == null) {
            onResult(WxErrorCodes.ERR_AUTH_FAILED, WxErrorCodes.getErrorMessage(WxErrorCodes.ERR_AUTH_FAILED))
            return
        }

        if (!wxApi.isWXAppInstalled) {
            onResult(WxErrorCodes.ERR_NOT_INSTALLED, WxErrorCodes.getErrorMessage(WxErrorCodes.ERR_NOT_INSTALLED))
            return
        }

        val req = PayReq().apply {
            this.appId = appId
            partnerId = payInfo.partnerid
            prepayId = payInfo.prepayid
            packageValue = payInfo.wxPackage
            nonceStr = payInfo.noncestr
            timeStamp = payInfo.timestamp
            sign = payInfo.sign
        }
        wxApi.sendReq(req)
    }

    /**
     * Hands WeChat's pay result to the waiting callback, then clears it.
     */
    fun onResult(errorCode: Int, errorMsg: String?) {
        val cb = pendingCallback ?: return
        when (errorCode) {
            BaseResp.ErrCode.ERR_OK -> cb.onSuccess()
            BaseResp.ErrCode.ERR_USER_CANCEL -> cb.onCancel()
            else -> cb.onFailed(errorCode, errorMsg)
        }
        pendingCallback = null
    }
}
