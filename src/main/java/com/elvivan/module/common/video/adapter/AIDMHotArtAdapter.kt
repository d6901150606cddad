/*
 * Binds AIDMArtBean items into hot-art cells, loading each image, setting the title and showing a
 * random count; instances come from injection.
 */
package com.elvivan.module.common.video.adapter

import androidx.constraintlayout.utils.widget.ImageFilterView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.bean.AIDMArtBean
import com.elvivan.module.common.databinding.ItemAidmHotLayoutBinding
import javax.inject.Inject
import kotlin.random.Random
import me.charity.core.ImageLoader
import me.charity.core.R
import me.charity.core.ex.getDimension
import com.dylanc.viewbinding.brvah.getBinding

class AIDMHotArtAdapter @Inject constructor() :
    BaseQuickAdapter<AIDMArtBean, BaseViewHolder>(com.elvivan.module.common.R.layout.item_aidm_hot_layout) {

    // Scales the image height so that its width fits dp_163
    private fun resizeImage(image: ImageFilterView, width: Int, height: Int) {
        // With width 326 and dp_163 resolving to 163 px, scale is 2, so height 400 becomes 200.
        val scale = width / context.getDimension(R.dimen.dp_163)
        val targetHeight = (height / scale)
        image.layoutParams.height = targetHeight.toInt()
    }

    override fun convert(holder: BaseViewHolder, item: AIDMArtBean) {
        val binding: ItemAidmHotLayoutBinding = holder.getBinding(ItemAidmHotLayoutBinding::bind)
        ImageLoader.with(context).load(item.image).into(binding.ivImage)
        binding.tvTitle.text = item.title
        // Reseeded from the clock on every bind, so the count changes when a row rebinds; the
        // range is 30 to 899.
        val random = Random(System.currentTimeMillis())
        binding.tvNumbers.text = "${random.nextInt(30, 900)}"
    }
}
