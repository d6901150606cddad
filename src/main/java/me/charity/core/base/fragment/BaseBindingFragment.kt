package me.charity.core.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.dylanc.activityresult.launcher.StartActivityLauncher
import com.dylanc.viewbinding.base.ViewBindingUtil
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import me.charity.core.R
import me.charity.core.event.MessageEvent
import me.charity.core.view.LoadingPopupForPaintView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * <pre>
 *     desc   : ViewBinding Fragment基类，布局由泛型里的 ViewBinding 生成
 * </pre>
 */
abstract class BaseBindingFragment<VB : ViewBinding> : Fragment(), View.OnClickListener {

    /**
     * Set in onCreateView and kept after onDestroyView, so subclasses may still release views there.
     */
    protected lateinit var binding: VB

    private var loadingView: LoadingPopupForPaintView? = null

    /** Starts an activity for its result; registered when the fragment is made. */
    val activityResultLauncher = StartActivityLauncher(this)

    /**
     * Whether lazyInit has run for the current view.
     */
    private var isLoaded = false

    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        // Hilt injects an entry point here, before onCreate.
        me.charity.core.base.EntryPoints.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //注入ARouter参数
        ARouter.getInstance().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ViewBindingUtil.inflateWithGeneric(this, inflater, container, false)
        return binding.root
    }

    /**
     * Runs after onViewCreated has returned in every subclass, so the MVP bases have attached the
     * presenter's view (they do it after calling super.onViewCreated) before initView uses it.
     */
    @Deprecated("Fragment.onActivityCreated")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        @Suppress("DEPRECATION")
        super.onActivityCreated(savedInstanceState)
        initView()
        initListeners()
        initData()
        // Registered after the views are set up, because sticky events are delivered at once.
        if (isEventBusEnabled()) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * A fragment in a ViewPager2 is resumed only while it is the current page, so this is when it
     * becomes visible: the first time lazyInit runs, then onVisible each time.
     */
    override fun onResume() {
        super.onResume()
        if (!isLoaded) {
            isLoaded = true
            lazyInit()
        }
        onVisible()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (isEventBusEnabled()) {
            EventBus.getDefault().unregister(this)
        }
        isLoaded = false
    }

    protected open fun initView() {}

    protected open fun initListeners() {}

    protected open fun initData() {}

    /**
     * 第一次可见时调用
     */
    protected open fun lazyInit() {}

    /**
     * 每次可见时调用
     */
    protected open fun onVisible() {}

    /**
     * 是否开启EventBus，默认不开启
     */
    protected open fun isEventBusEnabled(): Boolean = false

    override fun onClick(v: View) {}

    /**
     * 给View添加点击事件，由当前Fragment处理
     */
    protected fun setOnClickListener(vararg views: View) {
        for (view in views) {
            view.setOnClickListener(this)
        }
    }

    /**
     * 状态栏占位View的高度设为状态栏高度
     */
    protected fun fitStatusBar(view: View) {
        ImmersionBar.setStatusBarView(this, view)
    }

    protected fun showLoadingDialog(msg: String) {
        // Built once, as in BaseBindingActivity, then reused with a new text.
        if (loadingView == null) {
            val builder = XPopup.Builder(requireContext())
            builder.hasShadowBg(false)
            builder.isViewMode(true)
            loadingView = builder.asCustom(
                LoadingPopupForPaintView(requireContext(), R.layout.xpopup_custom_center_loading)
                    .setLoadingText(null)
                    .setLoadingType(null)
            ) as LoadingPopupForPaintView
        }
        loadingView?.let {
            it.setLoadingText(msg)
            it.show()
        }
    }

    protected fun dismissLoadingDialog() {
        loadingView?.dismiss()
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
}
