package com.elvivan.implement_module_norbezo.meis.selectmedia.singleclick;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import callback.ImageLoader;

/**
 * Holder of a section header of the media grid: the section's date, marked selected when the
 * whole section is picked.
 */
public class HeaderViewHolder extends RecyclerView.ViewHolder {
    private final TextView timeView;
    private final int style;
    private final int selectMode;
    private int section;
    private ImageLoader imageLoader;

    public HeaderViewHolder(View itemView, int timeViewId, int style, int selectMode) {
        super(itemView);
        this.timeView = itemView.findViewById(timeViewId);
        this.style = style;
        this.selectMode = selectMode;
    }

    public void setTitle(String title, boolean selected) {
        timeView.setText(title);
        itemView.setSelected(selected);
    }

    public void setImageLoader(int section, ImageLoader imageLoader) {
        this.section = section;
        this.imageLoader = imageLoader;
    }
}
