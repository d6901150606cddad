/*
 * Feeds SimpleSectionedAdapter the caller's sections of MediaItems plus one placeholder header
 * item per section. An item's picked state lives in its own position flag and its pick order in
 * selected; binding turns the flag into the view's selected state and the index into the number
 * shown. A click flips the flag, updates selected within the maxCount limit, recomputes the
 * clicked section's header flag, reports the count to the fragment, redraws every row and sends a
 * copy of selected to the listener.
 */
package com.elvivan.implement_module_norbezo.meis.selectmedia.singleclick;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.meis.bean.MediaItem;
import com.elvivan.implement_module_norbezo.utils.meis.MediaLoader;

import java.util.ArrayList;
import java.util.List;

import callback.ImageLoader;
import callback.MediaSelectListener;
import callback.SelectionChangeListener;

/**
 * The media grid of {@link MediaFragment}: one section per day with a date header. A click picks
 * or drops an item (at most maxCount when it is positive, numbered in the order picked) and
 * reports the selection to the SelectionChangeListener.
 */
public class AgendaSimpleSectionAdapter extends SimpleSectionedAdapter<AgendaSimpleSectionAdapter.MediaViewHolder> {
    private final List<List<MediaItem>> sections;
    private final List<MediaItem> ungroupedItems;
    /**
     * One placeholder MediaItem per section; its position flag is true when every item of that
     * section is picked.
     */
    private final List<MediaItem> headers = new ArrayList<>();
    private final List<MediaItem> selected = new ArrayList<>();
    private final RecyclerView recyclerView;
    private final SelectionChangeListener selectionListener;
    private final int mediaType;
    private final Context context;
    private final int clickType;
    private final int maxCount;
    private final MediaFragment fragment;
    private int fromType;
    private MediaSelectListener selectListener;

    public AgendaSimpleSectionAdapter(List<List<MediaItem>> sections, List<MediaItem> ungroupedItems, RecyclerView recyclerView,
                                      SelectionChangeListener selectionListener, int mediaType, Context context, int clickType,
                                      int maxCount, MediaFragment fragment) {
        this.sections = sections;
        this.ungroupedItems = ungroupedItems;
        this.recyclerView = recyclerView;
        this.selectionListener = selectionListener;
        this.mediaType = mediaType;
        this.context = context;
        this.clickType = clickType;
        this.maxCount = maxCount;
        this.fragment = fragment;
        // headers is sized once here, so sections must not gain entries later or
        // headers.get(section) in onItemClick goes out of range.
        for (int i = 0; i < sections.size(); i++) {
            headers.add(new MediaItem());
        }
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public void setSelectListener(MediaSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * The item of sections whose path is path, or null.
     */
    public MediaItem findItem(List<List<MediaItem>> sections, String path) {
        for (List<MediaItem> section : sections) {
            for (MediaItem item : section) {
                // getPath() is called on every item, so each needs a non-null path; the first
                // match in section order wins.
                if (item.getPath().equals(path)) {
                    return item;
                }
            }
        }
        return null;
    }

    @Override
    protected ImageLoader getImageLoader() {
        return null;
    }

    @Override
    protected String getSectionTitle(int section) {
        // Uses the section's first item, so every section needs at least one item.
        return MediaLoader.getDate(sections.get(section).get(0));
    }

    @Override
    protected List<MediaItem> getItems() {
        return headers;
    }

    @Override
    protected int getSectionCount() {
        return sections.size();
    }

    @Override
    protected int getItemCountInSection(int section) {
        return sections.get(section).size();
    }

    @Override
    protected MediaViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_media, parent, false);
        return new MediaViewHolder(view);
    }

    @Override
    protected void onBindItemViewHolder(MediaViewHolder holder, int section, int position) {
        final MediaItem item = sections.get(section).get(position);
        Glide.with(holder.imageView).load(item.getPath()).into(holder.imageView);
        int index = selected.indexOf(item);
        holder.indexView.setText(index >= 0 ? String.valueOf(index + 1) : "");
        // The position flag, not membership in selected, decides the selected look.
        holder.itemView.setSelected(item.getPosition());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(item, section, v);
            }
        });
    }

    private void onItemClick(MediaItem item, int section, View view) {
        // A picked item is dropped whatever the limit.
        if (item.position) {
            item.position = false;
            selected.remove(item);
        } else {
            // A maxCount of 0 or less means no limit; at the limit, e.g. 3 of 3 picked, the click
            // is ignored with no redraw and no report.
            if (maxCount > 0 && selected.size() >= maxCount) {
                return;
            }
            item.position = true;
            selected.add(item);
        }
        boolean all = true;
        // Only the clicked section can have changed, so only its header is recomputed: in a
        // section of four, three picked gives false and the fourth pick gives true.
        for (MediaItem sectionItem : sections.get(section)) {
            all &= sectionItem.position;
        }
        headers.get(section).position = all;
        fragment.setSelectedCount(selected.size());
        // Every row is redrawn because dropping one pick renumbers all later ones.
        notifyDataSetChanged();
        // The listener gets a copy, so it cannot change selected.
        selectionListener.onSelectionChanged(new ArrayList<>(selected), view);
    }

    static class MediaViewHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;
        final TextView indexView;

        MediaViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.media_image);
            indexView = itemView.findViewById(R.id.media_index);
        }
    }
}
