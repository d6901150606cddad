package payment

import android.app.Activity
import app.callback.LoginCallback
import provider.PayProvider

/**
 * Starts a payment through the given channel (AlipayPay, WeChatPay).
 */
object PayLauncher {

    @JvmStatic
    fun <T> pay(provider: PayProvider<T>, activity: Activity, payInfo: T, callback: LoginCallback) {
        provider.pay(activity, payInfo, callback)
    }
}
