package net.eltaria

import okhttp3.Call

/**
 * 提供一个 OkHttp [Call] 的接口。
 */
interface CallProvider {
    /**
     * An OkHttp Call can be executed only once, so a returned Call should not be run twice.
     */
    fun getCall(): Call
}
