/*
 * Runs a WeChat OAuth login. login stores the caller's callback, checks the appId, registers the
 * API and sends a SendAuth request. The WeChat response later reaches onAuthResult, which maps the
 * error code to one callback method and clears the stored callback. Early failures are reported
 * through onAuthResult too.
 */
package wechat.auth

import android.app.Activity
import app.callback.AuthCallback
import app.wechat.WxApiHolder
import app.wechat.error.WxErrorCodes
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import login.LoginService

object WechatLoginHelper : LoginService<LoginInfo> {
    /**
     * Holds only one request at a time: a second login before the first result overwrites it, and
     * the earlier callback is never called.
     */
    private var pendingCallback: AuthCallback? = null //当前等待回调的请求

    /**
     * 处理微信授权回调
     *
     * @param authCode 授权码
     * @param errorCode 错误码
     * @param errorMsg 错误消息
     */
    fun onAuthResult(authCode: String, errorCode: Int, errorMsg: String?) {
        // A result with no pending request, including a repeat after one was already delivered, is
        // dropped here.
        val callback: AuthCallback = pendingCallback ?: return

        when (errorCode) {
            BaseResp.ErrCode.ERR_OK -> {
                // 授权成功，通过回调将授权码传递给客户端
                callback.onSuccess(authCode)
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                // 用户取消授权，通过回调通知客户端
                callback.onCancel()
            }
            else -> {
                // 其他错误情况，通过回调通知客户端详细的错误信息
                callback.onFailed(errorCode, errorMsg)
            }
        }

        // 清理回调引用
        pendingCallback = null
    }

    /**
     * 启动OAuth登录流程
     *
     * @param activity 发起登录的Activity
     */
    override fun login(
        activity: Activity,
        loginInfo: LoginInfo,
        loginCallback: AuthCallback
    ) {
        // 存储当前的回调，用于后续处理微信回调结果
        pendingCallback = loginCallback

        if (loginInfo.appId.isNullOrEmpty()) {
            // The callback is called right away with an empty code and then cleared. The same code
            // 1003 is used after a failed registration.
            onAuthResult("", 1003, WxErrorCodes.getErrorMessage(1003))
            return
        }

        // 注册微信API
        WxApiHolder.register(activity.application, loginInfo.appId!!)

        // 检查注册是否成功
        if (WxApiHolder.wxApi == null) {
            onAuthResult("", 1003, WxErrorCodes.getErrorMessage(1003))
            return
        }

        // 检查微信客户端是否已安装
        if (!WxApiHolder.wxApi!!.isWXAppInstalled()) {
            onAuthResult("", 1000, WxErrorCodes.getErrorMessage(1000))
            return
        }

        // 创建授权请求
        val req: SendAuth.Req = SendAuth.Req().apply {
            // 请求用户信息权限
            scope = "snsapi_userinfo"
            // 自定义状态标识
            state = "wechat_sdk_fth"
        }

        // 发送授权请求到微信
        WxApiHolder.wxApi!!.sendReq(req)
    }
}
