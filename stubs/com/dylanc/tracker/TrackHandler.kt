// Stand-in for Tracker (com.dylanc.tracker, DylanCai), which is not served: receives every event
// posted with postTrack, with the parameters collected along the node chain.
package com.dylanc.tracker

import android.content.Context

interface TrackHandler {
  fun onEvent(context: Context, eventId: String, params: Map<String, String>)
}
