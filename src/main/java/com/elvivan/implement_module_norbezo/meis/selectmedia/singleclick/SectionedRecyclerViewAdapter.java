package com.elvivan.implement_module_norbezo.meis.selectmedia.singleclick;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView.Adapter extension that allows to easily distinguish between a
 * header, a footer and regular items of each section.
 */
public abstract class SectionedRecyclerViewAdapter<H extends RecyclerView.ViewHolder, VH extends RecyclerView.ViewHolder, F extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The default view types are negative. isHeaderViewType and isFooterViewType compare only
     * against these constants, so a subclass that changes header or footer types must override
     * those checks too.
     */
    protected static final int TYPE_HEADER = -1;
    protected static final int TYPE_FOOTER = -2;
    protected static final int TYPE_ITEM = -3;

    /**
     * These four arrays run parallel, with one entry per flat adapter position. They stay null
     * until refreshIndex first runs.
     */
    private int[] sectionIndexes = null;
    private int[] itemIndexes = null;
    private boolean[] headerFlags = null;
    private boolean[] footerFlags = null;
    private int itemCount = 0;

    public SectionedRecyclerViewAdapter() {
        super();

        // Every data notification rebuilds the whole index. Changing the data without a notify
        // call leaves positions and getItemCount stale.
        registerAdapterDataObserver(new SectionDataObserver());
    }

    protected abstract int getSectionCount();

    /**
     * @return true when the section has a footer
     */
    protected abstract boolean hasFooterInSection(int section);

    /**
     * @return The number of items for the given section. Sections are indexed
     * starting at 0.
     */
    protected abstract int getItemCountInSection(int section);

    /**
     * @return The view type of the header of the given section.
     */
    protected int getHeaderViewType(int section) {
        return TYPE_HEADER;
    }

    protected abstract H onCreateHeaderViewHolder(ViewGroup parent, int viewType);

    protected abstract VH onCreateItemViewHolder(ViewGroup parent, int viewType);

    protected abstract F onCreateFooterViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindHeaderViewHolder(H holder, int section);

    /**
     * @return The view type of the section item for the given position.
     */
    protected int getSectionItemViewType(int section, int position) {
        return TYPE_ITEM;
    }

    protected abstract void onBindItemViewHolder(VH holder, int section, int position);

    /**
     * @return The view type of the footer of the given section.
     */
    protected int getFooterViewType(int section) {
        return TYPE_FOOTER;
    }

    protected abstract void onBindFooterViewHolder(F holder, int section);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (isHeaderViewType(viewType)) {
            return onCreateHeaderViewHolder(parent, viewType);
        } else if (isFooterViewType(viewType)) {
            return onCreateFooterViewHolder(parent, viewType);
        } else {
            return onCreateItemViewHolder(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // There is no lazy build here. The index already exists through onAttachedToRecyclerView
        // or getItemViewType.
        int section = sectionIndexes[position];
        int relativePosition = itemIndexes[position];

        if (isHeaderPosition(position)) {
            onBindHeaderViewHolder((H) holder, section);
        } else if (isFooterPosition(position)) {
            onBindFooterViewHolder((F) holder, section);
        } else {
            onBindItemViewHolder((VH) holder, section, relativePosition);
        }
    }

    /**
     * relativePosition is 0 for headers and footers. For items, it is the index within the
     * section.
     */
    private void setIndexEntry(int flatPosition, boolean isHeader, boolean isFooter, int section, int relativePosition) {
        // set in the header flags array
        headerFlags[flatPosition] = isHeader;
        footerFlags[flatPosition] = isFooter;

        // set the section index
        sectionIndexes[flatPosition] = section;

        // set the index relative to this section (0 for a header or footer, any valid index for an item)
        itemIndexes[flatPosition] = relativePosition;
    }

    /**
     * Each section takes a header, then its items, then an optional footer. With sections of 3 and
     * 5 items and no footers, the headers sit at positions 0 and 4, and the items at 1–3 and 5–9.
     */
    private void buildIndex() {
        int sectionCount = getSectionCount();
        int flatPosition = 0;

        // for all section indexes
        for (int section = 0; section < sectionCount; ++section) {
            // add the header position
            setIndexEntry(flatPosition, true, false, section, 0);
            ++flatPosition;

            // add the section positions
            for (int position = 0; position < getItemCountInSection(section); ++position) {
                setIndexEntry(flatPosition, false, false, section, position);
                ++flatPosition;
            }

            // add the footer if one is present
            if (hasFooterInSection(section)) {
                setIndexEntry(flatPosition, false, true, section, 0);
                ++flatPosition;
            }
        }
    }

    private void allocateIndex(int size) {
        sectionIndexes = new int[size];
        itemIndexes = new int[size];
        headerFlags = new boolean[size];
        footerFlags = new boolean[size];
    }

    /**
     * Each section adds one header, its items and an optional footer. Sections of 3 and 5 items
     * without footers give 2 + 8 = 10.
     */
    private int computeItemCount() {
        int sectionCount = getSectionCount();

        // add number of sections (headers)
        int itemCount = sectionCount;

        // add number of all items
        for (int section = 0; section < sectionCount; ++section) {
            // add items in section
            itemCount += getItemCountInSection(section);

            // add footer
            if (hasFooterInSection(section)) {
                ++itemCount;
            }
        }

        return itemCount;
    }

    /**
     * The count must be computed before allocating, because the arrays are sized by it.
     */
    private void refreshIndex() {
        // compute total item count
        itemCount = computeItemCount();

        // allocate index
        allocateIndex(itemCount);

        // fill index
        buildIndex();
    }

    /**
     * The index is built lazily if a lookup comes before attachment.
     */
    public boolean isHeaderPosition(int position) {
        if (null == headerFlags) {
            refreshIndex();
        }

        return headerFlags[position];
    }

    protected boolean isHeaderViewType(int viewType) {
        return TYPE_HEADER == viewType;
    }

    public boolean isFooterPosition(int position) {
        if (null == footerFlags) {
            refreshIndex();
        }

        return footerFlags[position];
    }

    protected boolean isFooterViewType(int viewType) {
        return TYPE_FOOTER == viewType;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        refreshIndex();
    }

    @Override
    public int getItemViewType(int position) {
        if (null == sectionIndexes) {
            refreshIndex();
        }

        int section = sectionIndexes[position];
        int relativePosition = itemIndexes[position];

        if (isHeaderPosition(position)) {
            return getHeaderViewType(section);
        } else if (isFooterPosition(position)) {
            return getFooterViewType(section);
        } else {
            return getSectionItemViewType(section, relativePosition);
        }
    }

    @Override
    public int getItemCount() {
        // The count is cached. It stays 0 until refreshIndex runs and changes only through it.
        return itemCount;
    }

    /**
     * AdapterDataObserver that listens to modifications in data and rebuilds the index of sections.
     */
    class SectionDataObserver extends RecyclerView.AdapterDataObserver {
        @Override
        public void onChanged() {
            refreshIndex();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            refreshIndex();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            refreshIndex();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            refreshIndex();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            refreshIndex();
        }
    }
}
