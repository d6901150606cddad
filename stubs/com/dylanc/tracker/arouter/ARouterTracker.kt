// Stand-in for Tracker's ARouter helper (com.dylanc.tracker.arouter, DylanCai), which is not
// served: puts the referrer params of a view into an ARouter Postcard, like
// Intent.putReferrerTrackNode does for an Intent.
@file:JvmName("ARouterTracker")

package com.dylanc.tracker.arouter

import android.view.View
import com.alibaba.android.arouter.facade.Postcard
import com.dylanc.tracker.KEY_TRACK_PARAMS
import com.dylanc.tracker.KEY_TRACK_THREAD_NODES
import com.dylanc.tracker.collectTrack
import com.dylanc.tracker.findThreadNodeNames

fun Postcard.putReferrerTrackNode(view: View?): Postcard = apply {
  if (view != null) {
    withSerializable(KEY_TRACK_PARAMS, HashMap(view.collectTrack()))
    extras.putStringArray(KEY_TRACK_THREAD_NODES, view.findThreadNodeNames().toTypedArray())
  }
}
