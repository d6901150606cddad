// Stand-in for Tracker (com.dylanc.tracker, DylanCai), which is not served: a node adds its
// parameters to an event; page nodes also carry the parameters of the page that opened them.
@file:Suppress("FunctionName")

package com.dylanc.tracker

import android.app.Activity

fun interface TrackNode {
  fun fillTackParams(params: TrackParams)
}

fun TrackNode(vararg params: Pair<String, String>): TrackNode =
  TrackNode { it.putAll(mapOf(*params)) }

fun Activity.PageTrackNode(referrerKeyMap: Map<String, String>, vararg params: Pair<String, String>): TrackNode =
  PageTrackNode(referrerKeyMap) { it.putAll(mapOf(*params)) }

/**
 * Reads what putReferrerTrackNode put into this Activity's intent: the opener's parameters (keys
 * renamed through referrerKeyMap, e.g. page_name -> page_from) come first, then trackNode's own;
 * the opener's thread nodes stay reachable from this page.
 */
@Suppress("UNCHECKED_CAST")
fun Activity.PageTrackNode(referrerKeyMap: Map<String, String>, trackNode: TrackNode): TrackNode {
  val referrerParams = intent?.getSerializableExtra(KEY_TRACK_PARAMS) as? Map<String, String>
  intent?.getStringArrayExtra(KEY_TRACK_THREAD_NODES)?.let { names ->
    threadNodeNames.getOrPut(window.decorView) { mutableSetOf() }.addAll(names)
  }
  return TrackNode { params ->
    referrerParams?.forEach { (key, value) -> params.put(referrerKeyMap[key] ?: key, value) }
    trackNode.fillTackParams(params)
  }
}
