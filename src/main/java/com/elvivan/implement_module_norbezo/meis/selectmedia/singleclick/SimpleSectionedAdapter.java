/*
 * Gives each section a header row and no footers. Header holders are inflated from item_head_media
 * and bound with the subclass's section title, the getPosition() value of getItems() at the
 * section index, and its image loader. Because hasFooterInSection returns false, the base index
 * never creates footer positions. The null footer holder and the empty footer bind are therefore
 * not reached unless a subclass enables footers.
 */
package com.elvivan.implement_module_norbezo.meis.selectmedia.singleclick;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.meis.bean.MediaItem;

import java.util.List;

import callback.ImageLoader;

/**
 * A {@link SectionedRecyclerViewAdapter} subclass that shows a header for each
 * section and no footers.
 */
public abstract class SimpleSectionedAdapter<VH extends RecyclerView.ViewHolder> extends SectionedRecyclerViewAdapter<HeaderViewHolder, VH, RecyclerView.ViewHolder> {
    /**
     * Both values are read only when a header holder is created, so their setters must run before
     * headers are inflated; -1 is the default select mode.
     */
    private int headerStyle;
    private int headerSelectMode = -1;

    @Override
    protected HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getHeaderLayoutId(), parent, false);
        return new HeaderViewHolder(view, getHeaderTimeViewId(), headerStyle, headerSelectMode);
    }

    @Override
    protected void onBindHeaderViewHolder(HeaderViewHolder holder, int section) {
        holder.itemView.setTag("Which line：       " + section);
        // getItems() is indexed by section number, so it needs at least one entry per section or
        // get throws.
        holder.setTitle(getSectionTitle(section), getItems().get(section).getPosition());
        holder.setImageLoader(section, getImageLoader());
    }

    protected abstract ImageLoader getImageLoader();

    public void setHeaderSelectMode(int headerSelectMode) {
        this.headerSelectMode = headerSelectMode;
    }

    @LayoutRes
    protected int getHeaderLayoutId() {
        return R.layout.item_head_media;
    }

    protected abstract String getSectionTitle(int section);

    protected abstract List<MediaItem> getItems();

    /**
     * Returns null; this is only safe while no section reports a footer.
     */
    @Override
    protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @IdRes
    protected int getHeaderTimeViewId() {
        return R.id.meida_head_time;
    }

    /**
     * With no footers, each section takes one header plus its item count in the flat index.
     */
    @Override
    protected boolean hasFooterInSection(int section) {
        return false;
    }

    public void setHeaderStyle(int headerStyle) {
        this.headerStyle = headerStyle;
    }

    @Override
    protected void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int section) {

    }

}
