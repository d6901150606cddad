/*
 * Sets up the application at start: it stores itself in a static field, chooses the HTTP base
 * address, starts an init service, runs extra initialization only while the ad switch is on,
 * starts a routed service and registers a started-activity counter. That counter routes to the hot
 * splash screen when the app returns from the background.
 */
package com.elvivan.aipaint

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.api.RoutePaths
import com.elvivan.aipaint.entrance.activity.HotSplashActivity
import com.elvivan.aipaint.entrance.activity.SplashActivity
import com.alibaba.android.arouter.launcher.ARouter
import app.route.NorbeZoService
import com.elvivan.aipaint.service.InitThirdOriginIntentService
import com.elvivan.aipaint.util.AppInitializer
import com.elvivan.module.common.util.AdSwitchChecker
import me.charity.core.app.BaseApplication
import me.charity.core.net.HttpConfig

open class AIPaintApp : BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        application = this
        // A system property overrides the server base address; without it the built-in default is
        // used.
        HttpConfig.baseUrl = System.getProperty("aipaint.baseUrl", "https://paint-server.example/")
        startService(Intent(baseContext, InitThirdOriginIntentService::class.java))

        if(AdSwitchChecker.isAdSwitchOn()){
            AppInitializer.init(application!!)
        }
        val norbeZoApi = ARouter.getInstance().build("/norbezo/service").navigation(this) as NorbeZoService
        norbeZoApi.startThirdService()
        registerActivityLifecycleCallbacks(WarmStart())
    }

    /**
     * Counts the started screens: when the app comes back from the background (the count goes from
     * 0 to 1 again), the warm-start ad page (热启动广告页) opens over it while ads are on.
     */
    private class WarmStart : ActivityLifecycleCallbacks {
        private var started = 0
        private var wentToBackground = false

        override fun onActivityStarted(activity: Activity) {
            // The post-increment tests the count as it was before this start, and splash
            // activities are skipped so the ad page never opens over a splash or over itself.
            if (started++ == 0 && wentToBackground && AdSwitchChecker.isShowAd()
                && activity !is SplashActivity && activity !is HotSplashActivity) {
                ARouter.getInstance().build(RoutePaths.APP_ENTRANCE_HOT_SPLASH_ACTIVITY).navigation(activity)
            }
        }

        override fun onActivityStopped(activity: Activity) {
            // When the last started activity stops only for a configuration change such as
            // rotation, the flag is set false, so its recreation does not count as a return from
            // the background.
            if (--started == 0) wentToBackground = !activity.isChangingConfigurations
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    companion object {
        var application: AIPaintApp? = null
    }
}
