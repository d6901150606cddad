package me.charity.core.app

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
import me.charity.core.net.HttpConfig

/**
 * Application base of the core module: sets up what the core's own code needs before any screen
 * runs — the key-value store (HttpConfig keeps its values there), the router, and the HTTP client
 * with the app's request headers.
 */
open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        MMKV.initialize(this)
        ARouter.init(this)
        HttpConfig.init(this)
    }
}
