package com.elvivan.module.common.bean

import com.dylanc.tracker.TrackNode
import com.dylanc.tracker.TrackParams

/**
 * A thread track node whose parameters the page sets as a whole map (goods id, category id,
 * photo id, ad id...); they are added to every event posted with this node class.
 */
class CustomTrackNode : TrackNode {
    var paramsMap: Map<String, String> = emptyMap()

    override fun fillTackParams(params: TrackParams) {
        paramsMap.forEach { (key, value) -> params.put(key, value) }
    }
}
