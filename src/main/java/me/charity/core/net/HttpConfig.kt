/*
 * Configures the shared OkHttp client for RxHttp and adds a fixed set of identity and device
 * headers to each request. The identity values are kept in an MMKV store through delegated
 * properties, so they survive restarts and are read fresh whenever a request is built. Call init
 * once with the Application before sending requests, because it registers headers as the
 * param-assembly hook.
 */
package me.charity.core.net

import android.app.Application
import android.os.Build
import android.webkit.WebSettings
import com.blankj.utilcode.util.AppUtils
import com.dylanc.mmkv.MMKVOwner
import me.charity.core.BuildConfig
import com.dylanc.mmkv.mmkvString
import com.tencent.mmkv.MMKV
import rxhttp.wrapper.annotation.DefaultDomain
import java.io.File
import java.net.Proxy
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.param.Param

object HttpConfig : MMKVOwner {

    /**
     * Backing store for every mmkvString delegate below; changing the ID would leave values
     * already saved under the old ID unread.
     */
    override val kv: MMKV = MMKV.mmkvWithID("RxHttp")

    @JvmStatic
    var userToken by mmkvString("")

    @JvmStatic
    var macAddress by mmkvString("")

    @JvmStatic
    var androidID by mmkvString("")

    @JvmStatic
    var mobileOAID by mmkvString("")

    @JvmStatic
    var mobileIMEI by mmkvString("")

    /**
     * Falls back to "default" until a channel is saved, while the other stored strings default to
     * empty and go out as empty headers.
     */
    @JvmStatic
    var packageChannel by mmkvString("default")

    @JvmStatic
    var deviceNO by mmkvString("")

    /**
     * Not persisted, and headers overwrites it on every request.
     */
    @JvmStatic
    var userAgent = ""

    @DefaultDomain
    @JvmField
    var baseUrl = ""

    private fun Param<*>.headers(mApp: Application): Param<*> {
        val param = this
        val method = param.getMethod()
        if (!method.isGet()) {
            method.isPost()
        }
        // Rebuilt for every request instead of being cached.
        userAgent = buildUserAgent(mApp)
        param.addHeader("token", userToken)
        param.addHeader("User-Agent", userAgent)
        param.addHeader("channel", packageChannel)
        param.addHeader("platform", "Android")
        param.addHeader("versioncode", AppUtils.getAppVersionCode().toString())
        param.addHeader("brandmodel", Build.BRAND + "_" + Build.MODEL)
        param.addHeader("bundleid", AppUtils.getAppPackageName())
        param.addHeader("os", "android")
        param.addHeader("imei", mobileIMEI)
        param.addHeader("oaid", mobileOAID)
        param.addHeader("mac", macAddress)
        param.addHeader("androidid", androidID)
        // addHeader returns the same Param, so the hook hands back the fully populated request.
        return param.addHeader("deviceno", deviceNO)
    }

    // Non-printable or non-ASCII characters are written as \uXXXX escapes
    private fun buildUserAgent(mApp: Application): String {
        val agent = try {
            WebSettings.getDefaultUserAgent(mApp)
        } catch (e: Exception) {
            // Used only when the WebView default user agent cannot be read.
            System.getProperty("http.agent")
        }
        val sb = StringBuilder()
        for (element in agent) {
            if (element.code > 31 && element.code < 127) {
                sb.append(element)
            } else {
                sb.append(String.format("\\u%04x", element.code))
            }
        }
        return sb.toString()
    }

    fun init(mApp: Application) {
        // 基本参数设置
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(15L, TimeUnit.SECONDS)
        builder.readTimeout(15L, TimeUnit.SECONDS)
        builder.writeTimeout(15L, TimeUnit.SECONDS)
        builder.cookieJar(rxhttp.wrapper.cookie.CookieStore(File(mApp.externalCacheDir, "OkhttpCookie")))
        builder.proxy(Proxy.NO_PROXY)
        // Debug logging is on for every build type except release, and the assembly hook adds the
        // headers to each outgoing request.
        RxHttpPlugins.init(builder.build())
            .setDebug(
                BuildConfig.BUILD_TYPE != "release",
                true,
                2
            ).setConverter(net.synovel.gson.GsonConverter.createWithGson(rxhttp.wrapper.utils.GsonUtil.buildGson()))
            .setOnParamAssembly { it.headers(mApp) }
    }
}
