/*
 * Shows each ResultMjBean image at half the screen width, with its height scaled to keep the
 * item's aspect ratio, and labels it with its 1-based list position.
 */
package com.elvivan.module.common.home.adapter

import com.dylanc.viewbinding.brvah.getBinding
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.ResultMjBean
import com.elvivan.module.common.databinding.ItemMjResultImgBinding
import me.charity.core.ex.loadImage

class MjResultAdapter : BaseQuickAdapter<ResultMjBean, BaseViewHolder>(
    R.layout.item_mj_result_img
){

    override fun convert(holder: BaseViewHolder, item: ResultMjBean) {
        val binding = holder.getBinding(ItemMjResultImgBinding::bind)

        // Items fill half the value from ScreenUtils.getScreenWidth().
        val maxImageWidth = ScreenUtils.getScreenWidth() / 2
        val width = item.width
        val height = item.height
        val w=maxImageWidth
        // The math is integer and multiplies before dividing: on a 1080 screen w is 540, so an
        // 800x1200 item gets h = 1200*540/800 = 810, and a width of 0 throws.
        val h=  height * w / width
        val layoutParams = binding.image.layoutParams
        layoutParams.width=w
        layoutParams.height=h
        binding.image.layoutParams=layoutParams
        LogUtils.d("怎么会有这样的问题",ScreenUtils.getScreenWidth(),w,h)
        binding.image.loadImage(item.image)

        // getItemPosition is 0-based, so the first item reads 放大图1.
        binding.indexText.text = "放大图${getItemPosition(item)+1}"
    }
}
