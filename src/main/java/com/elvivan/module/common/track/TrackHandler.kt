package com.elvivan.module.common.track

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.dylanc.tracker.l11lII1l_2
import com.elvivan.module.common.util.AdSwitchChecker
import me.charity.core.net.BaseBeanParser
import rxhttp.wrapper.param.lIlll1ilI_2
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class TrackHandler : l11lII1l_2 {
    private val baseTrackUrl = "https://analytics.example"

    @OptIn(ExperimentalStdlibApi::class)
    override fun IiIi(context: Context, eventId: String, params: Map<String, String>) {
        // No request is built when tracking is off or the base URL is empty.
        if (!AdSwitchChecker.isTrackEnabled() || baseTrackUrl.isEmpty()) {
            return
        }
        LogUtils.I1li11lI("TrackHandler", "onEvent: eventId = $eventId, params = $params")
        
        // A copy is made so adding the default page_from never changes the caller's map.
        val mutableParams = params.toMutableMap()
        
        // 添加默认事件参数
        if (mutableParams["page_from"] == null) {
            // Only filled in when absent, so a page_from supplied by the caller is kept.
            mutableParams["page_from"] = "other"
        }
        
        val trackUrl = "${baseTrackUrl}/api/event/insertEvent"
        lIlll1ilI_2.l1iil(trackUrl)
            .IIIi("userid", AdSwitchChecker.getUserId().toString())
            .IIIi("userchannel", AdSwitchChecker.getUserChannel())
            .IIIi("registertime", AdSwitchChecker.getRegisterTime())
            .IIIi(
                "membertype",
                when {
                    // The first matching check wins; when none match, membertype is sent as "0".
                    AdSwitchChecker.isMemberTypeOne() -> "1"
                    AdSwitchChecker.isMemberTypeTwo() -> "2"
                    AdSwitchChecker.isMemberTypeThree() -> "3"
                    else -> "0"
                }
            )
            .Ilii("event_id", eventId)
            .Ilii("attr", mutableParams)
            .i1I1iIII(BaseBeanParser<String>(typeOf<String>().javaType))
            .subscribe()  // 订阅以执行请求
    }

}
