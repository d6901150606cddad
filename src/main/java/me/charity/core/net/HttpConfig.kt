package me.charity.core.net

import android.app.Application
import android.os.Build
import android.webkit.WebSettings
import com.blankj.utilcode.util.AppUtils
import com.dylanc.mmkv.lIiIilllli_2
import com.dylanc.mmkv.llll
import com.tencent.mmkv.MMKV
import i11I11i11I.IiliIl_2
import java.io.File
import java.net.Proxy
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import rxhttp.i11I1li_2
import rxhttp.wrapper.param.Ill1I_2

object HttpConfig : lIiIilllli_2 {

    /**
     * Values below persist in this MMKV instance and survive app restarts; each reads as its
     * default until first set.
     */
    override val kv: MMKV = MMKV.mmkvWithID("RxHttp")

    @JvmStatic
    var userToken by llll("")

    @JvmStatic
    var macAddress by llll("")

    @JvmStatic
    var androidID by llll("")

    @JvmStatic
    var mobileOAID by llll("")

    @JvmStatic
    var mobileIMEI by llll("")

    @JvmStatic
    var packageChannel by llll("default")

    @JvmStatic
    var deviceNO by llll("")

    @JvmStatic
    var userAgent = ""

    @IiliIl_2
    @JvmField
    var baseUrl = ""

    private fun Ill1I_2.headers(mApp: Application): Ill1I_2 {
        val param = this
        val method = param.lll1ll()
        if (!method.IIii()) {
            method.lIiIilllli()
        }
        // Rebuilt on every request, so the header always reflects the current WebView user agent.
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
        return param.addHeader("deviceno", deviceNO)
    }

    // Non-printable or non-ASCII characters are written as \uXXXX escapes
    private fun buildUserAgent(mApp: Application): String {
        val agent = try {
            // This can throw when no usable WebView provider exists; the JVM http.agent property
            // is the fallback.
            WebSettings.getDefaultUserAgent(mApp)
        } catch (e: Exception) {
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
        // Connect, read and write each get their own 15-second limit.
        builder.connectTimeout(15L, TimeUnit.SECONDS)
        builder.readTimeout(15L, TimeUnit.SECONDS)
        builder.writeTimeout(15L, TimeUnit.SECONDS)
        builder.cookieJar(ii1iIlliI.IiIi_2(File(mApp.externalCacheDir, "OkhttpCookie")))
        // NO_PROXY ignores any system-configured proxy, so requests connect directly.
        builder.proxy(Proxy.NO_PROXY)
        i11I1li_2.IlilI1(builder.build())
            .i1I1iIII(
                BuildConfig.BUILD_TYPE != "release",
                true,
                2
            ).lliillI1II(net.synovel.gson.IiIi_2.lIIli1iiI(iIIiI1.IiIi_2.IiliIl()))
            .l11i { it.headers(mApp) }
    }
}
