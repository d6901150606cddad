/*
 * Shows an update prompt filled from an AppVersionBean that setUpdateInfo stores. onCreate reads
 * that bean once, so it must be set before the popup is created. The update button tries to open
 * this app's market page, and the popup closes whether or not that works.
 */
package com.elvivan.module.common.widget.dialog

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.AppVersionBean
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.core.CenterPopupView

/**
 * 版本更新弹窗：有新版本时提示；“立即更新”打开应用市场本应用的页面，“以后再说”关闭。
 */
class AppUpdateXPopup(context: Context) : CenterPopupView(context) {

    private var updateInfo: AppVersionBean? = null

    override fun getImplLayoutId(): Int = R.layout.xpopup_app_update

    fun setUpdateInfo(bean: AppVersionBean) {
        updateInfo = bean
    }

    override fun onCreate() {
        super.onCreate()
        // With no info, or with a null field, the layout's own text stays.
        updateInfo?.let { info ->
            info.version?.let { findViewById<TextView>(R.id.update_version)!!.text = "发现新版本 v$it" }
            info.content?.let { findViewById<TextView>(R.id.update_content)!!.text = it }
        }
        findViewById<TextView>(R.id.btn_cancel)!!.setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.btn_update)!!.setOnClickListener(::onUpdateClick)
    }

    private fun onUpdateClick(view: View) {
        // The new-task flag lets the start work from a context that is not an Activity.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // A device with no app for the market scheme throws here, and the throw becomes a toast
        // instead of a crash.
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ToastUtils.show("未找到应用市场")
        }
        dismiss()
    }
}
