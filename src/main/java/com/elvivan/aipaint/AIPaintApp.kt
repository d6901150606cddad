package com.elvivan.aipaint

import android.content.Intent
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
        // Set first, so the non-null assertion below holds.
        application = this
        HttpConfig.baseUrl = System.getProperty("aipaint.baseUrl", "https://paint-server.example/")
        startService(Intent(baseContext, InitThirdOriginIntentService::class.java))

        if(AdSwitchChecker.isAdSwitchOn()){
            AppInitializer.init(application!!)
        }
        // Throws ClassCastException if the route yields null or another type.
        val norbeZoApi = ARouter.getInstance().build("/norbezo/service").navigation(this) as NorbeZoService
        norbeZoApi.startThirdService()

    }

    companion object {
        var application: AIPaintApp? = null
    }
}
