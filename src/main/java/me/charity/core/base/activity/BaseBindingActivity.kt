/*
 * Base activity that inflates a view binding whose type comes from the subclass's generic
 * argument. By default it places that binding under a white title bar in a vertical layout; it
 * also offers ARouter navigation, a shared loading popup and EventBus hooks. onCreate runs in a
 * fixed order: injection, optional EventBus registration, status bar setup, ARouter injection,
 * launcher creation, binding inflation, then content setup. The title bar field is set only on the
 * default layout path, and the loading popup only on the first showLoading, so helpers that use
 * either do nothing until then.
 */
package me.charity.core.base.activity

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.AnimRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.dylanc.activityresult.launcher.StartActivityLauncher
import com.dylanc.viewbinding.base.ViewBindingUtil
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.lxj.xpopup.XPopup
import me.charity.core.event.MessageEvent
import me.charity.core.R
import me.charity.core.aop.SingleClick
import me.charity.core.ex.getColorCompat
import me.charity.core.ex.getDimension
import me.charity.core.ex.getDimensionPixelSize
import me.charity.core.ex.setGone
import me.charity.core.view.LoadingPopupForPaintView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseBindingActivity<VB : ViewBinding> : AppCompatActivity(), View.OnClickListener,
    OnTitleBarListener {
    /**
     * Assigned in onCreate before setContentView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var mBinding: VB

    /**
     * Built once by showLoading and reused by later calls.
     */
    private var loadingView: LoadingPopupForPaintView? = null

    /**
     * Stays null when isCustomLayout returns true, so setTitle and getBaseTitleBar then do nothing
     * or return null.
     */
    private var titleBar: TitleBar? = null

    override fun attachBaseContext(newBase: Context) {
        // Runs before super.attachBaseContext so that every resource lookup goes through the
        // context built from this configuration.
        val configuration = newBase.resources.configuration
        configuration.fontScale = 1.0f //1表示用手机默认设置的字体，不随系统字体大小变化而改变，如果不调用这句代码运行时会随系统字体变化
        super.attachBaseContext(newBase.createConfigurationContext(configuration))
    }

    /**
     * 创建标题栏
     */
    private fun createTitleBar(): TitleBar {
        val titleBar = TitleBar(this)
        titleBar.setBackgroundColor(titleBar.getColorCompat(R.color.white))
        titleBar.setLeftIconSize(
            titleBar.getDimensionPixelSize(R.dimen.dp_20),
            titleBar.getDimensionPixelSize(R.dimen.dp_20)
        )
        titleBar.setLeftIcon(R.mipmap.ic_black_finish)
        titleBar.setTitleColor(titleBar.getColorCompat(R.color.c_333333))
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX; getDimension already returns pixels, so the size
        // is not scaled a second time.
        titleBar.setTitleSize(0, titleBar.getDimension(R.dimen.sp_18))
        titleBar.setTitleStyle(1)
        titleBar.setLineVisible(false)
        // Routes the title bar's clicks to onLeftClick, onTitleClick and onRightClick below.
        titleBar.setOnTitleBarListener(this)
        // Stored so that ImmersionBar, setTitle, getBaseTitleBar and onDestroy can reach the same
        // bar.
        this.titleBar = titleBar
        return titleBar
    }

    /**
     * 给View添加点击事件
     * @param listener  实现了View.OnClickListener接口
     * @param views   需要设置点击事件的View
     */
    private fun setClickListeners(listener: View.OnClickListener, vararg views: View) {
        for (view in views) {
            view.setOnClickListener(listener)
        }
    }

    /**
     * 给View添加点击事件，由当前Activity处理
     */
    protected fun setOnClickListener(vararg views: View) {
        // Every view passed here shares this activity's onClick, so a subclass overrides onClick
        // and tells the views apart by the view argument.
        setClickListeners(this, *views)
    }

    /**
     * 创建根布局
     */
    private fun createContentView(): View {
        val linearLayout = LinearLayoutCompat(this)
        linearLayout.layoutParams =
            LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.MATCH_PARENT
            )
        linearLayout.orientation = LinearLayoutCompat.VERTICAL
        // The title bar is added first at a fixed 48dp height; the binding root added afterwards
        // fills the remaining space below it.
        linearLayout.addView(
            createTitleBar(),
            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
            linearLayout.getDimensionPixelSize(R.dimen.dp_48)
        )

        // This must follow createTitleBar, because the titleBar field is still null before that
        // call.
        ImmersionBar.setTitleBar(this, titleBar)
        val mImmersionBar: ImmersionBar = ImmersionBar.with(this, false)
        mImmersionBar.statusBarDarkFont(true) //必须要写在init前面，否则标题栏与状态栏之间会出现间隙
        mImmersionBar.init()
        linearLayout.addView(
            mBinding.root,
            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
            LinearLayoutCompat.LayoutParams.MATCH_PARENT
        )
        return linearLayout
    }

    /**
     * A sticky post also keeps the event, so subscribers that register later still receive it.
     */
    protected fun postEventBus(messageEvent: MessageEvent, isSticky: Boolean = false) {
        if (isSticky) {
            EventBus.getDefault().postSticky(messageEvent)
        } else {
            EventBus.getDefault().post(messageEvent)
        }
    }

    /**
     * Override to return true to use the binding root as the whole content, with no title bar.
     */
    protected open fun isCustomLayout(): Boolean = false

    /**
     * Each call reapplies the title visibility, the dismiss flags and the text before showing. For
     * example, showLoading(null, false) hides tv_title and stops both back press and outside touch
     * from dismissing the popup.
     */
    fun showLoading(msg: String?, isCancel: Boolean) {
        if (loadingView == null) {
            val builder = XPopup.Builder(this)
            builder.hasShadowBg(false)
            builder.isViewMode(true)
            loadingView = builder.asCustom(
                LoadingPopupForPaintView(this, R.layout.xpopup_custom_center_loading)
                    .setLoadingText(null)
                    .setLoadingType(null)
            ) as LoadingPopupForPaintView
        }
        loadingView?.let {
            // The !! throws if the popup layout has no tv_title view.
            val mTvTitle: TextView = it.popupImplView.findViewById<TextView>(R.id.tv_title)!!
            mTvTitle.setGone(msg.isNullOrEmpty())
            it.popupInfo.isDismissOnBackPressed = isCancel
            it.popupInfo.isDismissOnTouchOutside = isCancel
            it.setLoadingText(msg)
            it.show()
        }
    }

    /**
     * 是否开启EventBus，默认不开启
     */
    protected open fun isEventBusEnabled(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        me.charity.core.base.EntryPoints.inject(this)
        if (isEventBusEnabled()) {
            EventBus.getDefault().register(this)
        }
        val mImmersionBar: ImmersionBar = ImmersionBar.with(this, false)
        mImmersionBar.init()
        mImmersionBar.init()
        //注入ARouter
        ARouter.getInstance().inject(this)
        // Created in onCreate; this is the only assignment of the lateinit launcher.
        mStartActivityLauncher = StartActivityLauncher(this)
        val layoutInflater = layoutInflater
        // Resolves VB from the subclass's type argument. This must come before either
        // setContentView branch, because both branches read mBinding.root.
        mBinding = ViewBindingUtil.inflateWithGeneric(this, layoutInflater)
        if (isCustomLayout()) {
            super.setContentView(mBinding.root)
        } else {
            super.setContentView(createContentView())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // setOnTitleBarListener was given this activity in createTitleBar; passing null here drops that reference
        // when the activity is destroyed.
        titleBar?.setOnTitleBarListener(null)
        // This uses the same check as registration, so isEventBusEnabled must return the same
        // value for the activity's whole lifetime.
        if (isEventBusEnabled()) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Does nothing by default; a subclass overrides it to handle views registered through
     * setOnClickListener.
     */
    override fun onClick(view: View) {}

    protected lateinit var mStartActivityLauncher: StartActivityLauncher

    override fun onTitleClick(titleBar: TitleBar?) {

    }

    override fun onRightClick(titleBar: TitleBar?) {

    }

    /**
     * The left icon closes the activity.
     */
    override fun onLeftClick(titleBar: TitleBar?) {
        finish()
    }

    /**
     * Does nothing if showLoading has never been called.
     */
    fun dismissLoading() {
        loadingView?.dismiss()
    }

    /**
     * Has no effect with a custom layout, since no title bar exists then.
     */
    fun setTitle(titleName: String) {
        titleBar?.setTitle(titleName)
    }

    protected fun getBaseTitleBar(): TitleBar? = titleBar

    @SingleClick
    protected fun startActivity(routePath: String, bundle: Bundle?) {
        // A null bundle starts the route with no extras.
        ARouter.getInstance().build(routePath).with(bundle).navigation()
    }

    @SingleClick
    protected fun startActivityWithFinish(routePath: String,
                                          bundle: Bundle?) {
        ARouter.getInstance().build(routePath).with(bundle).navigation()
        // finish runs after the navigation call, so this activity closes once the target has been
        // requested.
        finish()
    }

    fun getFragment(routePath: String): Fragment = navigateToFragment(routePath, null)

    /**
     * The as cast throws if navigation returns anything other than a Fragment, including null.
     */
    fun navigateToFragment(routePath: String, bundle: Bundle?): Fragment =
        ARouter.getInstance().build(routePath).with(bundle).navigation() as Fragment

    /**
     * 跳转并结束 带有进场动画
     */

    protected fun startActivityWithFinishAndAnim(routePath: String, @AnimRes inAnimRes: Int) {
        startActivityWithFinish(routePath, null, inAnimRes)
    }

    /**
     * 跳转以共享元素方式
     */
    protected fun startActivityWithSceneTransitionAndFinish(
        routePath: String,
        shareElement: View,
        shareElementName: String
    ) {
        startActivityWithSceneTransition(routePath, null, shareElement, shareElementName)
    }

    /**
     * 跳转以共享元素方式
     */
    @SingleClick
    protected fun startActivityWithSceneTransition(
        routePath: String,
        bundle: Bundle?,
        shareElement: View,
        shareElementName: String
    ) {
        // shareElementName must match the transition name set on the matching view in the target
        // screen.
        val optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(
            this,
            shareElement,
            shareElementName
        )
        ARouter.getInstance().build(routePath).with(bundle)
            .withOptionsCompat(optionsCompat)
            .navigation(this)
    }

    /**
     * 跳转并结束
     */
    protected fun startActivityWithFinishOnly(routePath: String) {
        startActivityWithFinish(routePath, null)
    }

    /**
     * 跳转
     */
    protected fun startActivity(routePath: String) {
        startActivity(routePath, null)
    }

    /**
     * 跳转并结束 带有进场动画
     * inAnimRes 进场动画
     */
    @SingleClick
    protected fun startActivityWithFinish(routePath: String,
                                          bundle: Bundle?,
                                          @AnimRes inAnimRes: Int) {
        ARouter.getInstance().build(routePath).with(bundle).navigation()
        // Called right after starting the target; the exit animation of 0 means this activity gets
        // no exit animation.
        overridePendingTransition(inAnimRes, 0)
        finish()
    }

    /**
     * 不结束 带有进出动画
     */
    protected fun startActivityWithTransitionAndNoFinish(routePath: String,
                                                         @AnimRes inAnimRes: Int,
                                                         @AnimRes outAnimRes: Int) {
        startActivityWithTransition(routePath, null, inAnimRes, outAnimRes)
    }

    /**
     * 不结束 带有进出动画
     * inAnimRes 进场动画
     * outAnimRes 出场动画
     */
    @SingleClick
    protected fun startActivityWithTransition(routePath: String,
                                              bundle: Bundle?,
                                              @AnimRes inAnimRes: Int,
                                              @AnimRes outAnimRes: Int) {
        ARouter.getInstance().build(routePath).with(bundle).navigation()
        // Unlike startActivityWithFinish, this activity stays open, and outAnimRes applies to it
        // as it goes into the background.
        overridePendingTransition(inAnimRes, outAnimRes)
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    open fun messageEventBusBackground(messageEvent: MessageEvent) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun messageEventBusMain(messageEvent: MessageEvent) {
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    open fun stickyMessageEventBusMain(messageEvent: MessageEvent) {
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.BACKGROUND)
    open fun stickyMessageEventBusBackground(messageEvent: MessageEvent) {
    }

    protected fun showLoadingDialog(msg: String) {
        // Only changes the text of an existing popup; it neither creates nor shows one.
        loadingView?.setLoadingText(msg)
    }

    protected fun onShowLoadDialogWithTitle(msg: String) {
        // Shows the popup with the given title and lets back press or an outside touch dismiss it.
        showLoading(msg, true)
    }
}
