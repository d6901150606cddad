/*
 * Renders category rows from the adapter's item list and reads two pieces of state during every
 * convert: the highlighted position and the selection list that drives the dots. Both setters only
 * store the new value and notify RecyclerView, so the visual change appears when the affected rows
 * are rebound. setSelectedPosition rebinds two rows and setSelectedTips rebinds all of them.
 */
package com.elvivan.module.common.cueword.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.CueCategoryBean;
import com.elvivan.module.common.bean.TipsNewBean;
import com.elvivan.module.common.databinding.ItemCuewordCategoryBinding;

import java.util.ArrayList;
import java.util.List;

import com.dylanc.viewbinding.brvah.BaseViewHolderKt;

/**
 * The prompt-word categories. The chosen category is highlighted, and a dot marks each category
 * whose loaded tips include a selected one (matched by id).
 */
public class CueCategoryAdapter extends BaseQuickAdapter<CueCategoryBean, BaseViewHolder> {
    /**
     * Defaults to 0, so the first row is highlighted before any selection is made.
     */
    private int selectedPosition = 0;
    private List<TipsNewBean> selectedTips = new ArrayList<>();

    public CueCategoryAdapter() {
        super(R.layout.item_cueword_category);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CueCategoryBean item) {
        ItemCuewordCategoryBinding binding = BaseViewHolderKt.getBinding(holder, ItemCuewordCategoryBinding::bind);
        binding.tvTitle.setText(item.getTitle());
        binding.tvTitle.setSelected(getItemPosition(item) == selectedPosition);
        binding.viewDot.setVisibility(hasSelectedTip(item) ? View.VISIBLE : View.GONE);
    }

    public void setSelectedPosition(int position) {
        int old = selectedPosition;
        selectedPosition = position;
        // The old row is rebound too so that its highlight is cleared; with old 1 and position 3,
        // rows 1 and 3 rebind.
        notifyItemChanged(old);
        notifyItemChanged(position);
    }

    public void setSelectedTips(List<TipsNewBean> selectedTips) {
        // Keeps the caller's list reference, so later changes to that list show only after another
        // notify.
        this.selectedTips = selectedTips;
        notifyItemRangeChanged(0, getItemCount());
    }

    public void refreshSelected(List<TipsNewBean> selectedTips) {
        setSelectedTips(selectedTips);
    }

    /**
     * Compares ids with == and returns at the first match; a null category list or an empty
     * selection gives false.
     */
    private boolean hasSelectedTip(CueCategoryBean item) {
        if (item.getList() == null) {
            return false;
        }
        for (TipsNewBean tip : item.getList()) {
            for (TipsNewBean selected : selectedTips) {
                if (selected.getId() == tip.getId()) {
                    return true;
                }
            }
        }
        return false;
    }

    public void setData(List<CueCategoryBean> list) {
        setList(list);
    }
}
