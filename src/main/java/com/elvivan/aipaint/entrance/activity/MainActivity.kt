package com.elvivan.aipaint.entrance.activity

import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.elvivan.aipaint.databinding.ActivityMainBinding
import com.elvivan.aipaint.entrance.presenter.HomePresenter
import com.elvivan.aipaint.home.HomeFatherFragment
import com.elvivan.aipaint.util.JumpUtil
import com.elvivan.module.common.bean.AIDMDBBean
import com.elvivan.module.common.bean.AppVersionBean
import com.elvivan.module.common.bean.BallBean
import com.elvivan.module.common.bean.HomeRecycleViewBean
import com.elvivan.module.common.bean.NeedJsonBean
import com.elvivan.module.common.bean.SchemeInfoBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.widget.dialog.AppUpdateXPopup
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.XPopup
import contract.HomeContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.event.MessageEvent
import org.aspectj.lang.JoinPoint

/**
 * The main screen: home, gallery, avatar, AI painting and mine tabs. The `select_tab` extra picks
 * the tab (3 is AI painting, where `select_data` is made again), `type` + `data` come from a
 * finished-work notification, `schemeInfoBean` from a push.
 */
@AndroidEntryPoint
@Route(path = "/app/entrance/MainActivity")
class MainActivity : MainActivityHiltBase<ActivityMainBinding, HomeContract.View, HomePresenter>(), HomeContract.View {

    /**
     * Lets a tab content (banners, tab items) switch the main tab.
     */
    interface MainActivityCallback {
        fun selectTab(index: Int, needJsonBean: NeedJsonBean?)
    }

    interface MainCallback : MainActivityCallback

    /**
     * While true, the home tab's clicks are ignored (set during a tab switch).
     */
    @JvmField
    var clickIntercepted = false

    private val fragments = arrayOfNulls<Fragment>(5)
    private var currentTab = -1
    private var lastBackTime = 0L

    private val mainCallback = object : MainCallback {
        override fun selectTab(index: Int, needJsonBean: NeedJsonBean?) {
            switchTab(index)
            if (needJsonBean != null) {
                postEventBus(MessageEvent(16, needJsonBean), true)
            }
        }
    }

    override fun isCustomLayout(): Boolean = true

    override fun isEventBusEnabled(): Boolean = true

