/*
 * Builds the mine tab: five routed list pages behind a tab strip, the profile header filled from
 * MinePresenter, a single banner, and buttons that route to other pages. The fragment keeps the
 * works and avatars pages in fields and passes itself to them, so its edit mode can reach their
 * adapters; currentTab decides which adapter a delete acts on. Deleting takes two taps on the same
 * button: the first opens edit mode, the second sends the chosen ids to the presenter.
 * onWorksDeleted leaves edit mode and reloads the edited list.
 */
package com.elvivan.aipaint.mine

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.elvivan.aipaint.databinding.FragmentMineBinding
import com.elvivan.module.common.R
import com.elvivan.aipaint.mine.fragment.MineHeaderImageListFragment
import com.elvivan.aipaint.mine.fragment.MineListFragment
import com.elvivan.aipaint.mine.presenter.MinePresenter
import com.elvivan.module.common.bean.HomeBannerBean
import com.elvivan.module.common.bean.MakeHeaderImageBean
import com.elvivan.module.common.bean.SlidingTabBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.util.AdSwitchChecker
import com.hjq.toast.ToastUtils
import app.common.navigate
import contract.MineContract
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import me.charity.core.adapter.InnerPagerState2Adapter
import me.charity.core.aop.SingleClick
import me.charity.core.base.fragment.BaseMvpFragment
import me.charity.core.event.MessageEvent
import me.charity.core.ex.routeFragment
import me.charity.core.net.HttpConfig

/**
 * The mine tab: profile and member card, the menu, and my works / collections / avatars / AIDM
 * videos (the server's, then those of this device's database), where works and avatars can be
 * deleted in edit mode.
 */
