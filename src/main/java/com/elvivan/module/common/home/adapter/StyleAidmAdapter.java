/*
 * Binds style cards with an image, a title, a new or hot badge, and a single selection keyed by
 * selectedId. setSelectedPosition sends a deselect payload to the old row and a select payload to
 * the new one. For either payload, the payload overload recomputes the three selection views from
 * selectedId. Full binds also update selectedPosition, so a rebind moves it to the row whose id
 * matches selectedId.
 */
package com.elvivan.module.common.home.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.AidmStyleBean;
import com.elvivan.module.common.databinding.ItemNewStyleLayoutBinding;
import me.charity.core.ImageLoader;
import com.dylanc.viewbinding.brvah.BaseViewHolderKt;

import java.util.List;

public class StyleAidmAdapter extends BaseQuickAdapter<AidmStyleBean, BaseViewHolder> {

    /**
     * -1 means nothing is selected. setSelectedId changes this value without notifying any row.
     */
    public int selectedId = -1;
    private int selectedPosition = -1;
    public static final int PAYLOAD_SELECT = 1;
    public static final int PAYLOAD_DESELECT = 2;

    public StyleAidmAdapter() {
        super(R.layout.item_new_style_layout);
    }

    @Override
    public void convert(BaseViewHolder helper, AidmStyleBean item) {
        ItemNewStyleLayoutBinding binding = BaseViewHolderKt.getBinding(helper, ItemNewStyleLayoutBinding::bind);
        ImageLoader.with(getContext()).load(item.getImage()).into(binding.ivImage);
        if(item.getId() == selectedId) {
            // Recording the position here lets a later setSelectedPosition clear the old row even
            // when the selection was set through setSelectedId.
            selectedPosition = getItemPosition(item);
        }
        binding.ivSelected.setVisibility(item.getId() == selectedId ? View.VISIBLE : View.GONE);
        binding.selectedMask.setVisibility(item.getId() == selectedId ? View.VISIBLE : View.GONE);
        binding.tvUnselected.setVisibility(item.getId() == selectedId ? View.GONE : View.VISIBLE);
        binding.tvTitle.setText(item.getTitle());
        if (item.getTag_type() == 1) {
            binding.ivTag.setImageResource(R.mipmap.style_new);
            binding.ivTag.setVisibility(View.VISIBLE);
        } else if (item.getTag_type() == 2) {
            binding.ivTag.setImageResource(R.mipmap.style_hot);
            binding.ivTag.setVisibility(View.VISIBLE);
        } else {
            binding.ivTag.setVisibility(View.GONE);
        }
        // The placeholder card with id -1 overrides the badge, image and check mark set above.
        if(item.getId() == -1){
            binding.ivTag.setVisibility(View.GONE);
            ImageLoader.with(getContext()).load(R.mipmap.icon_more).into(binding.ivImage);
            binding.ivSelected.setVisibility(View.GONE);
        }
    }

    @Override
    public void convert(BaseViewHolder helper, AidmStyleBean item, List<?> payloads) {
        ItemNewStyleLayoutBinding binding = BaseViewHolderKt.getBinding(helper, ItemNewStyleLayoutBinding::bind);
        for (int i = 0; i < payloads.size(); i++) {
            // Payloads are unboxed as int, so only the PAYLOAD constants fit here. Both cases
            // share one body because it reads the current selectedId.
            int obj = (int) payloads.get(i);
            switch (obj) {
                case PAYLOAD_SELECT:
                case PAYLOAD_DESELECT:
                    binding.ivSelected.setVisibility(item.getId() == selectedId ? View.VISIBLE : View.GONE);
                    binding.selectedMask.setVisibility(item.getId() == selectedId ? View.VISIBLE : View.GONE);
                    binding.tvUnselected.setVisibility(item.getId() == selectedId ? View.GONE : View.VISIBLE);
                default:
                    break;
            }
        }
    }

    public void setSelectedPosition(int position) {
        // Example: selecting position 4, whose item has id 12, sets selectedId to 12, sends
        // DESELECT to the stored selectedPosition and SELECT to 4, then stores 4. Passing -1
        // clears the id and notifies only the old row.
        selectedId = position == -1 ? -1 : getItem(position).getId();
        notifyItemChanged(selectedPosition, PAYLOAD_DESELECT);
        if(position != -1){
            notifyItemChanged(position, PAYLOAD_SELECT);
        }
        selectedPosition = position;
    }

    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
    }

    public int getSelectedId() {
        return selectedId;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
}
