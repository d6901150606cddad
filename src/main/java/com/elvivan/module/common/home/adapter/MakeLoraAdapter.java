/*
 * Binds LoraBean items into style cells and keeps a multi-selection list matched by id. The full
 * convert sets the name, the image and the selection views. toggleSelected, replaceSelected and
 * removeSelected change the selection, then notify rows with the "select" payload. The payload
 * overload then refreshes only the three selection views. Selection compares getId values rather
 * than object identity, so a bean from another list with the same id counts as selected.
 */
package com.elvivan.module.common.home.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.LoraBean;
import com.elvivan.module.common.databinding.ItemStyleLayoutBinding;
import me.charity.core.ImageLoader;
import com.dylanc.viewbinding.brvah.BaseViewHolderKt;

import java.util.ArrayList;
import java.util.List;

public class MakeLoraAdapter extends BaseQuickAdapter<LoraBean, BaseViewHolder> {
    /**
     * Holds the selected beans in the order they were added. getSelectedLoras returns this same
     * list, not a copy, so outside changes to it notify no row.
     */
    private ArrayList<LoraBean> selectedLoras = new ArrayList<>();

    public MakeLoraAdapter() {
        super(R.layout.item_style_layout);
    }

    @Override
    public void convert(BaseViewHolder helper, LoraBean item) {
        ItemStyleLayoutBinding binding = BaseViewHolderKt.getBinding(helper, ItemStyleLayoutBinding::bind);
        binding.tvName.setText(item.getName());
        binding.ivSelected.setVisibility(isSelected(item) ? View.VISIBLE : View.GONE);
        binding.selectedMask.setVisibility(isSelected(item) ? View.VISIBLE : View.GONE);
        binding.tvUnselected.setVisibility(isSelected(item) ? View.GONE : View.VISIBLE);
        // An id of -1 marks a placeholder cell that loads the bundled more icon instead of the
        // bean's image.
        if(item.getId() == -1){
            ImageLoader.with(getContext()).load(R.mipmap.icon_more).into(binding.ivImage);
        }else {
            ImageLoader.with(getContext()).load(item.getImage()).into(binding.ivImage);
        }
    }

    @Override
    public void convert(BaseViewHolder helper, LoraBean item, List<?> payloads) {
        ItemStyleLayoutBinding binding = BaseViewHolderKt.getBinding(helper, ItemStyleLayoutBinding::bind);
        for (int i = 0; i < payloads.size(); i++) {
            // Each payload is cast to String, so only string payloads such as "select" fit here;
            // any other type throws ClassCastException.
            String obj = (String) payloads.get(i);
            switch (obj) {
                case "select":
                    binding.ivSelected.setVisibility(isSelected(item) ? View.VISIBLE : View.GONE);
                    binding.selectedMask.setVisibility(isSelected(item) ? View.VISIBLE : View.GONE);
                    binding.tvUnselected.setVisibility(isSelected(item) ? View.GONE : View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
    }

    public void toggleSelected(int position) {
        LoraBean loraBean = getItem(position);
        // Example: with selected ids [3, 7], toggling an item with id 7 finds index 1 and removes
        // it, while an item with id 5 gets -1 and is appended.
        int index = indexOfSelected(loraBean);
        if (index == -1) {
            selectedLoras.add(loraBean);
        } else {
            selectedLoras.remove(index);
        }
        // Sending the payload makes the payload overload update only the selection views, so the
        // image is not reloaded.
        notifyItemChanged(position, "select");
    }

    public int indexOfSelected(LoraBean loraBean) {
        for (int i = 0; i < selectedLoras.size(); i++) {
            if (selectedLoras.get(i).getId() == loraBean.getId()) {
                return i;
            }
        }
        return -1;
    }

    public boolean isSelected(LoraBean loraBean) {
        for (int i = 0; i < selectedLoras.size(); i++) {
            if (selectedLoras.get(i).getId() == loraBean.getId()) {
                return true;
            }
        }
        return false;
    }

    public void replaceSelected(ArrayList<LoraBean> mLoraBeans) {
        selectedLoras.clear();
        selectedLoras.addAll(mLoraBeans);
        // Every row is refreshed because the old and new selections can touch any position.
        notifyItemRangeChanged(0,getItemCount(),"select");
    }

    public ArrayList<LoraBean> getSelectedLoras() {
        return selectedLoras;
    }

    public void removeSelected(int position) {
        // Here position indexes the selected list, not the adapter, so the removed bean's row is
        // unknown and all rows are refreshed.
        selectedLoras.remove(position);
        notifyItemRangeChanged(0,getItemCount(),"select");
    }
}
