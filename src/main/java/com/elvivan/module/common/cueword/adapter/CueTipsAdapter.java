/*
 * Renders the tips of one category and works out every row's selected state at bind time by
 * looking the tip's id up in an externally supplied selection list. The adapter has no selection
 * logic of its own: whoever changes the selection must then notify the rows, fully or with a
 * payload, for covers and weights to update. Weight changes are left to the listener passed in
 * through setOnChildClickListener or setFragment, which receives the tapped view and reads the
 * bean and row from its tags.
 */
package com.elvivan.module.common.cueword.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.TipsNewBean;
import com.elvivan.module.common.databinding.ItemCuewordTipsBinding;

import java.util.ArrayList;
import java.util.List;

import com.dylanc.viewbinding.brvah.BaseViewHolderKt;

/**
 * The tips of one category. A selected tip (matched by id) is covered and shows its weight with
 * minus and plus controls; those controls carry the tip as tag and the position under their own
 * id, and their clicks go to the child click listener. Payload "cover" rebinds the cover, payload
 * "weight" the weight controls.
 */
public class CueTipsAdapter extends BaseQuickAdapter<TipsNewBean, BaseViewHolder> {
    /**
     * Starts empty, so no row is covered until a selection list is supplied.
     */
    private List<TipsNewBean> selectedTips = new ArrayList<>();
    private View.OnClickListener childClickListener;

    public CueTipsAdapter() {
        super(R.layout.item_cueword_tips);
    }

    /**
     * Does not notify; rows keep their old cover and weight until the caller rebinds them.
     */
    public void setSelectedTips(List<TipsNewBean> selectedTips) {
        this.selectedTips = selectedTips;
    }

    public void setOnChildClickListener(View.OnClickListener listener) {
        this.childClickListener = listener;
    }

    /**
     * Accepts any OnClickListener and only forwards it to setOnChildClickListener.
     */
    public void setFragment(View.OnClickListener fragment) {
        setOnChildClickListener(fragment);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TipsNewBean item) {
        ItemCuewordTipsBinding binding = BaseViewHolderKt.getBinding(holder, ItemCuewordTipsBinding::bind);
        binding.tvTitle.setText(item.getTitle());
        bindCover(binding, item);
        bindWeight(binding, holder, item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TipsNewBean item, @NonNull List<?> payloads) {
        ItemCuewordTipsBinding binding = BaseViewHolderKt.getBinding(holder, ItemCuewordTipsBinding::bind);
        for (Object payload : payloads) {
            if ("cover".equals(payload)) {
                bindCover(binding, item);
            } else if ("weight".equals(payload)) {
                bindWeight(binding, holder, item);
            }
        }
    }

    private void bindCover(ItemCuewordTipsBinding binding, TipsNewBean item) {
        binding.viewCover.setVisibility(selectedOf(item) != null ? View.VISIBLE : View.GONE);
    }

    private void bindWeight(ItemCuewordTipsBinding binding, BaseViewHolder holder, TipsNewBean item) {
        TipsNewBean selected = selectedOf(item);
        binding.layoutWeight.setVisibility(selected != null ? View.VISIBLE : View.GONE);
        if (selected == null) {
            return;
        }
        // The weight comes from the matching bean in the selection, not from the row item: an item
        // holding weight 1 whose selected copy holds 3 shows 3.
        binding.txtWeight.setText(String.valueOf(selected.getWeight()));
        // Captured at bind time; RecyclerView gives NO_POSITION (-1) if the holder has no adapter
        // position at that moment.
        int position = holder.getBindingAdapterPosition();
        // The plain tag holds the selected bean and the keyed tag holds the row position, and the
        // click listener reads both back; the key is a view id resource, as View.setTag(int,
        // Object) requires.
        binding.txtMin.setTag(selected);
        binding.txtMin.setTag(R.id.txt_min, position);
        binding.txtMin.setOnClickListener(childClickListener);
        binding.txtMax.setTag(selected);
        binding.txtMax.setTag(R.id.txt_max, position);
        binding.txtMax.setOnClickListener(childClickListener);
    }

    /**
     * Linear scan by id that returns the first matching selected bean or null; with duplicate ids
     * the first one wins.
     */
    private TipsNewBean selectedOf(TipsNewBean item) {
        for (TipsNewBean selected : selectedTips) {
            if (selected.getId() == item.getId()) {
                return selected;
            }
        }
        return null;
    }

    public void setData(List<TipsNewBean> list) {
        setList(list);
    }
}
