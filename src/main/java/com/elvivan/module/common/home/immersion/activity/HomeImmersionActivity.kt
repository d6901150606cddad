/*
 * Pages vertically through waterfall works, one fragment per work. The first page of data is
 * requested in onCreate using the route's id, weigh and cid. Later pages are requested when the
 * user selects one of the last two items, keyed by the last loaded work's id and weigh. mItems is
 * the pager's only data source and only grows, with each answer appended and announced as an
 * inserted range. mLoadingPage and mHasNextPage allow one list request at a time and stop paging
 * once an answer reports no next page.
 */
package com.elvivan.module.common.home.immersion.activity

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.common.bean.FreeNumberBean
import com.elvivan.module.common.bean.HomeRecycleViewBean
import com.elvivan.module.common.databinding.ActivityHomeImmersionBinding
import com.elvivan.module.common.home.immersion.fragment.ImmVideoFragment
import com.elvivan.module.common.home.immersion.fragment.ImmimageFragment
import com.elvivan.module.common.home.presenter.HomePresenter
import dagger.hilt.android.AndroidEntryPoint
import homecontract.HomeContract
import me.charity.core.base.mvp.BasePagingBean

/**
 * 首页-沉浸界面：竖向翻页浏览瀑布流作品，图片页为 ImmimageFragment，视频页为 ImmVideoFragment；
 * 翻到末尾时加载下一页。
 */
@Route(path = "/home/HomeImmersionActivity")
@AndroidEntryPoint
class HomeImmersionActivity :
    Hilt_HomeImmersionActivity<ActivityHomeImmersionBinding, HomeContract.View, HomePresenter>(),
    HomeContract.View {

    @Autowired(name = "id")
    @JvmField
    var mId: Int = 0

    @Autowired(name = "weigh")
    @JvmField
    var mWeigh: Int = 0

    @Autowired(name = "cid")
    @JvmField
    var mCid: Int = 0

    /**
     * The index to open at; it is applied only to the first page's answer, and only if that page
     * holds the index.
     */
    @Autowired(name = "startPosition")
    @JvmField
    var mStartPosition: Int = 0

    private val mItems = ArrayList<HomeRecycleViewBean>()

    /**
     * Starts true so that paging may begin before any answer has arrived; each answer then
     * replaces it with its own hasNextPage.
     */
    private var mHasNextPage = true

    /**
     * Set just before each list request and cleared when showWaterfallList runs.
     */
    private var mLoadingPage = false

    private val mPagerAdapter by lazy {
        object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = mItems.size

            override fun createFragment(position: Int): Fragment {
                // Each page looks up its item by position, so mItems must already contain that
                // index when the pager asks for it.
                val item = mItems[position]
                // A video work carries an mp4 address in its image field.
                val fragment: Fragment = if (item.image?.endsWith(".mp4") == true) ImmVideoFragment() else ImmimageFragment()
                // The work travels as "data", and both fragments read it back with
                // getSerializable.
                fragment.arguments = bundleOf("data" to item)
                return fragment
            }
        }
    }

    override fun isCustomLayout(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        mBinding.viewPager.adapter = mPagerAdapter
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Example: with 20 items, selecting index 18 or 19 asks for more; loadNextPage
                // drops the call if a request is already running.
                if (position >= mItems.size - 2) loadNextPage()
            }
        })
        setOnClickListener(mBinding.imageBack)
        mPresenter.loadCommonInfo()
        // The flag is raised before the first request so that an early page change cannot start a
        // second request.
        mLoadingPage = true
        mPresenter.loadWaterfallList(mId, mWeigh, mCid, STATE_FIRST)
    }

    override fun onClick(view: View) {
        if (view === mBinding.imageBack) finish()
    }

    private fun loadNextPage() {
        // An empty list has no last item to page from, so nothing is requested.
        if (mLoadingPage || !mHasNextPage || mItems.isEmpty()) return
        mLoadingPage = true
        val last = mItems.last()
        // The next page is keyed by the last work's id and weigh, while the category stays the
        // same.
        mPresenter.loadWaterfallList(last.id.toInt(), last.weigh, mCid, STATE_NEXT)
    }

    /**
     * Nothing from the common info is shown on this screen.
     */
    override fun showCommonInfo(freeNumberBean: FreeNumberBean?) {
    }

    override fun showWaterfallList(bean: BasePagingBean<HomeRecycleViewBean>, state: Int) {
        mLoadingPage = false
        mHasNextPage = bean.hasNextPage()
        // A null data list counts as empty, which inserts zero rows.
        val data = bean.data ?: emptyList()
        val start = mItems.size
        mItems.addAll(data)
        // Example: with 20 items held and a page of 10 arriving, start is 20 and rows 20 to 29 are
        // inserted.
        mPagerAdapter.notifyItemRangeInserted(start, data.size)
        // Jumps without animation; an out-of-range start position is ignored and the pager stays
        // at 0.
        if (state == STATE_FIRST && mStartPosition in mItems.indices) {
            mBinding.viewPager.setCurrentItem(mStartPosition, false)
        }
    }

    /**
     * These states are passed to loadWaterfallList, and showWaterfallList compares its state with
     * STATE_FIRST.
     */
    companion object {
        private const val STATE_FIRST = 1
        private const val STATE_NEXT = 2
    }
}
