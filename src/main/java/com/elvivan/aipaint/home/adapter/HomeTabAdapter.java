/*
 * Shows PorcelainNewBean rows of view type 1 as a strip of up to five image slots. Each slot is
 * tagged with its PorcelainBean, and the child clicks registered on those slot ids can read the
 * bean back. Each bind then plays a slide-in animation on all five slots, and the delays between
 * them grow while animations start within 10 ms of each other. lastAnimTime and animOffsetCount
 * are shared by every bind of the adapter, so the stagger carries across rows bound back to back.
 */
package com.elvivan.aipaint.home.adapter;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.aipaint.R;
import com.elvivan.aipaint.databinding.ItemHomeTabBinding;
import com.elvivan.module.common.bean.PorcelainBean;
import com.elvivan.module.common.bean.PorcelainNewBean;

import java.util.ArrayList;
import java.util.List;

import me.charity.core.ex.ImageBinder;
import com.dylanc.viewbinding.brvah.BaseViewHolderKt;

public class HomeTabAdapter extends BaseMultiItemQuickAdapter<PorcelainNewBean, BaseViewHolder> {
    /**
     * Time of the most recent animation start, from any row.
     */
    private long lastAnimTime = 0;
    /**
     * Stagger step; the start offset is 50 ms times this value.
     */
    private long animOffsetCount = 0;

    public HomeTabAdapter() {
        // Only view type 1 has a layout, and convert only binds that type.
        addItemType(1, R.layout.item_home_tab);
        addChildClickViewIds(R.id.image_pro_1, R.id.image_pro_2, R.id.image_pro_3, R.id.image_pro_4, R.id.image_pro_5);
    }

    private void startItemAnimations(List<AppCompatImageView> imageViewList) {
        for (int index = 0; index < imageViewList.size(); index++) {
            AppCompatImageView circleImageView = imageViewList.get(index);
            long nowTime = System.currentTimeMillis();
            // A gap of 10 ms or more resets the stagger. Example: five slots handled in one fast
            // loop start at offsets 0, 100, 150, 200 and 250 ms; if the next row is bound within
            // 10 ms, its first slot gets 300 ms.
            if (nowTime - lastAnimTime >= 10) {
                LogUtils.d("走哪里呢", "===========" + index);
                animOffsetCount = 1;
                lastAnimTime = nowTime;
                Animation scanningAnimation = AnimationUtils.loadAnimation(getContext(), com.elvivan.module.common.R.anim.item_translate_from_right);
                circleImageView.startAnimation(scanningAnimation);
            } else {
                LogUtils.d("走哪里呢", "----" + index);

                animOffsetCount++;
                // The time is updated on every slot, so the gap is measured from the previous
                // slot, not from the start of the row.
                lastAnimTime = nowTime;
                Animation scanningAnimation = AnimationUtils.loadAnimation(getContext(), com.elvivan.module.common.R.anim.item_translate_from_right);
                scanningAnimation.setStartOffset(50 * animOffsetCount);
                circleImageView.startAnimation(scanningAnimation);
            }
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PorcelainNewBean item) {
        // The view type is found from the item's position because convert receives only the bean.
        int position = getItemPosition(item);
        int viewType = getDefItemViewType(position);
        if (viewType == 1) {
            ItemHomeTabBinding binding = BaseViewHolderKt.getBinding(holder, ItemHomeTabBinding::bind);
            List<AppCompatImageView> list = new ArrayList<>();
            list.add(binding.imagePro1);
            list.add(binding.imagePro2);
            list.add(binding.imagePro3);
            list.add(binding.imagePro4);
            list.add(binding.imagePro5);
            LogUtils.d("当前的homeTab的size", item.getData().size());
            // Data past the fifth entry is ignored. Slots with no data entry keep their old image
            // and tag, but the animation still runs on them.
            for (int i = 0; i < item.getData().size(); i++) {
                if (i <= list.size() - 1) {
                    PorcelainBean pro = item.getData().get(i);
                    // Stores the bean on the slot under the R.id.image key, so code handling the
                    // child clicks registered in the constructor can read it back.
                    list.get(i).setTag(R.id.image, pro);
                    ImageBinder.loadImage(list.get(i), item.getData().get(i).getImage());
                }
            }
            startItemAnimations(list);
        }
    }
}
