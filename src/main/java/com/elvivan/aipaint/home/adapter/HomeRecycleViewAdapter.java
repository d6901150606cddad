/*
 * Renders home feed cards from HomeRecycleViewBean. The cover image is requested at the dp_170
 * width, and the card height is scaled to the image's aspect ratio, either up front from the
 * bean's width and height or after the bitmap arrives. Integer codes on the bean then pick the
 * badges: is_level toggles an icon, tag_type picks one of two tag icons, tips_type a hint icon and
 * text, and from_type the source label and action text. Each bind sets every one of these views,
 * so a recycled holder shows nothing left over from its previous item.
 */
package com.elvivan.aipaint.home.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.aipaint.databinding.HomeListviewItemBinding;
import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.lihang.ShadowLayout;

import me.charity.core.ImageLoader;
import me.charity.core.ex.ResourceExtensionsKt;
import com.dylanc.viewbinding.brvah.BaseViewHolderKt;

public class HomeRecycleViewAdapter extends BaseQuickAdapter<HomeRecycleViewBean, BaseViewHolder> {

    public HomeRecycleViewAdapter() {
        super(com.elvivan.aipaint.R.layout.home_listview_item);
    }

    /**
     * 根据图片的宽高比例调整ShadowLayout和ImageView的高度。
     *
     * @param shadowLayout ShadowLayout 容器。
     * @param imageView    ImageView 组件。
     * @param imageWidth   图片的宽度。
     * @param imageHeight  图片的高度。
     */
    private void adjustItemHeight(ShadowLayout shadowLayout, ImageView imageView, int imageWidth, int imageHeight) {
        // Height is imageHeight scaled by dp_170 over imageWidth, which keeps the image's aspect
        // ratio at the card width. Example: with dp_170 at 340 px and a 680 x 1000 image, 680 /
        // 340 = 2, so the height is 1000 / 2 = 500 px. imageWidth must be nonzero; both callers
        // make sure of that.
        int itemHeight = (int) (imageHeight / (imageWidth / ResourceExtensionsKt.getDimension(getContext(), me.charity.core.R.dimen.dp_170)));
        // 调整ShadowLayout的高度
        ConstraintLayout.LayoutParams shadowLayoutParams = (ConstraintLayout.LayoutParams) shadowLayout.getLayoutParams();
        // The cast above requires shadowLayout to sit in a ConstraintLayout; below, the cast
        // requires imageView to sit in a FrameLayout.
        shadowLayoutParams.height = itemHeight;
        shadowLayout.setLayoutParams(shadowLayoutParams);

        // 调整ImageView的高度
        FrameLayout.LayoutParams imageViewLayoutParams = (FrameLayout.LayoutParams) imageView.getLayoutParams();
        imageViewLayoutParams.height = itemHeight;
        imageView.setLayoutParams(imageViewLayoutParams);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeRecycleViewBean item) {
        HomeListviewItemBinding binding = BaseViewHolderKt.getBinding(holder, HomeListviewItemBinding::bind);
        // This pixel width is passed to getResizeImageUrlWithWidth so the loaded image matches the
        // card width.
        int reqWidth = ResourceExtensionsKt.getDimensionPixelSize(getContext(), me.charity.core.R.dimen.dp_170);
        // With a known width the card gets its final height before loading; a bean with width > 0
        // but height 0 gets a height of 0.
        if (item.width > 0) {
            adjustItemHeight(binding.shadowLayout, binding.coverImage, item.width, item.height);
            ImageLoader.with(getContext())
                    .load(item.getResizeImageUrlWithWidth(reqWidth))
                    .into(binding.coverImage);
        } else {
            // Without a width the size is only known after decoding, so the image is loaded as a
            // bitmap and the card is sized in the callback.
            ImageLoader.with(getContext())
                    .asBitmap()
                    .load(item.getResizeImageUrlWithWidth(reqWidth))
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // Uses the decoded bitmap's own dimensions, which are always positive,
                            // so the divisor in adjustItemHeight cannot be 0 here.
                            adjustItemHeight(binding.shadowLayout, binding.coverImage, resource.getWidth(), resource.getHeight());
                            binding.coverImage.setImageBitmap(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        }

        // Any nonzero is_level shows the icon.
        binding.levelIcon.setVisibility(item.is_level == 0 ? View.GONE : View.VISIBLE);
        binding.tagIcon.setVisibility(item.tag_type == 0 ? View.GONE : View.VISIBLE);
        // tag_type 1 loads icon_home_new_logo, and any other nonzero value, for example 2 or 7,
        // loads icon_home_hot_logo.
        if (item.tag_type != 0) {
            ImageLoader.with(getContext()).load(item.tag_type == 1 ? com.elvivan.module.common.R.mipmap.icon_home_new_logo : com.elvivan.module.common.R.mipmap.icon_home_hot_logo).into(binding.tagIcon);
        }
        binding.titleText.setText(item.title);
        binding.tipsContainer.setVisibility(item.tips_type != 0 ? View.VISIBLE : View.GONE);
        // The defaults matter for tips_type values other than 1–3: for a nonzero value such as 4
        // the container is still shown, with empty text and resource 0 passed to ImageLoader.
        String tips = "";
        int tipsRes = 0;
        switch (item.tips_type) {
            case 1:
                tips = "上传人脸";
                tipsRes = com.elvivan.module.common.R.mipmap.icon_title_logo;
                break;
            case 2:
                tips = "上传一段视频";
                tipsRes = com.elvivan.module.common.R.mipmap.icon_title_logo_video;
                break;
            case 3:
                // For example, a file_count of 6 gives "6张".
                tips = item.file_count + "张";
                tipsRes = com.elvivan.module.common.R.mipmap.icon_title_logo_image;
                break;
        }
        if (item.tips_type != 0) {
            ImageLoader.with(getContext()).load(tipsRes).into(binding.tipsIcon);
            binding.tipsText.setText(tips);
        }

        // INVISIBLE keeps the view's layout space; from_type 5 shows the source label "导流" but
        // hides the action text.
        binding.actionText.setVisibility(item.from_type == 0 || item.from_type == 5 ? View.INVISIBLE : View.VISIBLE);

        binding.sourceText.setVisibility(item.from_type == 0 ? View.INVISIBLE : View.VISIBLE);
        binding.sourceIndicator.setVisibility(item.from_type == 0 ? View.INVISIBLE : View.VISIBLE);
        LogUtils.d("看看from_type", item.from_type);
        String cover = "";
        String action = "";
        // from_type values outside 1–5 leave both strings empty. Setting them on every bind clears
        // text left on a recycled holder.
        switch (item.from_type) {
            case 1:
                cover = "SD画馆";
                action = "画同款";
                break;
            case 2:
                cover = "MJ画馆";
                action = "画同款";
                break;
            case 3:
                cover = "漫画头像";
                action = "做同款";
                break;
            case 4:
                cover = "AI动画";
                action = "做同款";
                break;
            case 5:
                cover = "导流";
                break;
        }

        binding.sourceText.setText(cover);
        binding.actionText.setText(action);
    }
}
