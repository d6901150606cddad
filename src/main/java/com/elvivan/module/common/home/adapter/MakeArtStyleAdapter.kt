/*
 * A grid of styles, each an image and a name, with at most one row marked. The mark is kept as an
 * index, so a caller holding a StyleBean first turns it into an index with getPositionOf. That
 * lookup matches by id rather than by object and gives -1 for a style not in this list, which
 * clears the mark when passed to setSelectedPosition.
 */
package com.elvivan.module.common.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.StyleBean
import com.elvivan.module.common.databinding.ItemMakeArtStyleBinding
import com.bumptech.glide.Glide

/**
 * 风格列表：图片加名称，选中项高亮；-1 表示没有选中。
 */
class MakeArtStyleAdapter : BaseQuickAdapter<StyleBean, BaseViewHolder>(R.layout.item_make_art_style) {

    private var mSelectedPosition = -1

    fun setSelectedPosition(position: Int) {
        mSelectedPosition = position
        notifyDataSetChanged()
    }

    fun getSelectedPosition(): Int = mSelectedPosition

    /** Position of the style with the same id, or -1. */
    fun getPositionOf(style: StyleBean?): Int {
        // A null style maps to -1, so passing it on clears the mark.
        if (style == null) return -1
        // Matching by id lets a StyleBean from another list find its row here; indexOfFirst gives
        // -1 when no id matches.
        return data.indexOfFirst { it.id == style.id }
    }

    override fun convert(holder: BaseViewHolder, item: StyleBean) {
        val binding = holder.getBinding(ItemMakeArtStyleBinding::bind)
        Glide.with(binding.imageStyle).load(item.image).into(binding.imageStyle)
        binding.textStyleName.text = item.name
        binding.root.isSelected = getItemPosition(item) == mSelectedPosition
    }
}
