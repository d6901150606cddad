/*
 * Horizontal VIP package list that remembers one selected data index. A tap sets the index and
 * redraws all rows so the old highlight clears. The activity reads the package at that index at
 * purchase time.
 */
package com.elvivan.module.common.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.VIPPackageBean
import com.elvivan.module.common.databinding.ItemMemberPackageHorizontalBinding
import javax.inject.Inject

/**
 * VIP 套餐横向列表，记住选中的一项。
 */
class MemberPackageHorizontalAdapter @Inject constructor() :
    BaseQuickAdapter<VIPPackageBean, BaseViewHolder>(R.layout.item_member_package_horizontal) {

    /**
     * Data index, not adapter position. It starts at 0, so the first package is selected once a
     * list loads. setList does not reset it.
     */
    private var mSelectedPosition = 0

    fun setSelectedPosition(position: Int) {
        mSelectedPosition = position
        // A full redraw is needed because both the old and new rows change.
        notifyDataSetChanged()
    }

    /**
     * Returns null when the index is beyond the list, e.g. on an empty list.
     */
    fun getSelectedItem(): VIPPackageBean? = getItemOrNull(mSelectedPosition)

    override fun convert(holder: BaseViewHolder, item: VIPPackageBean) {
        val binding = holder.getBinding(ItemMemberPackageHorizontalBinding::bind)
        // Subtracting the header count turns the layout position into a data index; with one
        // header, layout position 3 is data item 2.
        binding.root.isSelected = holder.layoutPosition - headerLayoutCount == mSelectedPosition
        binding.tvPackageName.text = item.name
        binding.tvPackagePrice.text = item.price
        binding.tvPackageDesc.text = item.desc
    }
}
