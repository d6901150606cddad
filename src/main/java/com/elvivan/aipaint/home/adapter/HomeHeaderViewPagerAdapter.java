/*
 * Binds each HomeRecycleViewBean in the header list to a blurred copy of its image. The image URL
 * is loaded as a bitmap through ImageLoader, the bitmap is passed to BlurHelper, and only the
 * blurred result is set on the item's blurImage view.
 */
package com.elvivan.aipaint.home.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.aipaint.databinding.HeaderRecycleviewItemBinding;
import com.elvivan.module.common.bean.HomeRecycleViewBean;

import blur.BlurHelper;
import me.charity.core.ImageLoader;
import com.dylanc.viewbinding.brvah.BaseViewHolderKt;

public class HomeHeaderViewPagerAdapter extends BaseQuickAdapter<HomeRecycleViewBean, BaseViewHolder> {


    public HomeHeaderViewPagerAdapter() {
        // BaseQuickAdapter inflates this layout for every item, and the view-binding helper binds
        // it in convert.
        super(com.elvivan.aipaint.R.layout.header_recycleview_item);
    }

    @Override
    public void convert(BaseViewHolder holder, HomeRecycleViewBean item) {
        HeaderRecycleviewItemBinding binding = BaseViewHolderKt.getBinding(holder, HeaderRecycleviewItemBinding::bind);
        ImageLoader.with(getContext())
                .asBitmap()
                .load(item.getImageUrl())
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Runs once the bitmap is decoded; the unblurred bitmap is never shown.
                        Bitmap blurBitmap = BlurHelper.getInstance(getContext()).blur(resource);

                        binding.blurImage.setImageBitmap(blurBitmap);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }
}
