// Stand-in for Tracker (com.dylanc.tracker, DylanCai), which is not served: the parameters of one
// event, filled by the TrackNodes along the chain; values are kept as strings.
package com.dylanc.tracker

class TrackParams {
  private val map = mutableMapOf<String, String>()

  fun put(key: String, value: Any?): TrackParams = apply { map[key] = value.toString() }

  fun get(key: String): String? = map[key]

  internal fun putAll(params: Map<String, String>): TrackParams = apply { map.putAll(params) }

  internal fun toMap(): Map<String, String> = map.toMap()

  override fun toString() = map.toString()
}
