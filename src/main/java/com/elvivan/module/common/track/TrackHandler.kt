/*
 * Forwards tracker events to an analytics server as one-off JSON POSTs. onEvent does nothing when
 * tracking is switched off or the base URL is empty. Otherwise it copies the params so a default
 * page_from can be added, then adds user identity headers from AdSwitchChecker. It subscribes so
 * the request runs, and failures are only logged.
 */
package com.elvivan.module.common.track

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.elvivan.module.common.util.AdSwitchChecker
import me.charity.core.net.BaseBeanParser
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class TrackHandler : com.dylanc.tracker.TrackHandler {
    /** The analytics server; a run points it elsewhere with the system property aipaint.trackUrl. */
    private val baseTrackUrl: String
        get() = System.getProperty("aipaint.trackUrl", "https://analytics.example")

    @OptIn(ExperimentalStdlibApi::class)
    override fun onEvent(context: Context, eventId: String, params: Map<String, String>) {
        // baseTrackUrl re-reads the system property on each access, so a change applies to the
        // next event.
        if (!AdSwitchChecker.isTrackEnabled() || baseTrackUrl.isEmpty()) {
            return
        }
        LogUtils.e("TrackHandler", "onEvent: eventId = $eventId, params = $params")
        
        // The copy leaves the caller's read-only map untouched.
        val mutableParams = params.toMutableMap()
        
        // 添加默认事件参数
        if (mutableParams["page_from"] == null) {
            // This fills page_from only when the key is absent, so a caller's value is kept.
            mutableParams["page_from"] = "other"
        }
        
        val trackUrl = "${baseTrackUrl}/api/event/insertEvent"
        // The request is sent only by the subscribe below, and its parsed result is discarded.
        RxHttp.postJson(trackUrl)
            .addHeader("userid", AdSwitchChecker.getUserId().toString())
            .addHeader("userchannel", AdSwitchChecker.getUserChannel())
            .addHeader("registertime", AdSwitchChecker.getRegisterTime())
            .addHeader(
                "membertype",
                when {
                    // The first true check wins, so if several member types are true the lowest
                    // number is sent. If none is true, the header is "0".
                    AdSwitchChecker.isMemberTypeOne() -> "1"
                    AdSwitchChecker.isMemberTypeTwo() -> "2"
                    AdSwitchChecker.isMemberTypeThree() -> "3"
                    else -> "0"
                }
            )
            .add("event_id", eventId)
            .add("attr", mutableParams)
            .asParser(BaseBeanParser<String>(typeOf<String>().javaType))
            .subscribe({}, { LogUtils.e("TrackHandler", "insertEvent failed: ${it.message}") })  // 订阅以执行请求
    }

}
