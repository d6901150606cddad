/*
 * Binds guide pages to one layout: each item sets a centre image and button text, and forwards
 * button and underlined-link taps to one optional GuideItemListener.
 */
package com.elvivan.aipaint.entrance.adapter;

import android.graphics.Paint;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.aipaint.R;
import com.elvivan.aipaint.databinding.GuideAdapterItemBinding;
import com.elvivan.module.common.bean.GuideIndexBean;

import com.dylanc.viewbinding.brvah.BaseViewHolderKt;

/**
 * 引导页
 */
public class GuideAdapter extends BaseQuickAdapter<GuideIndexBean, BaseViewHolder> {
    /**
     * Callbacks for the two tappable views; onClick receives the tapped item's adapter position.
     */
    public interface GuideItemListener {
        void onClick(int position);
        void onLinkClick();
    }

    /**
     * May stay null; both click handlers check it, so taps before setListener do nothing.
     */
    private GuideItemListener listener;

    public GuideAdapter() {
        super(R.layout.guide_adapter_item);
    }


    public void setListener(GuideItemListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, GuideIndexBean item) {
        GuideAdapterItemBinding binding = BaseViewHolderKt.getBinding(holder, GuideAdapterItemBinding::bind);
        binding.ivCenter.setImageResource(item.center_image_id);
        binding.btnAction.setText(item.btn_text);
        // Listeners are replaced on every bind, so a recycled view never keeps a previous item's
        // handler.
        binding.btnAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The position is looked up from the item at tap time, not fixed at bind time,
                    // so it follows later list changes.
                    listener.onClick(getItemPosition(item));
                }
            }
        });
        // setFlags assigns the whole flag set, leaving underline as the only paint flag on the
        // link.
        binding.tvLink.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.tvLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onLinkClick();
                }
            }
        });
    }
}
