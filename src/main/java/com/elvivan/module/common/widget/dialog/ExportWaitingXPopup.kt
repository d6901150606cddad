/*
 * Shows a centered waiting dialog with a message, a progress bar with a percentage label and, when
 * the ad switch allows it, a native feed ad below. onCreate binds the layout, applies any message
 * stored earlier by setMessageContent, and starts loading the ad if the context is a
 * FragmentActivity. The first loaded ad is rendered, and its express view is put into adContainer
 * only once rendering succeeds. Choosing dislike or destroying the popup clears the container and
 * destroys the ad, with nativeAd holding the ad that still needs releasing.
 */
package com.elvivan.module.common.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.LogUtils
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.GMDislikeCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener
import com.elvivan.gromore.GMFeedADManager
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.XpopupExportWaitingBinding
import com.elvivan.module.common.util.AdSwitchChecker
import com.lxj.xpopup.core.CenterPopupView

class ExportWaitingXPopup constructor(context: Context) :
    CenterPopupView(context) {
    /**
     * Null until onCreate runs, so an earlier setProgress has no effect and an earlier
     * setMessageContent only stores the text.
     */
    private var binding: XpopupExportWaitingBinding? = null
    private var messageContent: String? = ""
    private var nativeAd: GMNativeAd? = null

    fun loadNativeAd(activity: FragmentActivity) {
        // 是否显示广告
        val isADon = AdSwitchChecker.isShowAd()
        if (!isADon) return

        val feedADManager = GMFeedADManager(activity)
        feedADManager.loadAds(object : GMNativeAdLoadCallback {
            override fun onAdLoaded(ads: List<GMNativeAd>) {
                // An empty list shows nothing; only the first ad is used and any others are left
                // alone.
                if (ads.isEmpty()) return
                showNativeAd(activity, ads[0])
            }

            override fun onAdLoadedFail(adError: AdError) {
                LogUtils.e(adError.toString())
            }
        })
    }

    private fun showNativeAd(activity: FragmentActivity, ad: GMNativeAd) {
        nativeAd = ad
        // 设置广告的不喜欢
        ad.setDislikeCallback(activity, object : GMDislikeCallback {
            override fun onShow() {
            }

            override fun onSelected(position: Int, value: String?) {
                // Removes the ad view and hides the container, then releases the ad; nulling
                // nativeAd stops onDestroy from destroying it a second time.
                binding?.adContainer?.apply {
                    removeAllViews()
                    visibility = GONE
                }

                ad.destroy()
                nativeAd = null
            }

            override fun onCancel() {
            }

            override fun onRefuse() {
            }
        })

        ad.setNativeAdListener(object : GMNativeExpressAdListener {
            // The view is added only after a successful render; a failed render leaves the
            // container as it was.
            override fun onRenderSuccess(width: Float, height: Float) {
                binding?.adContainer?.apply {
                    visibility = VISIBLE
                    removeAllViews()
                    addView(ad.expressView)
                }
            }

            override fun onRenderFail(view: View, msg: String, code: Int) {
            }

            override fun onAdShow() {
            }

            override fun onAdClick() {
            }
        })

        ad.render()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding?.adContainer?.removeAllViews()
        nativeAd?.destroy()
        nativeAd = null
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_export_waiting
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun onCreate() {
        super.onCreate()

        binding = XpopupExportWaitingBinding.bind(popupImplView)
        // A message set before onCreate is applied here; a null or empty message keeps the
        // layout's own text.
        if (!messageContent.isNullOrEmpty()) {
            binding?.tvMessage?.text = messageContent
        }
        // The feed ad under the progress, while ads are on.
        (context as? FragmentActivity)?.let { loadNativeAd(it) }

    }

    fun setMessageContent(message: String) {
        this.messageContent = message
        binding?.tvMessage?.text = message
    }

    @SuppressLint("SetTextI18n")
    fun setProgress(progress: Int) {
        binding?.progressBar?.setProgress(progress)
        // Progress 42 gives the label 42%; the value is not clamped here.
        binding?.tvProgress?.text = "$progress%"
    }
}
