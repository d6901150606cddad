/*
 * Starts an Alipay payment and reports its outcome through a LoginCallback. pay stores the
 * callback and calls PayTask.payV2 with the order info on a new thread. The resulting map is
 * posted to a handler on the main looper, which turns its status into a success, cancel or failure
 * call and then clears the callback. Only the latest callback is held, so each pay call should
 * finish before the next one starts.
 */
package me.charity.alipay.pay

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import app.callback.LoginCallback
import com.alipay.sdk.app.PayTask
import provider.PayProvider
import status.ResultStatus

class AlipayPay : PayProvider<PayInfo> {
    /**
     * Set by pay and cleared by the handler after one result, so each stored callback is invoked
     * at most once.
     */
    private var callback: LoginCallback? = null // 支付回调

    @SuppressLint("HandlerLeak")
    private val mHandler: Handler =
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    SDK_PAY_FLAG -> {
                        // msg.obj is the map that payV2 returned; the cast relies on runPayTask
                        // being the only sender of SDK_PAY_FLAG.
                        @Suppress("UNCHECKED_CAST") val result = PayResult(msg.obj as Map<String, String>)
                        // 同步返回的结果信息，此处未使用
                        val resultInfo = result.result
                        val result_status = result.resultStatus
                        when {
                            // Only the status is checked here. "9000" calls onSuccess, "6001"
                            // calls onCancel, and any other value, including null, reaches
                            // onFailed with the ResultStatus texts for that value.
                            TextUtils.equals(result_status, "9000") -> {
                                // resultStatus 为 "9000" 代表支付成功
                                callback?.onSuccess()
                            }

                            TextUtils.equals(result_status, "6001") -> {
                                // 用户已取消支付
                                callback?.onCancel()
                            }

                            else -> {
                                // 其他状态值则为支付失败
                                callback?.onFailed(
                                    ResultStatus.message(result_status),
                                    ResultStatus.memo(result_status)
                                )
                            }
                        }
                        // 清空回调接口
                        if (null != callback) callback = null
                    }

                    else -> {}
                }
            }
        }

    override fun pay(activity: Activity, payInfo: PayInfo, payCallback: LoginCallback) {
        callback = payCallback
        // payV2 blocks until the payment flow ends, so it runs off the caller's thread; its result
        // comes back through mHandler.
        val payThread = Thread { runPayTask(activity, payInfo, this@AlipayPay) }
        payThread.start()
    }

    companion object {
        private const val SDK_PAY_FLAG = 1
        /**
         * Receives the instance explicitly because the companion cannot reach the private mHandler
         * any other way.
         */
        private fun runPayTask(activity: Activity, payInfo: PayInfo, thiz: AlipayPay) {
            val alipay = PayTask(activity)
            val result = alipay.payV2(payInfo.orderInfo, true)
            // The what flag tags the message so that handleMessage handles only payment results
            // and ignores everything else.
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            thiz.mHandler.sendMessage(msg)
        }
    }
}