    /**
     * Make the same (the artwork viewer posts it sticky, as handleIntent does): event 1 opens the
     * AI painting tab, 2 the gallery tab, whose forms take the event.
     */
    override fun stickyMessageEventBusMain(messageEvent: MessageEvent) {
        when (messageEvent.code) {
            1 -> switchTab(3)
            2 -> switchTab(1)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.run {
            setOnClickListener(mainPage, galleryPage, touxiang, aihuahua, minePage, txtMainAdd, qipao)
        }
        switchTab(0)
        handleIntent(intent)
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // A second back press within 2 s leaves the app.
                if (System.currentTimeMillis() - lastBackTime > 2000) {
                    lastBackTime = System.currentTimeMillis()
                    ToastUtils.show("再按一次退出")
                } else {
                    moveTaskToBack(true)
                }
            }
        })
        mPresenter.run {
            logLoginTime()
            getMemberSpecial()
            getCommonInfo()
            getUserLevelInfo()
            getAdSwitch()
            checkVersion()
            getFloatingBall()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                getShortcuts()
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent?) {
        val extras = intent?.extras ?: return
        if (extras.containsKey("select_tab")) {
            switchTab(extras.getInt("select_tab"))
            // Make the same again: event 1 goes to the AI painting form, 2 to the gallery form.
            val selectData = extras.getSerializable("select_data") as HomeRecycleViewBean?
            if (selectData != null) {
                postEventBus(MessageEvent(if (selectData.from == 2) 2 else 1, selectData), true)
            }
        }
        // A tap on a finished-work notification: 1 painting, 2 avatar, 3 template picture, 4 AIDM video.
        when (extras.getInt("type")) {
            1, 2, 3 -> {
                val bundle = Bundle()
                bundle.putSerializable("data", extras.getSerializable("data"))
                startActivity(RESULT_ROUTES[extras.getInt("type") - 1], bundle)
            }
            4 -> {
                val bean = extras.getSerializable("data") as AIDMDBBean? ?: return
                val bundle = Bundle()
                bundle.putString("videoPath", bean.video_path)
                bundle.putString("sourceVideoPath", bean.audio_path)
                startActivity("/aidm/VideoPreviewActivity", bundle)
            }
        }
        // A push link: pushType is the jump kind and pushValue its target, as for banners; a
        // route gets the push's fields.
        val schemeInfoBean = extras.getSerializable("schemeInfoBean") as SchemeInfoBean?
        if (schemeInfoBean != null) {
            JumpUtil.jump(schemeInfoBean.pushType?.toIntOrNull() ?: 0, schemeInfoBean.pushValue, "",
                schemeInfoBean.pushExtraParam, mainCallback, this, bundleOf(
                    "pushChannel" to schemeInfoBean.pushChannel,
                    "pushType" to schemeInfoBean.pushType,
                    "pushValue" to schemeInfoBean.pushValue,
                    "pushExtraParam" to schemeInfoBean.pushExtraParam,
                    "pushExtraParam1" to schemeInfoBean.pushExtraParam1))
        }
    }

    /**
     * Tabs: 0 home, 1 gallery, 2 avatar, 3 AI painting, 4 mine. Each fragment is made on first use
     * and only shown/hidden afterwards.
     */
    fun switchTab(index: Int) {
        if (index < 0 || index >= fragments.size || index == currentTab) {
            return
        }
        clickIntercepted = true
        val transaction = supportFragmentManager.beginTransaction()
        if (currentTab >= 0) {
            fragments[currentTab]?.let { transaction.hide(it) }
        }
        var fragment = fragments[index]
        if (fragment == null) {
            fragment = getFragment(ROUTES[index])
            if (fragment is HomeFatherFragment) {
                fragment.setMainCallback(mainCallback)
            }
            fragments[index] = fragment
            transaction.add(com.elvivan.aipaint.R.id.fragment_container, fragment)
        } else {
            transaction.show(fragment)
        }
        transaction.commitAllowingStateLoss()
        currentTab = index
        mBinding.run {
            mainPage.isSelected = index == 0
            galleryPage.isSelected = index == 1
            touxiang.isSelected = index == 2
            aihuahua.isSelected = index == 3
            minePage.isSelected = index == 4
        }
        clickIntercepted = false
    }

    override fun onClick(view: View) {
        when (view.id) {
            com.elvivan.aipaint.R.id.main_page -> switchTab(0)
            com.elvivan.module.common.R.id.gallery_page -> switchTab(1)
            com.elvivan.aipaint.R.id.touxiang -> switchTab(2)
            com.elvivan.aipaint.R.id.aihuahua, com.elvivan.aipaint.R.id.txt_main_add -> switchTab(3)
            com.elvivan.aipaint.R.id.mine_page -> switchTab(4)
            com.elvivan.aipaint.R.id.qipao -> {
                val ball = mBinding.qipao.tag as BallBean? ?: return
                JumpUtil.jump(ball.need_jump, ball.url, ball.name, ball.need_json, mainCallback, this)
            }
        }
    }

    override fun showMemberInfo(userInfoBean: UserInfoBean?) {
    }

    override fun onUserLevelInfoSaved() {
    }

    override fun setShortcuts(shortcuts: List<ShortcutInfo>) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            getSystemService(ShortcutManager::class.java)?.dynamicShortcuts = shortcuts
        }
    }

    override fun showVersionInfo(bean: AppVersionBean?) {
        // isNewVersion means this install is already the newest; anything else offers the update.
        if (bean != null && !bean.isNewVersion) {
            val dialog = AppUpdateXPopup(this).apply {
                setUpdateInfo(bean)
            }
            XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).isDestroyOnDismiss(true)
                .asCustom(dialog).show()
        }
    }

    /**
     * Null (no ball or a failed request) hides the floating ball.
     */
    override fun showFloatingBall(ballBean: BallBean?) {
        if (ballBean == null) {
            mBinding.qipao.visibility = View.GONE
            return
        }
        mBinding.qipao.visibility = View.VISIBLE
        mBinding.qipao.tag = ballBean
        Glide.with(this).load(ballBean.image).into(mBinding.qipao)
    }

    companion object {
        private val RESULT_ROUTES = arrayOf("/art/ArtMakingActivity", "/art/MakeHeaderImageResultActivity", "/art/QuadraticResultActivity")
        private val ROUTES = arrayOf(
            "/app/home/HomeFatherFragment",
            "/app/gallery/GalleryFragment",
            "/app/quadratic_unit/QuadraticFragment",
            "/app/tab_aipaint/AiPaintFatherFragment",
            "/app/mine/MineFragment"
        )

        /**
         * What MainActivityClickInvoker runs around a click.
         */
        @JvmStatic
        fun handleClick(activity: MainActivity, view: View, joinPoint: JoinPoint?) {
            activity.onClick(view)
        }
    }
}
