/*
 * Binds a list of StyleBean rows, each with an image, a name, an optional tag and a selected or
 * unselected look. A full bind loads the image and sets every view from the bean. setSelectedStyle
 * stores one selected bean and triggers a partial rebind of every row with the "select" payload,
 * which only toggles the three selection views. Once a selected style is set, it overrides each
 * bean's own isSelected field during full binds.
 */
package com.elvivan.module.common.home.midjour.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.module.common.bean.StyleBean;
import com.elvivan.module.common.databinding.ItemStyleLayoutMjBinding;
import com.elvivan.module.res.R;

import com.dylanc.viewbinding.brvah.BaseViewHolderKt;

import java.util.List;

import me.charity.core.ImageLoader;
import me.charity.core.ex.TextViewExt;

public class MjStyleAdapter extends BaseQuickAdapter<StyleBean, BaseViewHolder> {
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_SELECTED = 2;

    /**
     * Null means no adapter-level selection, so rows fall back to item.isSelected.
     */
    private StyleBean selectedStyle;

    // Theme gradient on the text when selected, plain text otherwise
    private void applyTextGradient(AppCompatTextView tv, boolean isSel) {
        if (isSel) {
            TextViewExt.setGradientColor(tv,R.color.c_theme_start_color,R.color.c_theme_end_color);
        } else {
            TextViewExt.clearGradientColor(tv);
        }
    }

    private boolean isSelectedStyle(StyleBean styleBean) {
        if (selectedStyle == null) {
            return false;
        }
        // Matches on id, so with a selection set at most the rows sharing its id look selected.
        return selectedStyle.id == styleBean.id;
    }

    public void setSelectedStyle(StyleBean selectedStyle) {
        this.selectedStyle = selectedStyle;
        // The "select" payload sends binding through the payload convert overload, which toggles
        // the selection views without reloading images. The whole range is notified so the
        // previously selected row is cleared too.
        notifyItemRangeChanged(0,getItemCount(),"select");
    }

    @Override
    public void convert(BaseViewHolder holder, StyleBean item, List payloads) {

        LogUtils.d("这里要选中的","333333","==============");

        ItemStyleLayoutMjBinding binding = BaseViewHolderKt.getBinding(holder, ItemStyleLayoutMjBinding::bind);
        for (int i = 0; i < payloads.size(); i++) {
            // Each payload is cast to String, and only "select" is acted on.
            String pl = (String) payloads.get(i);
            switch (pl) {
                case "select": {
                    binding.ivSelected.setVisibility(isSelectedStyle(item) ? View.VISIBLE : View.GONE);
                    binding.selectedOverlay.setVisibility(isSelectedStyle(item) ? View.VISIBLE : View.GONE);
                    binding.tvUnselected.setVisibility(isSelectedStyle(item) ? View.GONE : View.VISIBLE);
                    break;
                }
            }
        }
    }

    @Override
    public void convert(BaseViewHolder helper, StyleBean item) {
        ItemStyleLayoutMjBinding binding = BaseViewHolderKt.getBinding(helper, ItemStyleLayoutMjBinding::bind);
        ImageLoader.with(getContext()).load(item.getImageUrl())
                .into(binding.ivStyleImage);

        // Every view's visibility is set on each bind because holders are recycled and would
        // otherwise keep the previous row's state.
        binding.ivSelected.setVisibility(item.isSelected ? View.VISIBLE : View.GONE);
        binding.selectedOverlay.setVisibility(item.isSelected ? View.VISIBLE : View.GONE);
        binding.tvUnselected.setVisibility(item.isSelected ? View.GONE : View.VISIBLE);
        binding.tvName.setText(item.name);
        //1=新品2=热销
        if (item.tag_type == 1) {
            binding.ivTag.setImageResource(com.elvivan.module.common.R.mipmap.style_new);
            binding.ivTag.setVisibility(View.VISIBLE);
        } else if (item.tag_type == 2) {
            binding.ivTag.setImageResource(com.elvivan.module.common.R.mipmap.style_hot);
            binding.ivTag.setVisibility(View.VISIBLE);
        } else {
            // Any other tag_type, such as 0, hides the tag, so a recycled row does not show an old
            // tag.
            binding.ivTag.setVisibility(View.GONE);
        }

        // id -1 is the "more" entry
        if (item.id == -1) {
            // The more entry also keeps selectedOverlay and tvUnselected as set from isSelected
            // above.
            binding.ivTag.setVisibility(View.GONE);
            ImageLoader.with(getContext()).load(com.elvivan.module.common.R.mipmap.icon_more)
                    .into(binding.ivStyleImage);

            binding.ivSelected.setVisibility(View.GONE);
        }

        LogUtils.d("我看看这里的数据","==================",selectedStyle!=null);
        // This runs last, so the stored selection wins. For example, with selectedStyle id 7, a
        // row with id 7 and isSelected false shows ivSelected and the overlay, while a row with id
        // 3 and isSelected true shows tvUnselected.
        if(selectedStyle!=null) {
            binding.ivSelected.setVisibility(isSelectedStyle(item) ? View.VISIBLE : View.GONE);
            binding.selectedOverlay.setVisibility(isSelectedStyle(item) ? View.VISIBLE : View.GONE);
            binding.tvUnselected.setVisibility(isSelectedStyle(item) ? View.GONE : View.VISIBLE);
        }

    }

    public MjStyleAdapter() {
        // BaseQuickAdapter inflates this layout for each row, and convert binds it with
        // ItemStyleLayoutMjBinding::bind.
        super(com.elvivan.module.common.R.layout.item_style_layout_mj);
    }

    public StyleBean getSelectedStyle() {
        return selectedStyle;
    }
}
