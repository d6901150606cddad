/*
 * Builds two fixed tabs, ids 0 and 1, over a pager holding the fragments routed at
 * /art/MakeArtFragment and /art/MidJourFragment, in that order. The titles are built here while
 * the pages come from routes, so the two lists must stay in the same order for each tab to open
 * its own form.
 */
package com.elvivan.aipaint.tab_aipaint

import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.aipaint.R
import com.elvivan.aipaint.databinding.FragmentAipaitFatherBinding
import com.elvivan.aipaint.tab_aipaint.presenter.AiPaintFatherPresenter
import com.elvivan.module.common.bean.SlidingTabBean
import contract.EmptyContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.adapter.InnerPagerState2Adapter
import me.charity.core.base.fragment.BaseMvpFragment
import me.charity.core.ex.routeFragment

/**
 * The AI painting tab: the painting form and the Midjourney form, switched by the tab bar only.
 */
@AndroidEntryPoint
@Route(path = "/app/tab_aipaint/AiPaintFatherFragment")
class AiPaintFatherFragment : BaseMvpFragment<FragmentAipaitFatherBinding, EmptyContract.EmptyView, AiPaintFatherPresenter>(),
    EmptyContract.EmptyView {

    override fun initView() {
        val tabs = ArrayList<Any>()
        tabs.add(SlidingTabBean().apply {
            // Position 0 is the painting form and 1 is the Midjourney form, matching the fragment
            // list below.
            setId(0)
            setName(getString(R.string.ai_paint))
        })
        tabs.add(SlidingTabBean().apply {
            setId(1)
            setName("MJ绘画")
        })
        val pagerAdapter = InnerPagerState2Adapter(this)
        pagerAdapter.setFragments(listOf(routeFragment("/art/MakeArtFragment"), routeFragment("/art/MidJourFragment")))
        // Swiping is off, so only the tab bar changes pages.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = pagerAdapter
        // The limit equals the page count, 2, so both forms stay alive and keep their state when
        // the user switches tabs.
        binding.viewPager.offscreenPageLimit = pagerAdapter.itemCount
        // The tab bar is attached after the adapter is set, so it finds both pages.
        binding.slidingTabLayout.setViewPager(binding.viewPager, tabs)
    }
}
