package me.charity.core.app

import android.app.Application
import android.view.View
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.wrapper.RefreshHeaderWrapper
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
import me.charity.core.net.HttpConfig

/**
 * Application base of the core module: sets up what the core's own code needs before any screen
 * runs — the key-value store (HttpConfig keeps its values there), the router, the HTTP client
 * with the app's request headers, and the lists' refresh header.
 */
open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        MMKV.initialize(this)
        ARouter.init(this)
        HttpConfig.init(this)
        // The list bases load through SmartRefreshLayout's auto refresh, which refreshes only
        // when the layout has a header: a plain one for every layout.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> RefreshHeaderWrapper(View(context)) }
    }
}
