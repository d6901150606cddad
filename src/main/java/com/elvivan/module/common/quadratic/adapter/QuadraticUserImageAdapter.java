/*
 * Backs a RecyclerView list of selectable images in which item 0 shows a drawable resource and
 * every later item shows an image file copied into the user image directory. One item at a time is
 * marked selected. selectedPosition tracks that item's index and is kept in step with the beans'
 * isSelected flags by addImage, removeUserImage, selectPosition and full binds. Selection changes
 * are sent as PAYLOAD_SELECT or PAYLOAD_DESELECT, so only the check mark is redrawn, not the
 * image.
 */
package com.elvivan.module.common.quadratic.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.QuadraticImageBean;
import com.elvivan.module.common.databinding.ItemUserImageLayoutBinding;
import com.elvivan.module.common.util.StorageDirectories;

import java.io.File;
import java.util.List;

import me.charity.core.ImageLoader;
import me.charity.core.aop.SingleClick;
import com.dylanc.viewbinding.brvah.BaseViewHolderKt;

public class QuadraticUserImageAdapter extends BaseQuickAdapter<QuadraticImageBean, BaseViewHolder> {

    /**
     * Payload tokens read by the partial convert. Their values only need to differ from each
     * other.
     */
    public static final int PAYLOAD_SELECT = 17;
    public static final int PAYLOAD_DESELECT = 18;

    /**
     * Index of the selected item. It starts at 0, the resource item, until a bind or an add moves
     * it.
     */
    private int selectedPosition = 0;

    public QuadraticUserImageAdapter() {
        super(R.layout.item_user_image_layout);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, QuadraticImageBean item, @NonNull List payloads) {
        ItemUserImageLayoutBinding binding = BaseViewHolderKt.getBinding(helper, ItemUserImageLayoutBinding::bind);
        // Partial bind: each payload token toggles only the selection mark and leaves the loaded
        // image alone. Unknown tokens are ignored.
        for (Integer type : (List<Integer>) payloads) {
            switch (type) {
                case PAYLOAD_SELECT:
                    binding.ivSelected.setVisibility(View.VISIBLE);
                    break;
                case PAYLOAD_DESELECT:
                    binding.ivSelected.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, QuadraticImageBean item) {
        ItemUserImageLayoutBinding binding = BaseViewHolderKt.getBinding(helper, ItemUserImageLayoutBinding::bind);
        // The first item holds a drawable resource id, all others hold a file
        if (getItemPosition(item) != 0) {
            File image = (File) item.image;
            ImageLoader.with(getContext()).load(image).into(binding.ivImage);
        } else {
            Integer image = (Integer) item.image;
            ImageLoader.with(getContext()).load(image).into(binding.ivImage);
        }
        binding.ivSelected.setVisibility(item.isSelected ? View.VISIBLE : View.GONE);
        // A full bind of a flagged item moves selectedPosition to where that item now sits.
        if (item.isSelected) {
            selectedPosition = getItemPosition(item);
        }
    }

    public void addSelectedImage(File image) {
        addImageAfterFirst(image, true);
    }

    public void addImageAfterFirst(File image, boolean isSelected) {
        // Position 1 is right after the fixed resource item, so this expects item 0 to be present.
        addImage(image, 1, isSelected);
    }

    public void addImage(File image, int position, boolean isSelected) {
        // The old selection is cleared first. The size check keeps getItem from being called on an
        // empty list.
        if (getData().size() != 0) {
            ((QuadraticImageBean) getItem(selectedPosition)).isSelected = false;
            notifyItemChanged(selectedPosition, PAYLOAD_DESELECT);
        }
        QuadraticImageBean bean = new QuadraticImageBean();
        bean.image = StorageDirectories.copyToUserImageDir(image);
        bean.isSelected = isSelected;
        addData(position, bean);
        // The index moves to the new item even when isSelected is false. Example: selection at 2,
        // insert at 1: item 2 is deselected and shifts to 3, and selectedPosition becomes 1.
        selectedPosition = position;
    }

    @SingleClick
    public void removeUserImage(int position) {
        // Item 0 is the resource image and is never removed.
        if (position == 0) {
            return;
        }
        StorageDirectories.deleteFaceFile((File) getItem(position).image);
        removeAt(position);
        if (position != selectedPosition) {
            // Removing an item above the selection shifts the selection down one place. Example:
            // selected 3, remove 1, selected becomes 2.
            if (position < selectedPosition) {
                selectedPosition--;
            }
            return;
        }
        // When the selected item is removed, selection falls back to the first user image, or to
        // 0 when none is left. Example: size 3, remove one, size 2, select 1. Item 0 is not
        // flagged selected by this.
        selectedPosition = getData().size() > 1 ? 1 : 0;
        if (selectedPosition != 0) {
            ((QuadraticImageBean) getItem(selectedPosition)).isSelected = true;
            notifyItemChanged(selectedPosition, PAYLOAD_SELECT);
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * The old flag is cleared before the new one is set, so selecting the current index leaves it
     * selected after two notifications.
     */
    public void selectPosition(int position) {
        ((QuadraticImageBean) getItem(selectedPosition)).isSelected = false;
        notifyItemChanged(selectedPosition, PAYLOAD_DESELECT);
        ((QuadraticImageBean) getItem(position)).isSelected = true;
        notifyItemChanged(position, PAYLOAD_SELECT);
        selectedPosition = position;
    }
}
