/*
 * Builds the avatar tab from two presenter callbacks. initView asks QuadraticUnitPresenter for
 * data, which answers through showBanners and showCategories. Banner images load with Glide, and a
 * tap goes through JumpUtil.jump with no tab callback, so a need_jump 3 target does nothing here.
 * Each category becomes one routed list fragment in a pager whose tab bar is built from the same
 * categories.
 */
package com.elvivan.aipaint.quadratic_unit

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.elvivan.aipaint.databinding.FragmentQuadraticBinding
import com.elvivan.aipaint.quadratic_unit.presenter.QuadraticUnitPresenter
import com.elvivan.aipaint.util.JumpUtil
import com.elvivan.module.common.bean.HomeBannerBean
import com.elvivan.module.common.bean.SlidingTabBean
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import contract.QuadraticUnitContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.adapter.InnerPagerState2Adapter
import me.charity.core.base.fragment.BaseMvpFragment
import me.charity.core.ex.routeFragment

/**
 * The avatar tab: banners above one template list per category.
 */
@AndroidEntryPoint
@Route(path = "/app/quadratic_unit/QuadraticFragment")
class QuadraticFragment : BaseMvpFragment<FragmentQuadraticBinding, QuadraticUnitContract.View, QuadraticUnitPresenter>(),
    QuadraticUnitContract.View {

    override fun initView() {
        // Ties the banner's own start and stop to this fragment's lifecycle. It is registered
        // before any data arrives.
        binding.banner.addBannerLifecycleObserver(this)
        mPresenter.loadData()
    }

    override fun showBanners(banners: List<HomeBannerBean>) {
        binding.banner.setAdapter(object : BannerImageAdapter<HomeBannerBean>(banners) {
            override fun onBindView(holder: BannerImageHolder, data: HomeBannerBean, position: Int, size: Int) {
                // image_text is the URL Glide loads for each slide.
                Glide.with(holder.imageView).load(data.image_text).into(holder.imageView)
            }
        }).setOnBannerListener { data, _ ->
            val bean = data as HomeBannerBean
            // The item arrives untyped and is cast back to HomeBannerBean. The extras argument is
            // left out, so a route jump passes null.
            JumpUtil.jump(bean.need_jump, bean.url, bean.name, bean.need_json, null, activity)
        }
    }

    /**
     * One QuadraticListFragment per category, keyed by its id.
     */
    override fun showCategories(categories: List<SlidingTabBean>) {
        // An empty category list leaves the pager and the tab bar untouched, with no adapter set
        // on a first call.
        if (categories.isEmpty()) return
        val fragments = ArrayList<Fragment>()
        for (category in categories) {
            val bundle = Bundle()
            // Each list fragment reads its category from the cid argument. For example, category
            // id 7 gives cid 7L.
            bundle.putLong("cid", category.id.toLong())
            fragments.add(routeFragment("/app/quadratic_unit/QuadraticListFragment", bundle))
        }
        val pagerAdapter = InnerPagerState2Adapter(this)
        pagerAdapter.setFragments(fragments)
        binding.viewPager.adapter = pagerAdapter
        // The tabs are the category beans in the same order as the fragments, so tab i shows
        // category i's list.
        binding.slidingTabLayout.setViewPager(binding.viewPager, ArrayList<Any>(categories))
    }
}
