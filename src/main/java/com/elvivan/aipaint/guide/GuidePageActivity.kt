/*
 * Reads the guide list from the intent, builds one routed fragment per entry, and keeps the pager
 * and the dot indicator in step through a page-change listener. pages is the single source of the
 * page count: the pager's fragments, the indicator's items and the next button's end check all
 * come from it. Every way out goes through openMain, which either sends a guest to number binding
 * or opens the main screen.
 */
package com.elvivan.aipaint.guide

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.navigate
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.aipaint.databinding.ActivityGuidePageBinding
import com.elvivan.aipaint.guide.adapter.CommonFragmentAdapter
import com.elvivan.aipaint.guide.adapter.GuideIndicatorAdapter
import com.elvivan.module.common.bean.GuidePageBean
import com.elvivan.module.common.util.AdSwitchChecker
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.aop.SingleClick

/**
 * First-launch guide: one page per `guidePageList` entry (a video page when the bean has a video,
 * else a picture page), a dot per page, and skip / next buttons that end on the main screen.
 */
@AndroidEntryPoint
@Route(path = "/guide/GuidePageActivity")
class GuidePageActivity : Hilt_GuidePageActivity<ActivityGuidePageBinding>() {

    private val indicatorAdapter = GuideIndicatorAdapter()
    /**
     * Starts empty, so the next button's bound check works before onCreate fills it, and stays
     * empty when the extra is absent.
     */
    private var pages: List<GuidePageBean> = emptyList()

    override fun isCustomLayout(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        pages = (intent.getSerializableExtra("guidePageList") as ArrayList<GuidePageBean>?) ?: emptyList()
        val fragments = pages.mapIndexed { position, bean ->
            val bundle = Bundle()
            bundle.putSerializable("guidePageBean", bean)
            // guidePosition gives each fragment its index; the third bean gets 2.
            bundle.putInt("guidePosition", position)
            // A null or empty videoUrl picks the picture page; any other text picks the video
            // page.
            val route = if (bean.videoUrl.isNullOrEmpty()) "/guide/GuidePagePictureFragment" else "/guide/GuidePageVideoFragment"
            navigateToFragment(route, bundle)
        }
        mBinding.viewPager.adapter = CommonFragmentAdapter(supportFragmentManager, fragments)
        // Keeps every page alive off screen rather than the default of one page on each side.
        mBinding.viewPager.offscreenPageLimit = fragments.size
        mBinding.indicator.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding.indicator.adapter = indicatorAdapter
        indicatorAdapter.setList(pages)
        // The first dot is marked by hand, because onPageSelected does not fire for the initial
        // page.
        indicatorAdapter.selectPosition(0)
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                indicatorAdapter.selectPosition(position)
            }
        })
        setOnClickListener(mBinding.skipGuide, mBinding.nextStep)
        // Without pages there is nothing to show.
        if (pages.isEmpty()) {
            openMain()
        }
    }

    @SingleClick
    override fun onClick(view: View) {
        when (view) {
            mBinding.skipGuide -> openMain()
            mBinding.nextStep -> {
                // On the last page, e.g. index 2 of 3 pages, next equals pages.size and the button
                // leaves the guide instead of paging.
                val next = mBinding.viewPager.currentItem + 1
                if (next < pages.size) {
                    mBinding.viewPager.currentItem = next
                } else {
                    openMain()
                }
            }
        }
    }

    private fun openMain() {
        // With mobile login on, a tourist binds a number first (BindMobileActivity goes on to main).
        if (AdSwitchChecker.isMobileLoginEnabled() && AdSwitchChecker.isGuestUser()) {
            navigate("/app/entrance/BindMobileActivity", bundleOf("isStartFromGuide" to true), true)
        } else {
            startActivityWithFinishOnly("/app/entrance/MainActivity")
        }
    }
}
