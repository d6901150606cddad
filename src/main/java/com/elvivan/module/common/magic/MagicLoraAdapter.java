/*
 * Binds LoraBean items into grid cells and keeps a selection list that it compares by id. A full
 * bind sets the name, the image and the selection marks. A bind with the "select" payload
 * refreshes only the selection views. The toggle, remove and set methods change the selection and
 * then request "select" updates, so selection changes never rebind the images.
 */
package com.elvivan.module.common.magic;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.LoraBean;
import com.elvivan.module.common.databinding.ItemStyleLayoutMagicBinding;

import java.util.ArrayList;
import java.util.List;

import me.charity.core.ImageLoader;
import com.dylanc.viewbinding.brvah.BaseViewHolderKt;

public class MagicLoraAdapter extends BaseQuickAdapter<LoraBean, BaseViewHolder> {
    /**
     * Owned by the adapter: setSelectedItems copies the caller's items in, while getSelectedItems
     * hands out this same list.
     */
    private ArrayList<LoraBean> selectedItems = new ArrayList<>();

    public MagicLoraAdapter() {
        super(R.layout.item_style_layout_magic);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, LoraBean item) {
        ItemStyleLayoutMagicBinding binding = BaseViewHolderKt.getBinding(holder, ItemStyleLayoutMagicBinding::bind);
        binding.tvName.setText(item.getName());
        // Selected items show the check and the overlay and hide the unselected label; unselected
        // items show the reverse.
        binding.ivSelected.setVisibility(isSelected(item) ? View.VISIBLE : View.GONE);
        binding.viewSelected.setVisibility(isSelected(item) ? View.VISIBLE : View.GONE);
        binding.tvUnselected.setVisibility(isSelected(item) ? View.GONE : View.VISIBLE);
        // An id of -1 shows the local "more" icon instead of a remote image.
        if (item.getId() == -1) {
            ImageLoader.with(getContext()).load(R.mipmap.icon_more).into(binding.ivImage);
        } else {
            ImageLoader.with(getContext()).load(item.getImage()).into(binding.ivImage);
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, LoraBean item, @NonNull List payloads) {
        ItemStyleLayoutMagicBinding binding = BaseViewHolderKt.getBinding(helper, ItemStyleLayoutMagicBinding::bind);
        for (int i = 0; i < payloads.size(); i++) {
            // Only the "select" payload is handled, and it touches just the three selection views,
            // so the image is not reloaded.
            switch ((String) payloads.get(i)) {
                case "select":
                    binding.ivSelected.setVisibility(isSelected(item) ? View.VISIBLE : View.GONE);
                    binding.viewSelected.setVisibility(isSelected(item) ? View.VISIBLE : View.GONE);
                    binding.tvUnselected.setVisibility(isSelected(item) ? View.GONE : View.VISIBLE);
                    break;
            }
        }
    }

    public void toggleSelected(int index) {
        LoraBean lora = getItem(index);
        // Matches by id, so an equal-id copy from another list counts as already selected and is
        // removed.
        int selectIndex = indexOfSelected(lora);
        if (selectIndex == -1) {
            selectedItems.add(lora);
        } else {
            selectedItems.remove(selectIndex);
        }
        // Only the tapped row gets the payload, because no other row's state changes.
        notifyItemChanged(index, "select");
    }

    public void removeSelected(int selectIndex) {
        selectedItems.remove(selectIndex);
        // The removed item's row is not known from a selection index, so every row gets the
        // "select" payload.
        notifyItemRangeChanged(0, getItemCount(), "select");
    }

    public int indexOfSelected(LoraBean item) {
        // Linear scan by id: with selected ids [4, 9], looking up id 9 returns 1 and id 5 returns
        // -1.
        for (int i = 0; i < selectedItems.size(); i++) {
            if (selectedItems.get(i).getId() == item.getId()) {
                return i;
            }
        }
        return -1;
    }

    public boolean isSelected(LoraBean item) {
        for (int i = 0; i < selectedItems.size(); i++) {
            if (selectedItems.get(i).getId() == item.getId()) {
                return true;
            }
        }
        return false;
    }

    public ArrayList<LoraBean> getSelectedItems() {
        return selectedItems;
    }

    public void setSelectedItems(ArrayList<LoraBean> selectedLoras) {
        // Clearing before adding means the new list replaces the old selection instead of merging
        // with it.
        this.selectedItems.clear();
        this.selectedItems.addAll(selectedLoras);
        notifyItemRangeChanged(0, getItemCount(), "select");
    }
}
