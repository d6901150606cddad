/*
 * Keyword suggestions, each shown as an example image with a title, with at most one row marked.
 * The index starts at -1, so nothing is marked until setSelectedPosition is called, and every call
 * redraws the whole list.
 */
package com.elvivan.module.common.home.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.HomeRecycleViewBean
import me.charity.core.ex.loadImage

/**
 * 关键词推荐列表（示例图 + 标题），单选；-1 表示没有选中项。
 */
class MakeArtNewStyleTipsAdapter : BaseQuickAdapter<HomeRecycleViewBean, BaseViewHolder>(R.layout.item_make_art_new_style_tips) {

    /**
     * -1 matches no row position, so it stands for "nothing marked".
     */
    private var mSelectedPosition = -1

    fun setSelectedPosition(position: Int) {
        mSelectedPosition = position
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: HomeRecycleViewBean) {
        holder.getView<ImageView>(R.id.image_style_tips).loadImage(item.image)
        holder.setText(R.id.text_style_tips, item.title)
        // Passing -1 or any index past the end clears every row's mark.
        holder.itemView.isSelected = getItemPosition(item) == mSelectedPosition
    }
}
