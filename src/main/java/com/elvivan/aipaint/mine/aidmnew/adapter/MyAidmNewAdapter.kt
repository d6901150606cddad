/*
 * Binds each AidmNewBean to the item layout, showing either a finished item's cover image or a
 * "making" state with a status line. convert picks one of two mutually exclusive views from
 * video_path and then fills only the visible one. In the making state, status decides between the
 * failure text and the in-progress text with its progress view.
 */
package com.elvivan.aipaint.mine.aidmnew.adapter

import android.view.View
import com.blankj.utilcode.util.FileUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.aipaint.databinding.ItemAidmLayoutBinding
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.AidmNewBean
import javax.inject.Inject
import me.charity.core.ImageLoader
import me.charity.core.ex.loadImage
import com.dylanc.viewbinding.brvah.getBinding

class MyAidmNewAdapter @Inject constructor() :
    BaseQuickAdapter<AidmNewBean, BaseViewHolder>(com.elvivan.aipaint.R.layout.item_aidm_layout) {

    override fun convert(holder: BaseViewHolder, item: AidmNewBean) {

        val binding = holder.getBinding(ItemAidmLayoutBinding::bind)

        // A null or empty video_path always shows the making layout; only a path that also passes
        // FileUtils.isFileExists counts as video.
        var isVideo = item.video_path.isNullOrEmpty().not() && FileUtils.isFileExists(item.video_path)

        binding.makingLayout.visibility = if (isVideo) View.GONE else View.VISIBLE
        binding.coverImage.visibility = if (isVideo) View.VISIBLE else View.GONE
        // The progress view is hidden first so a reused holder starts clean; only the in-progress
        // branch turns it back on.
        binding.progressView.visibility = View.GONE
        if (isVideo) {
            // The cover is the first image_array entry; when the array is empty, getOrNull gives
            // null and no load runs.
            val url = item.image_array.getOrNull(0) as String?
            url?.let {
                ImageLoader.with(context).load(it).into(binding.coverImage)
            }
        } else {
            binding.animationImage.loadImage(R.mipmap.making_ic_animation)
            // Only status -1 counts as failed, which hides progress; every other status value,
            // including 0, shows the in-progress text.
            if (item.status == -1) {
                binding.statusText.text = "AI制作失败..."
                binding.progressView.visibility = View.GONE
            } else {
                binding.statusText.text = "AI制作中..."
                binding.progressView.visibility = View.VISIBLE
            }
        }
    }
}
