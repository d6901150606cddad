/*
 * Wraps the default MMKV instance in a singleton that reads and writes typed values by key. The
 * instance is created on the first access through a lazy holder and reached only via the private
 * mmkv getter. The typed getters catch exceptions, print the stack trace and return the caller's
 * default instead. decodeAny and putValue choose the MMKV call from the runtime type of the
 * default or the value.
 */
package me.charity.core.util

import android.os.Parcelable
import com.tencent.mmkv.MMKV

/**
 * Key-value storage backed by the default MMKV instance.
 */
object MmkvStore {
    /**
     * Kotlin's lazy is synchronized by default, so concurrent first callers still get one shared
     * instance.
     */
    private val mmkvLazy = lazy {
        MMKV.defaultMMKV()
    }

    fun contains(key: String?) =  mmkv.containsKey(key)

    fun remove(key: String?) {
        mmkv.remove(key).apply()
    }

    /**
     * Reads a value whose type is taken from [defaultValue]; returns null for unsupported types.
     */
    fun decodeAny(key: String?, defaultValue: Any?): Any? {
        // Int is matched before Long, so a default of 5 reads with decodeInt while 5L reads with
        // decodeLong. The ByteArray branch ignores defaultValue. The Set cast is unchecked and
        // assumes String elements.
        return when (defaultValue) {
            is Int -> mmkv.decodeInt(key, defaultValue)
            is Float -> mmkv.decodeFloat(key, defaultValue)
            is String -> mmkv.decodeString(key, defaultValue)
            is Boolean -> mmkv.decodeBool(key, defaultValue)
            is Long -> mmkv.decodeLong(key, defaultValue)
            is Double -> mmkv.decodeDouble(key, defaultValue)
            is ByteArray -> mmkv.decodeBytes(key)
            is Set<*> -> mmkv.decodeStringSet(key, defaultValue as Set<String>?)
            else -> null
        }
    }

    fun getBoolean(key: String?,defValue:Boolean): Boolean{
        return try {
            mmkv.getBoolean(key, defValue)
        } catch (e: Exception) {
            e.printStackTrace()
            defValue
        }
    }

    fun getDouble(key: String?,defValue: Double): Double{
        return try {
            // decodeDouble is used because the SharedPreferences interface that getBoolean and
            // getInt come from has no getDouble.
            mmkv.decodeDouble(key, defValue)
        } catch (e: Exception) {
            e.printStackTrace()
            defValue
        }
    }

    fun getFloat(key: String?,defValue: Float): Float{
        return try {
            mmkv.getFloat(key, defValue)
        } catch (e: Exception) {
            e.printStackTrace()
            defValue
        }
    }

    fun getInt(key: String?,defValue: Int): Int{
        return try {
            mmkv.getInt(key, defValue)
        } catch (e: Exception) {
            e.printStackTrace()
            defValue
        }
    }

    fun getLong(key: String?,defValue: Long): Long{
        return try {
            mmkv.getLong(key, defValue)
        } catch (e: Exception) {
            e.printStackTrace()
            defValue
        }
    }

    fun <T : Parcelable> getParcelable(key: String?, t: Class<T>?): T?{
        // Unlike getParcelableOrDefault, this has no try/catch, so decoding exceptions reach the
        // caller.
        return mmkv.decodeParcelable(key, t)
    }

    fun <T : Parcelable> getParcelableOrDefault(
        key: String?,
        t: Class<T>?,
        defaultValue: T?
    ): T? {
        return try {
            mmkv.decodeParcelable(key, t, defaultValue)
        } catch (e: Exception) {
            e.printStackTrace()
            defaultValue
        }
    }


    fun getString(key: String?, defaultValue: String?): String?{
        return try {
            mmkv.getString(key, defaultValue)
        } catch (e: Exception) {
            e.printStackTrace()
            defaultValue
        }
    }

    /**
     * Stores a value of a supported type; returns false for unsupported types.
     */
    fun putValue(key: String?, obj: Any?): Boolean {
        // A null obj reaches else and returns false without changing the stored key. The other
        // branches return the Boolean result of encode.
        return when (obj) {
            is Int -> mmkv.encode(key, obj)
            is Float -> mmkv.encode(key, obj)
            is String -> mmkv.encode(key, obj)
            is Boolean -> mmkv.encode(key, obj)
            is Long -> mmkv.encode(key, obj)
            is Double -> mmkv.encode(key, obj)
            is Parcelable -> mmkv.encode(key, obj)
            is ByteArray -> mmkv.encode(key, obj)
            is Set<*> -> mmkv.encode(key, obj as Set<String>?)
            else -> false
        }
    }

    /**
     * Each read goes through the lazy holder, so every method shares the same instance.
     */
    private val mmkv get() = mmkvLazy.value

}
