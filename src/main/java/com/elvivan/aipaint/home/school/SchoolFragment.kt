/*
 * Shows the school page: on setup it asks SchoolPresenter for banners and categories, then builds
 * one routed SchoolListFragment page per category and binds the tab strip to that pager. The
 * header's scroll offset is forwarded to an optional callback set through setOffsetCallback.
 */
package com.elvivan.aipaint.home.school

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.appbar.AppBarOffsetCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.aipaint.databinding.FragmentSchoolBinding
import com.elvivan.aipaint.home.adapter.SchoolViewPagerAdapter
import com.elvivan.aipaint.home.presenter.SchoolPresenter
import com.elvivan.aipaint.util.JumpUtil
import com.elvivan.module.common.bean.HomeBannerBean
import com.elvivan.module.common.bean.SlidingTabBean
import contract.SchoolContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.adapter.InnerPagerState2Adapter
import me.charity.core.base.fragment.BaseMvpFragment
import me.charity.core.ex.routeFragment

/**
 * The creative school page of the home tab: banners and one list per course category.
 */
@AndroidEntryPoint
@Route(path = "/app/home/SchoolFragment")
class SchoolFragment : BaseMvpFragment<FragmentSchoolBinding, SchoolContract.View, SchoolPresenter>(), SchoolContract.View {

    /**
     * Null until setOffsetCallback is called; offsets are dropped while it is null.
     */
    private var offsetCallback: AppBarOffsetCallback? = null

    /**
     * HomeFatherFragment is told how far this page's header has scrolled.
     */
    fun setOffsetCallback(callback: AppBarOffsetCallback) {
        offsetCallback = callback
    }

    override fun initView() {
        binding.banner.addBannerLifecycleObserver(this)
        // Forwarded on each app bar offset change, with the same appBar and offset values.
        binding.appBarLayout.addOnOffsetChangedListener { appBar, offset -> offsetCallback?.notifyOffset(appBar, offset) }
        mPresenter.loadData()
    }

    override fun showBanners(banners: List<HomeBannerBean>) {
        // Each banner tap casts the clicked item back to HomeBannerBean and lets JumpUtil pick the
        // destination from its jump fields.
        binding.banner.setAdapter(SchoolViewPagerAdapter(banners)).setOnBannerListener { data, _ ->
            val bean = data as HomeBannerBean
            JumpUtil.jump(bean.need_jump, bean.url, bean.name, bean.need_json, null, activity)
        }
    }

    override fun showCategories(categories: List<SlidingTabBean>) {
        // An empty list leaves any pager already set up untouched.
        if (categories.isEmpty()) return
        val fragments = ArrayList<Fragment>()
        for (category in categories) {
            val bundle = Bundle()
            // Each page gets its category id as "cid", which SchoolListFragment reads for every
            // page load; three categories give three pages in tab order.
            bundle.putLong("cid", category.id.toLong())
            fragments.add(routeFragment("/app/home/SchoolListFragment", bundle))
        }
        val pagerAdapter = InnerPagerState2Adapter(this)
        pagerAdapter.setFragments(fragments)
        binding.viewpagerSchool.adapter = pagerAdapter
        // Tabs and pages line up by index because both come from the same categories list.
        binding.slidingSchool.setViewPager(binding.viewpagerSchool, ArrayList<Any>(categories))
    }
}
