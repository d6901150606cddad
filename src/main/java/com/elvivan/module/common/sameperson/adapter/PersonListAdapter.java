/*
 * Grid adapter for hot persons, each cell showing an image loaded from a URL and a title. One bean
 * is marked selected and compared by id. setCurrentSelect stores it and sends a select payload to
 * every cell, so only the selection overlays are redrawn and images are not loaded again.
 */
package com.elvivan.module.common.sameperson.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.HotPersonBean;
import com.elvivan.module.common.databinding.ItemPersonlistLayoutBinding;

import me.charity.core.ex.ImageBinder;
import com.dylanc.viewbinding.brvah.BaseViewHolderKt;

import java.util.List;

public class PersonListAdapter extends BaseQuickAdapter<HotPersonBean, BaseViewHolder> {
    private HotPersonBean selectedBean;


    /**
     * A matching id shows the border and tick and hides the dimming mask. Any other cell, or every
     * cell when nothing is selected, shows only the mask.
     */
    private void updateSelectState(HotPersonBean item, ItemPersonlistLayoutBinding mBinding) {
        if (selectedBean != null) {
            if (selectedBean.getId() == item.getId()) {
                mBinding.selectedBorder.setVisibility(View.VISIBLE);
                mBinding.ivSelected.setVisibility(View.VISIBLE);
                mBinding.unselectedMask.setVisibility(View.INVISIBLE);
            } else {
                mBinding.selectedBorder.setVisibility(View.INVISIBLE);
                mBinding.ivSelected.setVisibility(View.INVISIBLE);
                mBinding.unselectedMask.setVisibility(View.VISIBLE);
            }
        } else {
            mBinding.selectedBorder.setVisibility(View.INVISIBLE);
            mBinding.ivSelected.setVisibility(View.INVISIBLE);
            mBinding.unselectedMask.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HotPersonBean item, @NonNull List<?> payloads) {
        super.convert(holder, item, payloads);
        ItemPersonlistLayoutBinding mBinding = BaseViewHolderKt.getBinding(holder, ItemPersonlistLayoutBinding::bind);
        // Only select payloads are acted on; each payload is cast to String.
        for (int i = 0; i < payloads.size(); i++) {
            String s = (String) payloads.get(i);
            if (s.equals("select")) {
                updateSelectState(item, mBinding);
            }
        }
    }

    public void setCurrentSelect(HotPersonBean currentSeleHotBean) {
        selectedBean = currentSeleHotBean;
        // The range covers every cell, so both the old and the new selection are redrawn.
        notifyItemRangeChanged(0, getItemCount(), "select");
    }

    public PersonListAdapter() {
        super(R.layout.item_personlist_layout);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, HotPersonBean item) {
        ItemPersonlistLayoutBinding mBinding = BaseViewHolderKt.getBinding(baseViewHolder, ItemPersonlistLayoutBinding::bind);
        ImageBinder.loadUrl(mBinding.ivImage, item.getImage());
        mBinding.tvTitle.setText(item.getTitle());
        // A full bind also applies the selection state, so a recycled cell does not keep another
        // item's overlays.
        updateSelectState(item, mBinding);
    }
}
