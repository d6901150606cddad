package share

import android.app.Activity
import app.callback.PayCallback

/**
 * One share channel: shares [shareInfo] from [activity] and reports the outcome once to
 * [shareCallback].
 */
interface ShareSender<T> {
    fun share(activity: Activity, shareInfo: T, shareCallback: PayCallback)
}

/**
 * Sends [shareInfo] through this channel.
 */
fun <T> ShareSender<T>.send(activity: Activity, shareInfo: T, shareCallback: PayCallback) =
    share(activity, shareInfo, shareCallback)
