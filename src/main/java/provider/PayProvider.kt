package provider

import android.app.Activity
import app.callback.LoginCallback

/**
 * One payment channel: starts paying [payInfo] from [activity] and reports the outcome once to
 * [payCallback].
 */
interface PayProvider<T> {
    fun pay(activity: Activity, payInfo: T, payCallback: LoginCallback)
}
