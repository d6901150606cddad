/*
 * Shows each avatar set as its first image and keeps the edit state and the ids selected for
 * deletion. MineFragment opens and closes edit mode and reads the selection.
 */
package com.elvivan.aipaint.mine.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.elvivan.aipaint.R
import com.elvivan.aipaint.databinding.ItemMineHeaderImageBinding
import com.elvivan.module.common.bean.MakeHeaderImageBean

/**
 * My avatars: the first image of each set; in edit mode a tap selects the set for deletion.
 */
class MyHeaderImageAdapter : BaseQuickAdapter<MakeHeaderImageBean, BaseViewHolder>(R.layout.item_mine_header_image) {

    var isEditMode: Boolean = false
        private set

    /**
     * Selection is kept by set id, not by position, and is cleared only by exitEditMode.
     */
    private val selected = HashSet<Long>()

    override fun convert(holder: BaseViewHolder, item: MakeHeaderImageBean) {
        val binding = holder.getBinding(ItemMineHeaderImageBinding::bind)
        val image = item.paintimage_pixiv_info?.firstOrNull()?.image
        Glide.with(binding.image).load(image).into(binding.image)
        // Check marks show only in edit mode; their selected state comes from the id set.
        binding.imageGou.visibility = if (isEditMode) View.VISIBLE else View.GONE
        binding.imageGou.isSelected = selected.contains(item.id)
    }

    fun switchEditMode() {
        isEditMode = true
        notifyDataSetChanged()
    }

    fun exitEditMode() {
        isEditMode = false
        selected.clear()
        notifyDataSetChanged()
    }

    fun toggleSelected(position: Int) {
        val item = getItemOrNull(position) ?: return
        // remove returns false when the id was not selected, so one call toggles it; an
        // out-of-range position does nothing.
        if (!selected.remove(item.id)) {
            selected.add(item.id)
        }
        notifyItemChanged(position)
    }

    /**
     * The selected ids, comma separated; null when none is selected.
     */
    fun getSelectedIds(): String? = if (selected.isEmpty()) null else selected.joinToString(",")
}
