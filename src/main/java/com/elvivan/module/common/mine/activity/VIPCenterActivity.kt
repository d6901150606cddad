/*
 * VIP purchase page. Packages load per pay type into a horizontal list that remembers one selected
 * item. The open button first asks the server for higher-price guidance for the selected package;
 * with none, or when the user keeps their choice, it hands off to PackageSelectedHandler. Back
 * never finishes directly: a coupon entry starts BeginLoginFlowAction, otherwise a retain message
 * is requested. Step, login-step and offered-upgrade state live in fields that helper actions
 * reach through public accessors. Every exit in this page's own code goes through closeActivity,
 * which can open the main screen first.
 */
package com.elvivan.module.common.mine.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.common.bean.CarouselTextBean
import com.elvivan.module.common.bean.CarouselTextImageBean
import com.elvivan.module.common.bean.HighPriceGuidanceBean
import com.elvivan.module.common.bean.HomeFunctionBean
import com.elvivan.module.common.bean.MemberUpgradePopupBean
import com.elvivan.module.common.bean.VIPDiscountInfoBean
import com.elvivan.module.common.bean.VIPRetainBean
import com.elvivan.module.common.bean.VipCenterBean
import com.elvivan.module.common.databinding.ActivityVipCenterBinding
import com.elvivan.module.common.mine.adapter.MemberPackageHorizontalAdapter
import com.elvivan.module.common.mine.presenter.MemberUpgradePresenter
import app.common.navigate
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.elvivan.module.common.util.AdSwitchChecker
import com.elvivan.module.common.util.LoginStateUtils
import com.elvivan.module.common.widget.dialog.HighPriceGuideXPopup
import com.elvivan.module.common.widget.dialog.MessageXPopup
import com.elvivan.module.common.widget.dialog.MobileLoginXPopup
import com.elvivan.module.common.widget.dialog.VIPCenterMemberUpgradeXPopup
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.XPopup
import contract.MemberUpgradeContract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.aop.SingleClick
import me.charity.core.base.activity.BaseMvpActivity

/**
 * VIP 中心：按支付方式加载套餐，选中套餐后支付；关闭前按步骤弹出升级优惠。
 */
