/*
 * Shows the styles of one category in a four-column grid and reports the tapped style to a
 * StyleSelectListener. The host sets the category id and listener before the view is created.
 * onViewCreated then asks the presenter to load that category, and the presenter answers through
 * showStyles. A selection pushed in through selectStyle is kept, so it can be marked again once
 * the list arrives.
 */
package com.elvivan.module.common.home.midjour.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.elvivan.module.common.bean.StyleBean
import com.elvivan.module.common.databinding.FragmentStyleListBinding
import com.elvivan.module.common.home.midjour.adapter.MjStyleAdapter
import com.elvivan.module.common.home.midjour.presenter.MidjourneyStylePresenter
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.base.fragment.BaseMvpFragment
import midjourneycontract.MidjourneyStyleContract

/**
 * 一个 Midjourney 风格分类的风格列表；选中的风格交给 StyleSelectListener。
 */
@AndroidEntryPoint
class StyleListFragment :
    BaseMvpFragment<FragmentStyleListBinding, MidjourneyStyleContract.View, MidjourneyStylePresenter>(),
    MidjourneyStyleContract.View {

    /**
     * Read only in onViewCreated, so changing it after the view exists does not reload anything;
     * it stays 0 if setCategoryId is never called.
     */
    private var mCategoryId: Int = 0

    private var mStyleSelectListener: StyleSelectListener? = null

    /**
     * Set only by selectStyle, not by taps; showStyles marks it again after each new list.
     */
    private var mPendingStyle: StyleBean? = null

    private val mAdapter = MjStyleAdapter()

    fun setCategoryId(categoryId: Int) {
        mCategoryId = categoryId
    }

    fun setStyleSelectListener(listener: StyleSelectListener) {
        mStyleSelectListener = listener
    }

    fun selectStyle(style: StyleBean?) {
        mPendingStyle = style
        mAdapter.setSelectedStyle(style)
    }

    override fun initView() {
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            val style = mAdapter.getItemOrNull(position) ?: return@setOnItemClickListener
            mAdapter.setSelectedStyle(style)
            mStyleSelectListener?.onStyleSelected(style)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mPresenter.loadStyles(mCategoryId)
    }

    override fun showStyles(list: List<StyleBean>?) {
        mAdapter.setList(list)
        // The selection is applied after setList so that a style chosen before the list loaded is
        // marked on the new items.
        mAdapter.setSelectedStyle(mPendingStyle)
    }
}
