/*
 * Shows one indicator dot per guide page and marks the dot at a given page index as selected and
 * every other dot as unselected. Callers pass the current page index; the adapter rewrites each
 * bean's isSelected flag and notifies each row, and convert copies that flag onto the indicator
 * view.
 */
package com.elvivan.aipaint.guide.adapter

import com.elvivan.module.common.bean.GuidePageBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.aipaint.R
import com.elvivan.aipaint.databinding.ItemGuideIndicatorBinding
import javax.inject.Inject
import com.dylanc.viewbinding.brvah.getBinding

class GuideIndicatorAdapter @Inject constructor() :
    BaseQuickAdapter<GuidePageBean, BaseViewHolder>(R.layout.item_guide_indicator) {

    /**
     * 选中指定位置
     */
    fun selectPosition(position: Int) {
        // Every row is rewritten and notified, not just the old and new selections, so a position
        // outside 0 until data.size leaves all dots unselected.
        data.forEachIndexed { index, guidePageBean ->
            guidePageBean.isSelected = index == position
            notifyItemChanged(index)
        }
    }

    /**
     * 刷新选中状态
     */
    fun refreshSelection(position: Int) {
        data.forEachIndexed { index, guidePageBean ->
            guidePageBean.isSelected = index == position
            notifyItemChanged(index)
        }
    }

    override fun convert(holder: BaseViewHolder, item: GuidePageBean) {
        val binder = holder.getBinding(ItemGuideIndicatorBinding::bind)
        // Binding reads only the bean's flag, so the flag must be updated before the row is
        // notified.
        binder.indicator.isSelected = item.isSelected
    }
}
