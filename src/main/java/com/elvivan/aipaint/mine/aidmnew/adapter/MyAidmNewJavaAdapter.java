package com.elvivan.aipaint.mine.aidmnew.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.aipaint.databinding.ItemAidmLayoutBinding;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.AidmNewBean;

import me.charity.core.ImageLoader;

public class MyAidmNewJavaAdapter extends BaseQuickAdapter<AidmNewBean, BaseViewHolder> {
    public MyAidmNewJavaAdapter() {
        super(com.elvivan.aipaint.R.layout.item_aidm_layout);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, AidmNewBean item) {
        ItemAidmLayoutBinding binding = com.dylanc.viewbinding.brvah.BaseViewHolderKt.getBinding(baseViewHolder, ItemAidmLayoutBinding::bind);
        boolean hasImage = false;
        String headImgUrl = "";

        // Only the first URL is shown. A null or empty list counts as no image and shows the
        // placeholder.
        if (item.getImage_array() != null && item.getImage_array().size() > 0) {
            hasImage = true;
            headImgUrl = item.getImage_array().get(0);
        }

        // INVISIBLE rather than GONE keeps each view's space, so the cell keeps the same size
        // either way.
        binding.ivPlaceholder.setVisibility(hasImage ? View.INVISIBLE : View.VISIBLE);
        binding.ivImage.setVisibility(hasImage ? View.VISIBLE : View.INVISIBLE);
        // Reset on every bind because holders are recycled; only the in-progress branch below
        // shows it again.
        binding.progressBar.setVisibility(View.INVISIBLE);

        if (hasImage) {
            // Load image using ImageLoader
            ImageLoader.with(getContext())
                    .load(headImgUrl)
                    .into(binding.ivImage);
        } else {
            // Load placeholder animation
            ImageLoader.with(getContext())
                    .load(R.mipmap.making_ic_animation)
                    .into(binding.animationImage);
            
            // Only status 1 means still making; any other value is shown as failed.
            if (item.getMakeStatus() == 1) {
                binding.tvStatus.setText("AI制作中...");
                binding.progressBar.setVisibility(View.VISIBLE);
            } else {
                binding.tvStatus.setText("AI制作失败...");
                binding.progressBar.setVisibility(View.INVISIBLE);
            }
        }
    }
}
