/*
 * Shows a paged list of the user's team under a header with the user's avatar, nickname and team
 * total, and lets the user share through WeChat. In initView the adapter gets its header, and
 * pull-to-refresh is tied to the presenter's loadTeamList with the team type and time filter.
 * Results come back through showTeamList, which updates the header count and passes the page to
 * handlePagingResult. Sharing runs in this order: header share button, then popup, then
 * presenter.loadShareCode, then onPlatformSelected, then shareToWeChat. The result reaches
 * shareListener. setTimeType may be called before initView, so isFragmentInit guards every access
 * to binding there.
 */
package com.elvivan.module.common.mine.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.callback.PayCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ImageUtils
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.MyTeamInfoBean
import com.elvivan.module.common.bean.ShareInfoBean
import com.elvivan.module.common.databinding.FragmentMyTeamListBinding
import com.elvivan.module.common.databinding.ItemMyTeamHeadBinding
import com.elvivan.module.common.mine.adapter.MyTeamListAdapter
import com.elvivan.module.common.mine.presenter.TeamSharePresenter
import com.elvivan.module.common.util.AdSwitchChecker
import com.elvivan.module.common.widget.dialog.ShareXPopup
import com.lxj.xpopup.XPopup
import me.charity.core.base.mvp.MvpView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.aop.SingleClick
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.ex.bindImage
import me.charity.core.frame.decoration.SpacesItemDecoration
import me.charity.core.util.GlideImageLoader
import share.send
import share.wechat.WxShareParams
import share.wechat.WxShareSender

/**
 * 我的团队列表
 */
@Route(path = "/mine/MyTeamListFragment")
@AndroidEntryPoint
class MyTeamListFragment :
    Hilt_MyTeamListFragment<FragmentMyTeamListBinding,
            contract.TeamShareContract.View, TeamSharePresenter>(), contract.TeamShareContract.View {
    /**
     * Filled by ARouter from the "teamType" route argument and left at 0 when the argument is
     * absent. It is sent with every list request.
     */
    @Autowired(name = "teamType")
    @JvmField
    var mTeamType: Int = 0

    @Inject
    lateinit var mMyTeamListAdapter: MyTeamListAdapter

    /**
     * Time filter sent with each list request. setTimeType changes it, and the next load reads it.
     */
    private var timeType: Int = 0
    private lateinit var mItemMyTeamHeadBinding: ItemMyTeamHeadBinding

    /**
     * Set to true only in initView. This lets setTimeType tell whether binding and the refresh
     * layout exist yet.
     */
    private var isFragmentInit: Boolean = false

    /**
     * Receives the WeChat share outcome. On failure, a null or empty errorMsg falls back to a
     * fixed text, so the !! runs only on a non-empty message.
     */
    private val shareListener = object : PayCallback {
        override fun onSuccess() {
            showMessage("分享成功")
        }

        override fun onFailed(errorCode: Int, errorMsg: String?) {
            showError(if (StringUtils.isEmpty(errorMsg)) "分享失败" else errorMsg!!)
        }
    }

    /**
     * 显示分享弹窗
     */
    private fun showSharePopup() {
        XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true)
            .asCustom(ShareXPopup(requireActivity()).apply {
                setThemeMode(false)
                // The chosen position goes to the presenter. It returns with the share data in
                // onPlatformSelected, where it decides chat versus timeline.
                setOnShareItemClickListener { position ->
                    mPresenter.loadShareCode(position)
                }
            }).show()
    }

    override fun initView() {
        isFragmentInit = true
        val recyclerView = binding.recyclerView
        //初始化
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mMyTeamListAdapter.run {
            // The header is inflated against recyclerView without attaching it (false). It gets
            // list layout params, and the adapter is what adds it as a header.
            mItemMyTeamHeadBinding =
                ItemMyTeamHeadBinding.bind(
                    layoutInflater.inflate(
                        R.layout.item_my_team_head,
                        recyclerView,
                        false
                    )
                )
            // 添加头部视图
            addHeaderView(mItemMyTeamHeadBinding.root)
            recyclerView.adapter = this
        }
        recyclerView.addItemDecoration(
            SpacesItemDecoration(requireContext()).apply {
                setParams(
                    R.color.transparent,
                    me.charity.core.R.dimen.dp_16,
                    me.charity.core.R.dimen.dp_16,
                    me.charity.core.R.dimen.dp_16
                )
            }
        )

        // Each refresh or load-more passes the callback argument plus the current mTeamType and
        // timeType. A changed time filter therefore applies on the next load.
        binding.smartRefreshLayout.initRefresh {
            mPresenter.loadTeamList(it, mTeamType, timeType)
        }

        setOnClickListener(
            mItemMyTeamHeadBinding.shareApp
        )

        mItemMyTeamHeadBinding.userAvatar.bindImage(AdSwitchChecker.avatarUrl())
        mItemMyTeamHeadBinding.userNickname.text = AdSwitchChecker.nickName()
    }

    /**
     * 适用时间
     */
    fun setTimeType(selectedTime: Int) {
        timeType = selectedTime
        // Before initView only the value is stored, and the first load picks it up. After that,
        // autoRefresh reloads the list at once.
        if (isFragmentInit) {
            binding.smartRefreshLayout.autoRefresh()
        }
    }

    override fun showTeamList(bean: BasePagingBean<MyTeamInfoBean>?) {
        // A null result leaves the previously shown team total unchanged but is still handed to
        // handlePagingResult.
        if (bean != null) {
            mItemMyTeamHeadBinding.teamCount.text = bean.total.toString()
        }
        handlePagingResult(binding.smartRefreshLayout, mMyTeamListAdapter, bean)
    }

    override fun onPlatformSelected(position: Int, data: ShareInfoBean) {
        shareToWeChat(position, data)
    }

    /**
     * 分享到微信
     */
    private fun shareToWeChat(position: Int, shareInfoBean: ShareInfoBean) {
        // The thumbnail is loaded on the IO pool. Only the send call goes back to the UI thread,
        // because it needs the activity.
        ThreadUtils.getIoPool().execute {
            val bitmap =
                GlideImageLoader.loadBitmapSized(requireContext(), shareInfoBean.img, 50, 50)
            val wxShareInfo = WxShareParams().apply {
                setAppId("YOUR_WECHAT_APP_ID")
                setShareType(1)
                setTitle(shareInfoBean.title)
                setDescription(shareInfoBean.content)
                setUrl(shareInfoBean.url)
                setThumbData(ImageUtils.bitmap2Bytes(bitmap))
                // Popup position 2 shares to the timeline, and any other position shares to a
                // chat.
                setTimeline(position == 2)
            }
            ThreadUtils.runOnUiThread {
                WxShareSender.send(
                    requireActivity(),
                    wxShareInfo,
                    shareListener
                )
            }
        }
    }

    override fun onLoadFinished() {
        // Only an active refresh is finished here, so a load-more in progress is left to
        // handlePagingResult.
        if (binding.smartRefreshLayout.isRefreshing) {
            binding.smartRefreshLayout.finishRefresh()
        }
    }

    override fun onDataEmpty() {
        // The refresh is closed only when the adapter holds no rows at all. Otherwise the existing
        // list stays as it is.
        if (mMyTeamListAdapter.data.isEmpty()) {
            binding.smartRefreshLayout.finishRefresh()
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        showSharePopup()
    }
}
