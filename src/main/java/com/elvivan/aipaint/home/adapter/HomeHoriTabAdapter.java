/*
 * Shows each PorcelainBean as a horizontal tab: convert loads the bean's image into tabImage
 * through ImageBinder and puts its title in tabTitle.
 */
package com.elvivan.aipaint.home.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.aipaint.R;
import com.elvivan.aipaint.databinding.ItemHomeHoriTabBinding;
import com.elvivan.module.common.bean.PorcelainBean;

import me.charity.core.ex.ImageBinder;
import com.dylanc.viewbinding.brvah.BaseViewHolderKt;

public class HomeHoriTabAdapter extends BaseQuickAdapter<PorcelainBean, BaseViewHolder> {
    public HomeHoriTabAdapter() {
        super(R.layout.item_home_hori_tab);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PorcelainBean item) {
        // The binding wraps the item_home_hori_tab view that BaseQuickAdapter inflated for this
        // holder.
        ItemHomeHoriTabBinding binding = BaseViewHolderKt.getBinding(holder, ItemHomeHoriTabBinding::bind);
        ImageBinder.loadImage(binding.tabImage, item.getImage());
        binding.tabTitle.setText(item.getTitle());
    }
}
