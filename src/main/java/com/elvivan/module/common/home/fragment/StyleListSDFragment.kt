package com.elvivan.module.common.home.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.elvivan.module.common.bean.StyleBean
import com.elvivan.module.common.databinding.FragmentStyleListSdBinding
import com.elvivan.module.common.home.adapter.MakeArtStyleAdapter
import com.elvivan.module.common.home.midjour.fragment.StyleSelectListener
import com.elvivan.module.common.home.presenter.PaintingModelsPresenter
import contract.PaintingModelsContract
import dagger.hilt.android.AndroidEntryPoint

/**
 * 一个风格分类的模型列表（SD）。选中的风格交给 StyleSelectListener；各分类页之间的选中状态由
 * MakeArtFragment 通过 selectStyle / resetSelection / locateStyle 同步。
 */
@AndroidEntryPoint
class StyleListSDFragment :
    Hilt_StyleListSDFragment<FragmentStyleListSdBinding, PaintingModelsContract.View, PaintingModelsPresenter>(),
    PaintingModelsContract.View {

    private var mCategoryId: Int = 0

    private var mPosition: Int = 0

    private var mTotalCount: Int = 0

    private var mStyleSelectListener: StyleSelectListener? = null

    /** Style chosen before the list was loaded; it is marked once the data arrives. */
    private var mPendingStyle: StyleBean? = null

    private val mAdapter = MakeArtStyleAdapter()

    fun setCategoryId(categoryId: Int) {
        mCategoryId = categoryId
    }

    fun setPosition(position: Int) {
        mPosition = position
    }

    fun setTotalCount(totalCount: Int) {
        mTotalCount = totalCount
    }

    fun setStyleSelectListener(listener: StyleSelectListener) {
        mStyleSelectListener = listener
    }

    fun selectStyle(style: StyleBean?) {
        mPendingStyle = style
        mAdapter.setSelectedPosition(mAdapter.getPositionOf(style))
    }

    fun resetSelection() {
        mPendingStyle = null
        mAdapter.setSelectedPosition(-1)
    }

    fun locateStyle(style: StyleBean?) {
        val position = mAdapter.getPositionOf(style)
        if (position >= 0) {
            mAdapter.setSelectedPosition(position)
            if (isAdded) binding.recyclerView.scrollToPosition(position)
        }
    }

    override fun initView() {
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            val style = mAdapter.getItemOrNull(position) ?: return@setOnItemClickListener
            mAdapter.setSelectedPosition(position)
            mStyleSelectListener?.onStyleSelected(style)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mPresenter.loadModels(mCategoryId)
    }

    override fun showModels(list: List<StyleBean>?) {
        mAdapter.setList(list)
        // Until the user picks one, the first style of the first category is the form's style.
        if (mPendingStyle == null && mPosition == 0 && !list.isNullOrEmpty()) {
            mPendingStyle = list[0]
            mStyleSelectListener?.onStyleSelected(list[0])
        }
        mAdapter.setSelectedPosition(mAdapter.getPositionOf(mPendingStyle))
    }
}
