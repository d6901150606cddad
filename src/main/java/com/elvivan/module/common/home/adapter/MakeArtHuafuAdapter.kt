/*
 * A single-choice row of aspect-ratio options whose selected index starts at 0, so the first item
 * is marked as soon as data arrives. The index changes only through setSelectedPosition, which
 * redraws every row.
 */
package com.elvivan.module.common.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.HaoFuBean
import com.elvivan.module.common.databinding.ItemMakeArtHuafuBinding

/**
 * 画幅（图片比例）列表，单选，默认选中第一项。
 */
class MakeArtHuafuAdapter : BaseQuickAdapter<HaoFuBean, BaseViewHolder>(R.layout.item_make_art_huafu) {

    private var mSelectedPosition = 0

    fun setSelectedPosition(position: Int) {
        // Only the index is stored; the rows read it again when they are rebound.
        mSelectedPosition = position
        // A full refresh is needed because both the previously marked row and the newly marked row
        // change.
        notifyDataSetChanged()
    }

    fun getSelectedPosition(): Int = mSelectedPosition

    override fun convert(holder: BaseViewHolder, item: HaoFuBean) {
        val binding = holder.getBinding(ItemMakeArtHuafuBinding::bind)
        binding.textHuafu.text = item.title
        // A row is marked when its position in the data equals the stored index.
        binding.root.isSelected = getItemPosition(item) == mSelectedPosition
    }
}