@Route(path = "/mine/VIPCenterActivity")
@AndroidEntryPoint
class VIPCenterActivity :
    BaseMvpActivity<ActivityVipCenterBinding, MemberUpgradeContract.View, MemberUpgradePresenter>(),
    MemberUpgradeContract.View {

    /**
     * Decides what back does. showVIPUpgradeXPopup overwrites it.
     */
    @Autowired(name = "isCreateCoupon")
    @JvmField
    var mCreateCoupon: Boolean = false

    @Autowired(name = "isCustomAnim")
    @JvmField
    var mIsCustomAnim: Boolean = false

    /**
     * When true, closeActivity opens the main screen before finishing.
     */
    @Autowired(name = "isStartFromGuide")
    @JvmField
    var mIsStartFromGuide: Boolean = false

    /**
     * Passed unchanged to both pay calls; stays "" when the extra is absent.
     */
    @Autowired(name = "orderFrom")
    @JvmField
    var mOrderFrom: String = ""

    @Autowired(name = "homeFunctionBean")
    @JvmField
    var mHomeFunctionBean: HomeFunctionBean? = null

    /**
     * The field injector writes this directly, so it cannot be private.
     */
    @Inject
    lateinit var mMemberPackageHorizontalAdapter: MemberPackageHorizontalAdapter

    /** 1 = WeChat, 2 = Alipay. */
    private var mPayType = 1

    /**
     * Step number sent to fetchMemberUpgradePopup. It starts at 1 and changes only through
     * setCurrentStep.
     */
    private var mCurrentStep = 1

    /**
     * 0 before any login, 1 once a login token is requested, 2 after a login failure. Read through
     * loginStep().
     */
    private var mLoginStep = 0

    /**
     * Latch that lets the upgrade popup be fetched once per activity instance.
     */
    private var mUpgradeOffered = false

    private var mMemberUpgradeXPopup: VIPCenterMemberUpgradeXPopup? = null

    private var mLoginPopup: MobileLoginXPopup? = null

    override fun isCustomLayout(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.recyclerPackage.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding.recyclerPackage.adapter = mMemberPackageHorizontalAdapter
        // A tap only moves the highlight. The package is read from the adapter at purchase time.
        mMemberPackageHorizontalAdapter.setOnItemClickListener { _, _, position ->
            mMemberPackageHorizontalAdapter.setSelectedPosition(position)
        }
        setOnClickListener(mBinding.imageClose, mBinding.tvWechatPay, mBinding.tvAlipay, mBinding.btnOpenVip)
        // Matches the initial mPayType of 1.
        mBinding.tvWechatPay.isSelected = true
        mBinding.recyclerFunction.layoutManager = LinearLayoutManager(this)
        mPresenter.loadVipCenterText()
        mPresenter.loadMemberImages()
        mPresenter.loadVipCenter(mPayType)
    }

    @SingleClick
    override fun onClick(view: View) {
        when (view) {
            mBinding.imageClose -> onBackPressed()
            mBinding.tvWechatPay -> selectPayType(1)
            mBinding.tvAlipay -> selectPayType(2)
            // With nothing selected, for example an empty list, the handler runs with null and no
            // guidance is requested.
            mBinding.btnOpenVip -> {
                // A chosen package is first offered the higher one, when the server has such guidance.
                val selected = mMemberPackageHorizontalAdapter.getSelectedItem()
                if (selected == null) {
                    PackageSelectedHandler(this).invoke(mPayType, null)
                } else {
                    mPresenter.loadHighPriceGuidance(selected.id.toLong())
                }
            }
        }
    }

    private fun selectPayType(payType: Int) {
        // Tapping the current pay type does nothing, which avoids a reload.
        if (mPayType == payType) return
        mPayType = payType
        mBinding.tvWechatPay.isSelected = payType == 1
        mBinding.tvAlipay.isSelected = payType == 2
        // The adapter keeps its selected index across the reload. If the new list is shorter,
        // getSelectedItem returns null.
        mPresenter.loadVipCenter(payType)
    }

    /**
     * Super is not called, so back alone never finishes the page; leaving goes through these
     * flows.
     */
    override fun onBackPressed() {
        // A coupon page first offers the upgrade popup; otherwise the server may offer a reason to stay.
        if (mCreateCoupon) {
            BeginLoginFlowAction(this)()
        } else {
            mPresenter.loadVipRetainInfo()
        }
    }

    /**
     * Accessors for the helper action classes, which need the presenter and the step state.
     */
    fun presenter(): MemberUpgradePresenter = mPresenter

    fun currentStep(): Int = mCurrentStep

    fun setCurrentStep(step: Int) {
        mCurrentStep = step
    }

    fun loginStep(): Int = mLoginStep

    /**
     * Closes the current step popup before leaving.
     */
    fun finishUpgradeStep() {
        mMemberUpgradeXPopup?.dismiss()
        closeActivity()
    }

    /**
     * For example, the first call with true fetches the popup for mCurrentStep. A later call, or
     * any call with false, dismisses the popup and closes the page.
     */
    fun showVIPUpgradeXPopup(createCoupon: Boolean) {
        mCreateCoupon = createCoupon
        // The step popups are offered once; asked again after that, the page closes.
        if (createCoupon && !mUpgradeOffered) {
            mUpgradeOffered = true
            mPresenter.fetchMemberUpgradePopup(mCurrentStep)
        } else {
            mMemberUpgradeXPopup?.dismiss()
            closeActivity()
        }
    }

    /**
     * A guest with mobile login on only starts a login here and returns; no payment is sent in
     * that call.
     */
    fun startPackageFlow(payType: Int, goodsId: Int, grade: Int, equityCodeId: String?) {
        // With mobile login on, a guest logs in before paying: one-key login first, else by SMS.
        if (AdSwitchChecker.isMobileLoginEnabled() && AdSwitchChecker.isGuestUser()) {
            mLoginStep = 1
            LoginStateUtils.requestLoginToken(this, object : LoginStateUtils.LoginTokenCallback {
                override fun onLoginResult(code: Int, token: String?) {
                    // Code 6000 goes to one-click login with the token. Any other code goes to
                    // onLoginFailed, which sets the login step to 2 and runs
                    // ConditionalStepAction.
                    if (code == 6000) mPresenter.oneClickLogin(token) else onLoginFailed()
                }

                // Cancelling does nothing, and mLoginStep stays 1.
                override fun onLoginCancel(code: Int, deviceId: String?) {
                }
            })
            return
        }
        // The equity code must be numeric to be used: "12" gives 12, while null or "abc" gives
        // null.
        val equityId = equityCodeId?.toLongOrNull()
        if (payType == 1) {
            mPresenter.payWithWechat(goodsId.toLong(), equityId, mOrderFrom)
        } else {
            mPresenter.payWithAlipay(goodsId.toLong(), equityId, mOrderFrom)
        }
    }

    fun showLoginDialog() {
        // Built once and reused, so its listeners are attached only when it is created.
        val popup = mLoginPopup ?: MobileLoginXPopup(this).also {
            it.setSendSmsCodeClickListener(MobileInputHandler(this))
            it.setMobileLoginOrBindClickListener(LoginSubmitHandler(this))
            mLoginPopup = it
        }
        // Avoids stacking a second copy of a popup already on screen.
        if (popup.isShow) return
        XPopup.Builder(this)
            .enableDrag(false)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(popup)
            .show()
    }

    fun closeActivity() {
        // Opened from the guide, the page hands over to the main screen when it closes.
        if (mIsStartFromGuide) {
            startActivity("/app/entrance/MainActivity")
        }
        finish()
        // Called after finish, this turns off the exit animation.
        if (mIsCustomAnim) {
            overridePendingTransition(0, 0)
        }
    }

    override fun showVipCenterText(list: List<CarouselTextBean>) {
        // Only the first text is shown; an empty list leaves the text null.
        mBinding.tvVipText.text = list.firstOrNull()?.content
    }

    override fun showMemberImages(list: List<CarouselTextImageBean>) {
        // The function list gets a new adapter holding only the titles each time images load.
        val adapter = VipAdapterFactory()
        adapter.setList(list.map { it.title })
        mBinding.recyclerFunction.adapter = adapter
    }

    override fun showVipCenter(payType: Int, vipCenterBean: VipCenterBean) {
        // The payType argument is not used; the list is replaced and the selected index is kept.
        mMemberPackageHorizontalAdapter.setList(vipCenterBean.list)
    }

    /**
     * No popup for this step means the page closes.
     */
    override fun showMemberUpgradePopup(bean: MemberUpgradePopupBean?) {
        if (bean == null) {
            closeActivity()
            return
        }
        // Dismisses the previous step's popup so only one is on screen.
        mMemberUpgradeXPopup?.dismiss()
        val popup = VIPCenterMemberUpgradeXPopup(this)
        popup.setMemberUpgradeInfo(bean)
        popup.setOnXPopupViewClickListener(UpgradeClickListener(this))
        mMemberUpgradeXPopup = popup
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(popup)
            .show()
    }

    /**
     * The selection is captured now, so "keep" pays for the package selected when guidance
     * arrived.
     */
    override fun showHighPriceGuidance(bean: HighPriceGuidanceBean?) {
        val selected = mMemberPackageHorizontalAdapter.getSelectedItem()
        if (bean == null) {
            PackageSelectedHandler(this).invoke(mPayType, selected)
            return
        }
        val popup = HighPriceGuideXPopup(this)
        popup.setGuidance(bean)
        // Upgrade opens VipMaxPopActivity. Its injector reads goodsId with getLongExtra, so
        // goods_id arrives only if it is a Long. Price is read as a String.
        popup.setOnGuideClickListener(
            upgrade = { navigate("/mine/VipMaxPopActivity", bundleOf("goodsId" to bean.goods_id, "price" to bean.price)) },
            keep = { PackageSelectedHandler(this).invoke(mPayType, selected) }
        )
        XPopup.Builder(this).asCustom(popup).show()
    }

    /**
     * With no retain message the page closes. Otherwise true from the popup reloads data and false
     * leaves without the upgrade offer.
     */
    override fun showRetainInfo(bean: VIPRetainBean?) {
        if (bean == null) {
            CloseActivityAction(this)()
            return
        }
        val popup = MessageXPopup(this)
        popup.setMessageContent(bean.title, bean.content, "残忍离开", "继续开通")
        popup.setOnMessageClickListener { stay ->
            if (stay) ReloadDataAction(this)() else DismissWithoutUpgradeAction(this)()
        }
        XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(popup).show()
    }

    override fun showDiscountInfo(bean: VIPDiscountInfoBean?) {
        // Hidden when there is no discount.
        mBinding.tvDiscount.isVisible = bean != null
        mBinding.tvDiscount.text = bean?.content
    }

    override fun showSmsSent() {
        ToastUtils.show("验证码已发送")
        mLoginPopup?.onCodeSent()
    }

    /**
     * Marks the failure so ConditionalStepAction can choose the next step.
     */
    override fun onLoginFailed() {
        mLoginStep = 2
        ConditionalStepAction(this)()
    }

    override fun showUserLevel() {
        mPresenter.loadVipCenter(mPayType)
    }

    /**
     * After login, the login state is broadcast, the SMS popup is closed and the user level is
     * reloaded. showUserLevel then reloads the packages for the current pay type.
     */
    override fun showSwitchConfig() {
        LoginStateUtils.notifyLoginSuccess(this)
        mLoginPopup?.dismiss()
        mPresenter.loadUserLevelInfo()
    }

    /**
     * The result is set before closeActivity finishes the page, so the caller receives RESULT_OK.
     */
    override fun showPaySuccess() {
        ToastUtils.show("开通成功")
        setResult(RESULT_OK)
        closeActivity()
    }

    override fun showUpgradeSuccess() {
        ToastUtils.show("升级成功")
        mMemberUpgradeXPopup?.dismiss()
        setResult(RESULT_OK)
        closeActivity()
    }
}
