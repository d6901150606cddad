// Stand-in for RxHttp (rxhttp.wrapper.utils, file facade `Converter`), which is not served: reads a
// response body into an object with the converter set in RxHttpPlugins; a status code other than
// 2xx throws HttpStatusCodeException instead.
@file:JvmName("Converter")

package rxhttp.wrapper.utils

import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.lang.reflect.Type
import kotlin.reflect.KClass
import okhttp3.Response
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.exception.HttpStatusCodeException

/** The body as `rawType<types...>` (just `rawType` when no types are given). */
@Throws(IOException::class)
fun <T> Response.convertTo(rawType: KClass<*>, vararg types: Type): T {
    val type: Type = if (types.isEmpty()) rawType.java else TypeToken.getParameterized(rawType.java, *types).type
    return convert(type)
}

@Throws(IOException::class)
fun <T> Response.convert(type: Type): T {
    val body = body
    if (!isSuccessful || body == null) {
        close()
        throw HttpStatusCodeException(this)
    }
    return RxHttpPlugins.getConverter().convert(body, type, true)
}
