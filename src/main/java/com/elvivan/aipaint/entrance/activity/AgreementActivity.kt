/*
 * Shows one of several agreement or help pages in a WebView, chosen by the integer type extra, and
 * posts page-view tracking events for some types. onCreate may first block screenshots. It then
 * branches on type to set the title, set up tracking, and build a URL from HttpConfig's base URL,
 * a page path and the channel query. loadAgreementPage loads that URL and drives the progress bar.
 */
package com.elvivan.aipaint.entrance.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.dylanc.tracker.putThreadTrackNode
import com.dylanc.tracker.updateThreadTrackNode
import com.dylanc.tracker.postTrack
import com.dylanc.tracker.PageTrackNode
import com.dylanc.tracker.trackNode
import com.elvivan.aipaint.databinding.ActivityAgreementBinding
import com.elvivan.module.common.bean.CustomTrackNode
import com.elvivan.module.common.track.TrackConstants
import com.elvivan.module.common.util.AdSwitchChecker
import me.charity.core.base.activity.BaseBindingActivity
import me.charity.core.net.HttpConfig

@Route(path = "/app/enrance/AgreementActivity")
class AgreementActivity : BaseBindingActivity<ActivityAgreementBinding>() {

    //参数；1:用户协议，2：隐私政策，3：自动续费协议，4：用户使用协议，5：免责声明，6：新手教程
    @Autowired(name = "type")
    @JvmField
    var type = 0

    /**
     * Used as the tracked goods id for type 3 and as the id query parameter for type 6.
     */
    @Autowired(name = "goodsId")
    @JvmField
    var mBusinessId: String? = null

    /**
     * Overwritten in the tracked branches (1–3) before postTrack reads it.
     */
    private var mEventName: String = "private_protocol_show" // 事件名
    private val binding get() = mBinding

    /**
     * The chrome client is attached right after loadUrl, so progress callbacks from this load
     * update the bar.
     */
    private fun loadAgreementPage(url: String) {
        LogUtils.e("协议url：${url}")

        binding.webView.apply {
            loadUrl(url)

            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    binding.progressBar.apply {
                        // For example, 40 shows the bar at 40; once 100 arrives, the bar is set
                        // full and hidden (GONE).
                        if (newProgress < 100) {
                            visibility = View.VISIBLE
                            progress = newProgress
                        } else {
                            progress = 100
                            visibility = View.GONE
                        }
                    }

                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE blocks screenshots and recording only when screenshots are neither allowed
        // nor exempt.
        if (!AdSwitchChecker.isScreenshotAllowed() && !AdSwitchChecker.isScreenshotExempt()){
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // With the default 0 or any value outside 1–6, no branch matches, so no title is set and
        // the WebView stays empty. Types 4–6 post no tracking event.
        when (type) {
            1 -> {
                // 数据采集
                trackNode = PageTrackNode(TrackConstants.referrerKeyMap, "page_name" to "private_protocol")
                mEventName = "private_protocol_show"
                postTrack(mEventName) //埋点事件

                setTitle("用户协议")
                // Types 1 and 2 load the same "rule" page and differ only in title. The base URL ends in "/".
                loadAgreementPage(HttpConfig.baseUrl + "rule?channel=" + HttpConfig.packageChannel)
                LogUtils.d(
                    "当前完成url", "用户协议",
                    "${HttpConfig.baseUrl}rule?channel=${HttpConfig.packageChannel}"
                )
            }

            2 -> {
                // 数据采集
                trackNode = PageTrackNode(TrackConstants.referrerKeyMap, "page_name" to "private_protocol")
                mEventName = "private_protocol_show"
                postTrack(mEventName) //埋点事件

                setTitle("隐私政策")
                loadAgreementPage(HttpConfig.baseUrl + "rule?channel=" + HttpConfig.packageChannel)
            }

            3 -> {
                // 数据采集
                trackNode = PageTrackNode(TrackConstants.referrerKeyMap, "page_name" to "subscribe_protocol")
                mEventName = "subscribe_protocol_show"
                // Order matters: the CustomTrackNode is put on the thread first, so the update can
                // fill its params before postTrack sends the event with that node class.
                putThreadTrackNode(CustomTrackNode())

                //param 参数
                updateThreadTrackNode(CustomTrackNode::class.java) { putGoodsIdParam(this@AgreementActivity, this) }
                postTrack(mEventName, CustomTrackNode::class.java)

                setTitle("自动续费协议")
                loadAgreementPage(HttpConfig.baseUrl + "subscribeagreement?channel=" + HttpConfig.packageChannel)
            }

            4 -> {
                setTitle("用户使用协议")
                loadAgreementPage(HttpConfig.baseUrl + "goodsuseagreement?channel=" + HttpConfig.packageChannel)
            }

            5 -> {
                setTitle("免责声明")
                loadAgreementPage(HttpConfig.baseUrl + "chatdisclaimers?channel=" + HttpConfig.packageChannel)
            }

            6 -> {
                setTitle("新手教程")
                // A null mBusinessId is concatenated as the text "null" in the id parameter.
                loadAgreementPage(HttpConfig.baseUrl + "chatnovicetutorial?channel=" + HttpConfig.packageChannel + "&id=" + mBusinessId)
            }
        }
    }

    companion object {
        private fun putGoodsIdParam(
            activity: AgreementActivity,
            trackNode: CustomTrackNode
        ) {
            // toString turns a null mBusinessId into "null" instead of failing. The map replaces
            // any params the node already held.
            val map = mutableMapOf("subscribe_paytype_goodsid" to activity.mBusinessId.toString())
            trackNode.paramsMap = map
        }
    }
}