@AndroidEntryPoint
@Route(path = "/app/mine/MineFragment")
class MineFragment : BaseMvpFragment<FragmentMineBinding, MineContract.View, MinePresenter>(), MineContract.View,
    View.OnClickListener {

    /**
     * Kept so edit mode and deletion can reach the works adapter. It is assigned in initView,
     * before any tab or click can use it.
     */
    private lateinit var workFragment: MineListFragment
    private lateinit var headerImageFragment: MineHeaderImageListFragment
    /**
     * Index of the selected tab, matching the order of the fragments list: 0 works, 1 collections,
     * 2 avatars, 3 and 4 AIDM.
     */
    private var currentTab = 0

    override fun initView() {
        val tabs = ArrayList<Any>()
        // Each tab's id is its index, the same index its page has in the fragments list below.
        for ((index, name) in listOf("我的作品", "我的收藏", "我的头像", "AI动漫", "本地动漫").withIndex()) {
            tabs.add(SlidingTabBean().apply {
                setId(index)
                setName(name)
            })
        }
        // Works and collections share MineListFragment and differ only by the type in their
        // arguments; the cast fails at once if the route yields another class.
        workFragment = routeFragment("/app/mine/MineListFragment", Bundle().apply { putInt("type", MineListFragment.TYPE_MY_WORK) }) as MineListFragment
        workFragment.setMineFragment(this)
        val collectFragment = routeFragment("/app/mine/MineListFragment", Bundle().apply { putInt("type", MineListFragment.TYPE_COLLECT) }) as MineListFragment
        collectFragment.setMineFragment(this)
        headerImageFragment = routeFragment("/app/mine/MineHeaderImageListFragment") as MineHeaderImageListFragment
        headerImageFragment.setMineFragment(this)
        val fragments = listOf<Fragment>(workFragment, collectFragment, headerImageFragment, routeFragment("/app/mine/MineAIDMNEWListFragment"),
            routeFragment("/app/mine/MineAIDMListFragment"))
        val pagerAdapter = InnerPagerState2Adapter(this)
        pagerAdapter.setFragments(fragments)
        binding.viewPager.adapter = pagerAdapter
        // With the limit at the page count, all five pages stay within the offscreen range, so a
        // page once created is not dropped when the user swipes away.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.slidingTabLayout.setViewPager(binding.viewPager, tabs)
        binding.slidingTabLayout.setOnTabSelectListener(object : me.charity.core.frame.tablayout.listener.OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Switching tabs always leaves edit mode first, so a selection never carries over
                // to another list.
                exitEditMode()
                currentTab = position
                // Only works and avatars can be deleted.
                binding.delMyWork.visibility = if (position == 0 || position == 2) View.VISIBLE else View.GONE
            }

            override fun onTabReselect(position: Int) {
            }
        })
        binding.myWorkEditGroup.visibility = View.GONE
        binding.run {
            // partner_center is found by id and handled in onClick's else branch; the !! throws
            // here if that view is absent.
            for (view in listOf(contactService, delMyWork, exitEditMode, equityCodeCenter, partnerRecruitment, startMemberCenter,
                subscribeManager, touristLogin, userAvatar, dianshu, root.findViewById<View>(R.id.partner_center)!!)) {
                view.setOnClickListener(this@MineFragment)
            }
        }
        // Shows the visitor state until the profile arrives.
        showUserInfo(null)
        mPresenter.loadUserInfo()
        mPresenter.loadBanners()
    }

    override fun onResume() {
        super.onResume()
        // The profile is read again on every resume, so changes made on other pages show when the
        // user comes back.
        mPresenter.loadUserInfo()
    }

    /**
     * Null or a tourist shows the visitor state (login button, no member card).
     */
    override fun showUserInfo(userInfo: UserInfoBean?) {
        // A user counts as logged in only if the profile is present, the login check agrees and
        // is_tourist is not 1. For example, a profile with is_tourist 1 still shows the login
        // button.
        val loggedIn = userInfo != null && AdSwitchChecker.isLoggedIn() && userInfo.is_tourist != 1
        binding.touristLogin.visibility = if (loggedIn) View.GONE else View.VISIBLE
        binding.userName.text = userInfo?.nickname ?: "游客"
        Glide.with(binding.userAvatar).load(userInfo?.avatar).into(binding.userAvatar)
        binding.userVipNameplate.visibility = if (userInfo?.is_vip == 1) View.VISIBLE else View.GONE
        binding.mineMemberEndTime.text = if (userInfo?.is_vip == 1) "会员到期：${userInfo.vip_end_time}" else "开通会员 解锁更多权益"
        // Points fall back to 0 when there is no profile or no integral value.
        binding.dianshu.text = "点数：${userInfo?.integral ?: 0}"
    }

    override fun showBanners(banners: List<HomeBannerBean>) {
        // Only the first banner is used; an empty list leaves the image and its click as they
        // were.
        val banner = banners.firstOrNull() ?: return
        Glide.with(binding.mineImage).load(banner.image_text).into(binding.mineImage)
        binding.mineImage.setOnClickListener {
            com.elvivan.aipaint.util.JumpUtil.jump(banner.need_jump, banner.url, banner.name, banner.need_json, null, activity)
        }
    }

    override fun onWorksDeleted() {
        ToastUtils.show("删除成功")
        exitEditMode()
        // The delete button is visible only on tabs 0 and 2, so the else branch is the avatars
        // tab.
        if (currentTab == 0) {
            // Event 7 reloads the work list.
            EventBus.getDefault().post(MessageEvent(7, null))
        } else {
            headerImageFragment.autoRefreshOnce()
        }
    }

    /**
     * Called when the avatar list has loaded; the profile is read again.
     */
    fun refreshHeader() {
        mPresenter.loadUserInfo()
    }

    /**
     * The avatar set at the top of my avatars: the newest one, which the making notification
     * follows.
     */
    fun getSelectedHeaderImage(): MakeHeaderImageBean? = headerImageFragment.getHeaderImageAdapter()?.getItemOrNull(0)

    private fun exitEditMode() {
        // Resets both lists whatever the current tab is, so neither is left in edit mode.
        binding.myWorkEditGroup.visibility = View.GONE
        workFragment.getWorkAdapter()?.exitEditMode()
        headerImageFragment.getHeaderImageAdapter()?.exitEditMode()
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v) {
            binding.delMyWork -> {
                // First tap enters edit mode, the second deletes the selection.
                if (binding.myWorkEditGroup.visibility != View.VISIBLE) {
                    binding.myWorkEditGroup.visibility = View.VISIBLE
                    // Edit mode opens on the adapter of the current tab only.
                    if (currentTab == 0) workFragment.getWorkAdapter()?.switchEditMode() else headerImageFragment.getHeaderImageAdapter()?.switchEditMode()
                } else {
                    val ids = if (currentTab == 0) workFragment.getWorkAdapter()?.getCheckedIds() else headerImageFragment.getHeaderImageAdapter()?.getSelectedIds()
                    // A null or empty result from either adapter counts as nothing chosen and only
                    // shows a toast.
                    if (ids.isNullOrEmpty()) {
                        ToastUtils.show("请选择要删除的作品")
                    } else {
                        // Edit mode stays open after sending; it closes in onWorksDeleted, on the
                        // exit button or on a tab switch.
                        mPresenter.deleteWorks(ids)
                    }
                }
            }
            binding.exitEditMode -> exitEditMode()
            // The customer-service page is one of the server's H5 pages, as the agreements are.
            binding.contactService -> navigate("/mine/ContactServiceActivity",
                Bundle().apply { putString("url", HttpConfig.baseUrl + "customerservice?channel=" + HttpConfig.packageChannel) })
            binding.equityCodeCenter -> navigate("/mine/EquityCodeCenterActivity")
            binding.partnerRecruitment -> navigate("/mine/PartnerRecruitmentActivity")
            // The member-center button and the points label open the same page with the same
            // orderFrom value.
            binding.startMemberCenter -> navigate("/mine/VIPCenterActivity", Bundle().apply { putString("orderFrom", "mine") })
            binding.subscribeManager -> navigate("/app/mine/SubscribeManagerActivity")
            binding.touristLogin -> navigate("/app/entrance/LoginActivity", Bundle().apply { putBoolean("isFromUser", true) })
            binding.userAvatar -> navigate("/mine/SetUpActivity")
            binding.dianshu -> navigate("/mine/VIPCenterActivity", Bundle().apply { putString("orderFrom", "mine") })
            else -> if (v.id == R.id.partner_center) navigate("/mine/PartnerCenterActivity")
        }
    }
}
