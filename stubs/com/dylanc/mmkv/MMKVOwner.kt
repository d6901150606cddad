// Stand-in for MMKV-KTX (DylanCai, com.dylanc.mmkv), which is not served: an owner of an MMKV
// instance and the property delegates that read and write its keys by property name.
package com.dylanc.mmkv

import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

interface MMKVOwner {
  val kv: MMKV get() = MMKV.defaultMMKV()
}

fun MMKVOwner.mmkvString(default: String = "") =
  MMKVProperty({ kv.decodeString(it, default) ?: default }, { kv.encode(first, second) })

class MMKVProperty<V>(
  private val decode: (String) -> V,
  private val encode: Pair<String, V>.() -> Boolean
) : ReadWriteProperty<MMKVOwner, V> {
  override fun getValue(thisRef: MMKVOwner, property: KProperty<*>): V =
    decode(property.name)

  override fun setValue(thisRef: MMKVOwner, property: KProperty<*>, value: V) {
    encode((property.name) to value)
  }
}
