/*
 * Starts an Alipay authorization and reports its outcome through an AuthCallback. login stores the
 * callback and runs AuthTask.authV2 on a new thread. The returned map is posted as a message to a
 * handler on the main looper. The handler turns the status into a success, cancel or failure call
 * and then drops the stored callback, so callers always get their answer on the main thread.
 */
package me.charity.alipay.login

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import app.callback.AuthCallback
import com.alipay.sdk.app.AuthTask
import login.LoginService
import status.ResultStatus

class AlipayLogin : LoginService<LoginInfo> {

    /**
     * Holds a single pending callback: login sets it and handleMessage clears it after one result.
     * A second login before the first result arrives replaces it, and that first result then goes
     * to the newer callback.
     */
    private var callback: AuthCallback? = null // 登录回调

    @SuppressLint("HandlerLeak")
    private val mHandler: Handler =
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    SDK_AUTH_FLAG -> {
                        run {
                            // msg.obj must be the map that runTaskAuth posted; any other object
                            // would fail this cast on the main thread.
                            @Suppress("UNCHECKED_CAST") val authResult = AuthResult(msg.obj as Map<String, String>, true)
                            val resultStatus = authResult.resultStatus
                            when {
                                // Success needs both status "9000" and code "200". A "9000" with
                                // any other code falls to the else branch and is reported through
                                // onFailed, using the texts ResultStatus gives for "9000".
                                TextUtils.equals(
                                    resultStatus,
                                    "9000"
                                ) && TextUtils.equals(authResult.resultCode, "200") -> {
                                    callback?.onSuccess(authResult.authCode)
                                }

                                TextUtils.equals(resultStatus, "6001") -> {
                                    // 用户已取消
                                    callback?.onCancel()
                                }

                                else -> {
                                    // 其他状态值则为授权失败
                                    callback?.onFailed(
                                        ResultStatus.message(resultStatus),
                                        ResultStatus.memo(resultStatus)
                                    )
                                }
                            }
                        }
                        // 清空回调接口
                        if (callback != null) callback = null
                    }

                    else -> {}
                }
            }
        }

    override fun login(activity: Activity, loginInfo: LoginInfo, loginCallback: AuthCallback) {
        callback = loginCallback
        // authV2 waits for the user's answer, so it runs on this worker thread instead of the
        // caller's.
        val t = Thread { runAuthTask(activity, loginInfo, this@AlipayLogin) }
        t.start()
    }

    companion object {
        private const val SDK_AUTH_FLAG = 2

        /**
         * Kept in the companion and given the instance explicitly so that it can reach the private
         * mHandler. The string form of loginInfo is the request sent to authV2.
         */
        private fun runAuthTask(
            activity: Activity,
            loginInfo: LoginInfo,
            thiz: AlipayLogin
        ) {
            // 构造AuthTask 对象
            val authTask = AuthTask(activity)
            // 调用授权接口，获取授权结果
            val authResult = authTask.authV2(loginInfo.toString(), true)
            // The flag lets handleMessage pick out this result; messages with any other what value
            // are ignored.
            val msg = Message()
            msg.what = SDK_AUTH_FLAG
            msg.obj = authResult
            thiz.mHandler.sendMessage(msg)
        }
    }
}
