/*
 * Sends a link or image share through the WxApiHolder API and reports the outcome to one stored
 * callback. share stores the callback, then checks the app id, the registered API and whether
 * WeChat is installed. It stops at the first failed check and reports its code through onResult.
 * onResult maps the code to success, cancel or failure, then clears the callback, so each stored
 * callback receives at most one result.
 */
package share.wechat

import android.app.Activity

import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject

import app.callback.PayCallback
import app.wechat.WxApiHolder
import app.wechat.error.WxErrorCodes

import share.ShareSender

/**
 * 微信分享发送器。
 *
 * <p>支持分享类型：
 * <ul>
 *   <li>链接分享（type=1）：webpage via WXWebpageObject</li>
 *   <li>图片分享（type=2）：via WXImageObject</li>
 * </ul>
 */
object WxShareSender : ShareSender<WxShareParams> {

    private var pendingCallback: PayCallback? = null

    override fun share(activity: Activity, shareInfo: WxShareParams, shareCallback: PayCallback) {
        // Stored before any check, because onResult discards a result when no callback is pending.
        pendingCallback = shareCallback

        val appId = shareInfo.appId
        if (appId.isNullOrEmpty()) {
            onResult(WxErrorCodes.ERR_AUTH_FAILED, WxErrorCodes.getErrorMessage(WxErrorCodes.ERR_AUTH_FAILED))
            return
        }

        // Registration runs on every share with the application context, and the API is read only
        // after it. A null API is reported as an authorization failure.
        val holder = WxApiHolder
        holder.register(activity.application, appId)
        val wxApi = holder.wxApi
        if (wxApi == null) {
            onResult(WxErrorCodes.ERR_AUTH_FAILED, WxErrorCodes.getErrorMessage(WxErrorCodes.ERR_AUTH_FAILED))
            return
        }

        if (!wxApi.isWXAppInstalled) {
            onResult(WxErrorCodes.ERR_NOT_INSTALLED, WxErrorCodes.getErrorMessage(WxErrorCodes.ERR_NOT_INSTALLED))
            return
        }

        val req = when (shareInfo.shareType) {
            1 -> {
                buildWebpageRequest(shareInfo)
            }
            2 -> {
                buildImageRequest(shareInfo)
            }
            else -> null
        }

        wxApi.sendReq(req)
    }

    private fun buildWebpageRequest(shareInfo: WxShareParams): SendMessageToWX.Req {
        val req = SendMessageToWX.Req()
        // The transaction id is the current epoch time in milliseconds, written as a decimal
        // string.
        req.transaction = System.currentTimeMillis().toString()

        val webpage = WXWebpageObject()
        webpage.webpageUrl = shareInfo.webpageUrl

        val msg = WXMediaMessage(webpage)
        msg.title = shareInfo.title
        msg.description = shareInfo.description
        msg.thumbData = shareInfo.imageData

        req.message = msg
        // isTimeline true selects the timeline scene and false the chat session scene; the image
        // builder uses the same rule.
        req.scene = if (shareInfo.isTimeline) SendMessageToWX.Req.WXSceneTimeline
            else SendMessageToWX.Req.WXSceneSession
        return req
    }

    private fun buildImageRequest(shareInfo: WxShareParams): SendMessageToWX.Req {
        val req = SendMessageToWX.Req()
        req.transaction = System.currentTimeMillis().toString()

        // The image message carries only the raw image bytes. Unlike the webpage request, it sets
        // no title, description or thumbnail.
        val imageObj = WXImageObject(shareInfo.imageData)
        val msg = WXMediaMessage(imageObj)

        req.message = msg
        req.scene = if (shareInfo.isTimeline) SendMessageToWX.Req.WXSceneTimeline
            else SendMessageToWX.Req.WXSceneSession
        return req
    }

    /**
     * 将分享结果分发给当前回调，然后清除回调。
     */
    fun onResult(errorCode: Int, errorMsg: String?) {
        // Returns without effect when no callback is pending, for example on a second result after
        // one was already delivered.
        val cb = pendingCallback ?: return
        when (errorCode) {
            // ERR_OK goes to onSuccess and ERR_USER_CANCEL goes to onCancel. Every other code,
            // including 1000 through 1003, goes to onFailed with its message.
            BaseResp.ErrCode.ERR_OK -> cb.onSuccess()
            BaseResp.ErrCode.ERR_USER_CANCEL -> cb.onCancel()
            else -> cb.onFailed(errorCode, errorMsg)
        }
        pendingCallback = null
    }
}
