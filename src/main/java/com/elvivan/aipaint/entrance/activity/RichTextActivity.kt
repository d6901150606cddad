/*
 * Shows one server-provided HTML document, chosen by the routed type extra, as rich text. onCreate
 * picks the tracking event, toolbar title and AgreementPresenter load for that type. The presenter
 * calls showRichText back with the result, which renders it through RichText, whose cache is set
 * up in onCreate and released in onDestroy.
 */
package com.elvivan.aipaint.entrance.activity

import android.os.Bundle
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dylanc.tracker.postTrack
import com.dylanc.tracker.putThreadTrackNode
import com.dylanc.tracker.trackNode
import com.dylanc.tracker.updateThreadTrackNode
import com.dylanc.tracker.PageTrackNode
import com.elvivan.aipaint.databinding.ActivityRichTextBinding
import com.elvivan.aipaint.entrance.presenter.AgreementPresenter
import com.elvivan.module.common.base.BaseNotifyActivity
import com.elvivan.module.common.bean.CustomTrackNode
import com.elvivan.module.common.bean.RichTextBean
import com.elvivan.module.common.track.TrackConstants
import com.elvivan.module.common.util.AdSwitchChecker
import com.zzhoujay.richtext.RichText
import dagger.hilt.android.AndroidEntryPoint
import contract.AgreementContract

@AndroidEntryPoint
@Route(path = "/app/entrance/UserAgreementActivity")
class RichTextActivity : BaseNotifyActivity<ActivityRichTextBinding, AgreementContract.LoginView, AgreementPresenter>(), AgreementContract.LoginView {
    /**
     * Selects the document: 1 user agreement, 2 privacy policy, 3 auto-renewal agreement, 4
     * membership usage agreement, 5 a question's instructions; 0 or any other value loads nothing.
     */
    @JvmField
    @Autowired
    var type = 0

    /**
     * Only read when type is 5, where it is sent as the questionId query.
     */
    @JvmField
    @Autowired
    var questionId = 0

    /**
     * Only used for type 3 tracking; a null value is sent as the text "null".
     */
    @JvmField
    @Autowired(name = "goodsId")
    var mGoodsId: String? = null
    /**
     * Keeps its initial value unless type is 3, so type 4 posts private_protocol_show.
     */
    private var mEventName = "private_protocol_show"
    private val binding get() = mBinding
    private val presenter get() = mPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window is marked secure, which blocks screenshots, only when both checks return
        // false.
        if (!AdSwitchChecker.isAdEnabled() && !AdSwitchChecker.isAdFree()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // Set before any request starts, since the presenter's callback renders with RichText.
        RichText.initCacheDir(this)
        when (type) {
            1 -> {
                trackNode = PageTrackNode(TrackConstants.referrerKeyMap, "page_name" to "private_protocol")
                mEventName = "private_protocol_show"
                postTrack("private_protocol_show")
                setToolbarTitle("用户协议")
                presenter.loadUserAgreement()
            }

            2 -> {
                trackNode = PageTrackNode(TrackConstants.referrerKeyMap, "page_name" to "private_protocol")
                mEventName = "private_protocol_show"
                postTrack("private_protocol_show")
                setToolbarTitle("隐私政策")
                presenter.loadPrivacyPolicy()
            }

            3 -> {
                trackNode = PageTrackNode(TrackConstants.referrerKeyMap, "page_name" to "subscribe_protocol")
                mEventName = "subscribe_protocol_show"
                // The thread node must be put before it can be updated; goodsId "12" gives
                // subscribe_paytype_goodsid=12, and passing the class to postTrack sends that node
                // along.
                putThreadTrackNode(CustomTrackNode())
                updateThreadTrackNode(CustomTrackNode::class.java) {
                    paramsMap = mutableMapOf(
                        "subscribe_paytype_goodsid" to mGoodsId.toString()
                    )
                }
                postTrack(mEventName, CustomTrackNode::class.java)
                setToolbarTitle("自动续费协议")
                presenter.loadAutoRenewAgreement()

            }

            4 -> {
                postTrack(mEventName)
                setToolbarTitle("用户使用协议")
                presenter.loadVipUseAgreement()
            }

            // No track event is posted for instructions.
            5 -> {
                setToolbarTitle("使用说明")
                presenter.loadQuestionDetail(questionId)
            }
        }
    }

    override fun showRichText(richTextBean: RichTextBean) {
        // Null or empty content leaves the view unchanged.
        if (richTextBean.content.isNullOrEmpty()) {
            return
        }
        // The result is not used; the original content is rendered below.
        richTextBean.content!!.replace("\"", "'")
        RichText.fromHtml(richTextBean.content).into(binding.tvContent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the RichText resources held since initCacheDir.
        RichText.recycle()
    }
}
