/*
 * Binds work items (image, title, user name) into item_my_work rows and runs a multi-select edit
 * mode over them. The adapter's isEditMode flag and each item's isChecked field hold the edit and
 * check state. The public methods change that state and then post a payload tag for each affected
 * row, so the payload-aware convert refreshes only the check icon, mask and edit layout instead of
 * rebinding the whole row. getCheckedIds reads the checked items back as one comma-joined id
 * string.
 */
package com.elvivan.aipaint.mine.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.elvivan.aipaint.R
import com.elvivan.aipaint.databinding.ItemMyWorkBinding
import com.elvivan.module.common.bean.HomeRecycleViewBean
import javax.inject.Inject
import me.charity.core.ex.load

/**
 * 我的作品列表适配器
 */
class MyWorkAdapter @Inject constructor() : BaseQuickAdapter<HomeRecycleViewBean, BaseViewHolder>(R.layout.item_my_work) {

    /**
     * Changed only through switchEditMode and exitEditMode, which also notify every row so the
     * views match the flag.
     */
    var isEditMode: Boolean = false
        private set

    /**
     * Full bind, used when no payload is given; while editing, the mask covers only the unchecked
     * items.
     */
    override fun convert(holder: BaseViewHolder, item: HomeRecycleViewBean) {
        val binding = holder.getBinding(ItemMyWorkBinding::bind)
        binding.workImage.load(item.image)
        binding.titleText.text = item.title
        binding.userNameText.text = item.user_name
        binding.checkIcon.isSelected = item.isChecked
        binding.selectMask.visibility = if (isEditMode && !item.isChecked) View.VISIBLE else View.GONE
        binding.editLayout.visibility = if (isEditMode) View.VISIBLE else View.GONE
    }

    /**
     * One row can receive both tags in a single pass, since exitEditMode posts two, and they are
     * applied in the order they were posted.
     */
    override fun convert(holder: BaseViewHolder, item: HomeRecycleViewBean, payloads: List<Any>) {
        payloads.forEach {
            if (it == ITEM_REFRESH_EDIT_STATE) {
                val binding = holder.getBinding(ItemMyWorkBinding::bind)
                binding.selectMask.visibility = if (isEditMode) View.VISIBLE else View.GONE
                binding.editLayout.visibility = if (isEditMode) View.VISIBLE else View.GONE
            } else if (it == ITEM_REFRESH_CHECK_STATE) {
                val binding = holder.getBinding(ItemMyWorkBinding::bind)
                binding.checkIcon.isSelected = item.isChecked
                binding.selectMask.visibility = if (item.isChecked) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * 进入编辑模式
     */
    fun switchEditMode() {
        isEditMode = true
        data.forEachIndexed { index, cycleViewBean ->
            notifyItemChanged(index, ITEM_REFRESH_EDIT_STATE)
        }
    }

    /**
     * 切换选中的item状态
     */
    fun toggleChecked(position: Int) {
        // position must be a valid index into data.
        data[position].isChecked = !data[position].isChecked
        notifyItemChanged(position, ITEM_REFRESH_CHECK_STATE)
    }

    /**
     * 退出编辑模式
     */
    fun exitEditMode() {
        isEditMode = false
        // Every row is notified, not only the checked ones, so the mask and edit layout hide on
        // all rows.
        data.forEachIndexed { index, cycleViewBean ->
            if (cycleViewBean.isChecked) {
                cycleViewBean.isChecked = false
                notifyItemChanged(index, ITEM_REFRESH_CHECK_STATE)
            }
            notifyItemChanged(index, ITEM_REFRESH_EDIT_STATE)
        }
    }

    /**
     * 获取选中id
     */
    fun getCheckedIds(): String? {
        val checkedItems = data.filter { it.isChecked }
        // For checked ids 3 and 7 this returns "3,7"; with nothing checked it returns null rather
        // than an empty string.
        return if (checkedItems.isNotEmpty()) {
            checkedItems.map { it.id }.joinToString(",")
        } else {
            null
        }
    }

    /**
     * Payload tags passed to notifyItemChanged and matched with == in the payload-aware convert.
     */
    companion object {
        const val ITEM_REFRESH_EDIT_STATE = 1
        const val ITEM_REFRESH_CHECK_STATE = 2
    }
}
