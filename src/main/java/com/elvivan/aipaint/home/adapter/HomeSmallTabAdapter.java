/*
 * Binds each PorcelainBean to a small thumbnail. The thumbnail view's width is resized to the
 * bean's thumbnail aspect ratio at a fixed dp_32 height, and then the thumbnail URL is loaded
 * through ImageBinder with ic_mine_bg passed alongside it.
 */
package com.elvivan.aipaint.home.adapter;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.aipaint.databinding.ItemHomeSmallTabBinding;
import com.elvivan.module.common.bean.PorcelainBean;

import me.charity.core.R;
import me.charity.core.ex.ImageBinder;
import me.charity.core.ex.ResourceExtensionsKt;
import com.dylanc.viewbinding.brvah.BaseViewHolderKt;

public class HomeSmallTabAdapter extends BaseQuickAdapter<PorcelainBean, BaseViewHolder> {
    public HomeSmallTabAdapter() {
        super(com.elvivan.aipaint.R.layout.item_home_small_tab);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PorcelainBean item) {
        ItemHomeSmallTabBinding binding = BaseViewHolderKt.getBinding(holder, ItemHomeSmallTabBinding::bind);
        // thumbnail_height is the divisor below, so checking it for zero prevents division by
        // zero. When any check fails, the layout params are not touched and a recycled view keeps
        // its previous width.
        if (item.getImage_height() != 0 && item.getImage_width() != 0 && item.getThumbnail_height() != 0) {
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.thumbnailImage.getLayoutParams();
            int dp_32 = ResourceExtensionsKt.getDimensionPixelSize(binding.getRoot().getContext(), R.dimen.dp_32);
            // The multiplication comes before the division so integer division loses less.
            // Example: dp_32 at 64 px and a 300 x 150 thumbnail give 64 * 300 / 150 = 128 px.
            int viewWidth = dp_32 * item.getThumbnail_width() / item.getThumbnail_height();
            lp.width = viewWidth;
            binding.thumbnailImage.setLayoutParams(lp);
        }

        LogUtils.i("没有执行吗", item.getThumbnail());
        ImageBinder.loadImage(binding.thumbnailImage, item.getThumbnail(), com.elvivan.aipaint.R.mipmap.ic_mine_bg);

    }
}
