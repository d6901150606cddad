/*
 * Shows a centered dialog whose text is the app name followed by a retain message. Tapping start
 * closes the dialog and then runs an optional listener; tapping exit closes every activity and
 * then ends the app. onCreate binds the inflated layout and routes both buttons to the shared
 * onClick.
 */
package com.elvivan.module.common.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.XpopupUserRetainBinding
import com.lxj.xpopup.core.CenterPopupView
import me.charity.core.aop.SingleClick
import me.charity.core.ex.getStringCompat

@SuppressLint("ViewConstructor")
class UserRetainXPopup(context: Context) : CenterPopupView(context), View.OnClickListener {

    private var onAgreementClickListener: (() -> Unit)? = null

    fun setOnAgreementClickListener(block: (() -> Unit)? = null) {
        onAgreementClickListener = block
    }

    override fun getImplLayoutId(): Int { return R.layout.xpopup_user_retain }

    override fun getMaxWidth(): Int { return 0 }

    override fun getMaxHeight(): Int { return 0 }

    override fun onCreate() {
        super.onCreate()
        XpopupUserRetainBinding.bind(popupImplView).also {
            it.startApp.setOnClickListener(this)
            it.exitApp.setOnClickListener(this)

            // The app name and the message are joined directly, with no separator between them.
            it.desc.text = "${getStringCompat(com.elvivan.module.res.R.string.app_name)}${getStringCompat(R.string.splash_retain_window_des)}"
        }
    }

    @SingleClick
    override fun onClick(v: View?) {
            when (v?.id) {
                R.id.start_app -> {
                    // Close the popup first, then notify the listener
                    dismissWith {
                        // The listener runs only after the dismiss finishes; with no listener set,
                        // start just closes the popup.
                        onAgreementClickListener?.invoke()
                    }
                }
                R.id.exit_app -> {
                    exitApp()
                }
            }
    }

    companion object {
        /** The click body the SingleClick closure runs: the popup's own onClick. */
        @JvmStatic
        fun handleClick(popup: UserRetainXPopup, v: View?, joinPoint: org.aspectj.lang.JoinPoint?) = popup.onClick(v)
    }

    @SingleClick
    private fun exitApp() {
        com.blankj.utilcode.util.ActivityUtils.finishAllActivities()
        // Activities are finished first, and the app exit is posted to the main thread to run 300
        // ms later.
        android.os.Handler(android.os.Looper.getMainLooper()).postDelayed({
            AppUtils.exitApp()
        }, 300)
    }
}
