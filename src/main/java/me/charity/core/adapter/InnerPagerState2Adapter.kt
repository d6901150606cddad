/*
 * Serves a ViewPager2 hosted inside a fragment from a list of fragments, and has no pages until
 * setFragments is called.
 */
package me.charity.core.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager2 中嵌套在 Fragment 里的页面适配器：页面是 setFragments 给的 Fragment 列表
 */
class InnerPagerState2Adapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    private var mFragments: List<Fragment> = emptyList()

    fun setFragments(fragments: List<Fragment>) {
        // Swapping the list and notifying a full data change makes the pager rebuild its pages
        // from the new list.
        mFragments = fragments
        notifyDataSetChanged()
    }

    override fun createFragment(position: Int): Fragment = mFragments[position]

    override fun getItemCount(): Int = mFragments.size
}
