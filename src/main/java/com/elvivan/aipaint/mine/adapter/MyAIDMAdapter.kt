/*
 * Binds each local AIDM record to one grid cell. Whether the video file is on disk decides between
 * the finished cover and the making state.
 */
package com.elvivan.aipaint.mine.adapter

import android.view.View
import com.blankj.utilcode.util.FileUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.elvivan.aipaint.databinding.ItemAidmLayoutBinding
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.AIDMDBBean
import javax.inject.Inject

/**
 * My AIDM videos from the local database: the cover once the video file exists, else the making
 * state (failed for status -1) with the remaining time that MineAIDMListFragment writes into `time`.
 */
class MyAIDMAdapter @Inject constructor() :
    BaseQuickAdapter<AIDMDBBean, BaseViewHolder>(com.elvivan.aipaint.R.layout.item_aidm_layout) {

    override fun convert(holder: BaseViewHolder, item: AIDMDBBean) {
        val binding = holder.getBinding(ItemAidmLayoutBinding::bind)
        // A saved path alone is not enough: the file must still exist, otherwise the making or
        // failed state is shown.
        val isVideo = !item.video_path.isNullOrEmpty() && FileUtils.isFileExists(item.video_path)
        binding.makingLayout.visibility = if (isVideo) View.GONE else View.VISIBLE
        binding.coverImage.visibility = if (isVideo) View.VISIBLE else View.GONE
        // Reset on every bind because a recycled holder may still show another item's progress;
        // only the in-progress case turns it back on.
        binding.progressView.visibility = View.GONE
        if (isVideo) {
            // image_urls holds comma-separated urls and the first is the cover; for example
            // "a.jpg,b.jpg" loads a.jpg.
            val cover = item.image_urls?.split(",")?.firstOrNull()
            Glide.with(binding.coverImage).load(cover).into(binding.coverImage)
        } else {
            binding.animationImage.setImageResource(R.mipmap.making_ic_animation)
            if (item.status == -1) {
                binding.statusText.text = "AI制作失败..."
            } else {
                binding.statusText.text = "AI制作中..."
                binding.progressView.visibility = View.VISIBLE
            }
        }
    }
}
