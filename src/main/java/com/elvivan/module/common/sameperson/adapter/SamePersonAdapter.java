/*
 * Adapter for the same-person grids; the top grid with its more cell and the full list in the
 * panel each use their own instance. The cell with id 0 is the more cell and is drawn from a
 * drawable resource, while others load an image URL. String payloads drive partial updates: select
 * and hide redraw selection state, more reloads icon and title, expend dims every cell except the
 * more cell, and selectInMore highlights only the more cell.
 */
package com.elvivan.module.common.sameperson.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.SamePersonBean;
import com.elvivan.module.common.databinding.ItemSamepersonLayoutBinding;

import me.charity.core.ex.ImageBinder;
import com.dylanc.viewbinding.brvah.BaseViewHolderKt;

import java.util.List;

public class SamePersonAdapter extends BaseQuickAdapter<SamePersonBean, BaseViewHolder> {
    /**
     * Set by setSelected and setSelectedInMore; while it is null, updateItemState changes nothing.
     */
    private SamePersonBean selectedBean;

    /**
     * Draws one cell's selection overlays by comparing ids with the selected bean. targetImage and
     * textView are used only to reset the more cell.
     */
    private void updateItemState(SamePersonBean bean, ImageView imageView, AppCompatImageView targetImage, TextView textView, ConstraintLayout constraintLayout, ItemSamepersonLayoutBinding mBinding) {
        if (selectedBean != null) {
            if (selectedBean.getId() == bean.getId()) {
                imageView.setVisibility(View.VISIBLE);
                mBinding.selectedBorder.setVisibility(View.VISIBLE);
                mBinding.unselectedMask.setVisibility(View.INVISIBLE);
                mBinding.tvTitle.setAlpha(1);
            } else {
                imageView.setVisibility(View.INVISIBLE);
                mBinding.selectedBorder.setVisibility(View.INVISIBLE);
                mBinding.unselectedMask.setVisibility(View.VISIBLE);
                mBinding.tvTitle.setAlpha(0.7F);
            }
            //更多项被改过图片或标题时恢复成更多
            if (bean.getId() == 0 && (!TextUtils.isEmpty(bean.getImage()) || bean.getTitle().equals("收起"))) {
                // The reset writes to the bean itself. Example: after selectInMore copied a pick's
                // image onto the more cell, the next select or hide finds a non-empty image and
                // turns the cell back into 更多 with its icon.
                bean.setImage("");
                bean.setResId(R.mipmap.icon_same_more);
                bean.setTitle("更多");
                textView.setText(bean.getTitle());
                ImageBinder.loadResource(targetImage, bean.getResId());
            }
            // Undoes the 0.2 alpha that the expend payload applied.
            if (constraintLayout.getAlpha() < 1) {
                constraintLayout.setAlpha(1);
            }
        }
    }

    /**
     * Unlike setSelected, the bean need not be in this grid; the selectInMore payload highlights
     * the more cell in its place.
     */
    public void setSelectedInMore(SamePersonBean selectedBean) {
        this.selectedBean = selectedBean;
        notifyItemRangeChanged(0, getItemCount(), "selectInMore");
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SamePersonBean item, @NonNull List<?> payloads) {
        super.convert(holder, item, payloads);
        ItemSamepersonLayoutBinding mBinding = BaseViewHolderKt.getBinding(holder, ItemSamepersonLayoutBinding::bind);
        for (int i = 0; i < payloads.size(); i++) {
            // Each payload is cast to String, and strings with no matching branch are skipped.
            String s = (String) payloads.get(i);
            if (s.equals("select")) {//选中项变化
                ImageView selectedIcon = mBinding.ivSelected;
                AppCompatImageView image = mBinding.ivImage;
                TextView title = mBinding.tvTitle;
                ConstraintLayout content = mBinding.clContent;
                updateItemState(item, selectedIcon, image, title, content, mBinding);
            } else if (s.equals("more")) {//刷新图片和标题
                // The more cell shows its resource icon, e.g. the expand icon while the panel is
                // open.
                if (item.getId() == 0) {
                    ImageBinder.loadResource(mBinding.ivImage, item.getResId());
                } else {
                    ImageBinder.loadUrl(mBinding.ivImage, item.getImage());
                }
                mBinding.tvTitle.setText(item.getTitle());
            } else if (s.equals("expend")) {//展开状态去掉其他形象，只剩下我展开的更多item
                // The more cell keeps full opacity so it stays the visible control while the other
                // cells fade to 0.2.
                if (item.getId() != 0) {
                    mBinding.clContent.setAlpha(0.2F);
                }
                mBinding.ivSelected.setVisibility(View.INVISIBLE);
                mBinding.selectedBorder.setVisibility(View.INVISIBLE);
                mBinding.unselectedMask.setVisibility(View.VISIBLE);
                mBinding.tvTitle.setAlpha(0.7f);
            } else if (s.equals("hide")) {//收起的时候，最终加载的数据
                if (item.getId() != 0) {
                    mBinding.clContent.setAlpha(1);
                }
                // With alpha restored, the overlays are recomputed from the current selection; the
                // more cell also loses a 收起 title here.
                updateItemState(item, mBinding.ivSelected, mBinding.ivImage, mBinding.tvTitle, mBinding.clContent, mBinding);

            } else if (s.equals("selectInMore")) {//在更多中选中时，更多项显示选中对象的图片
                if (item.getId() == 0) {//更多
                    mBinding.ivSelected.setVisibility(View.VISIBLE);
                    mBinding.selectedBorder.setVisibility(View.VISIBLE);
                    mBinding.unselectedMask.setVisibility(View.INVISIBLE);
                    mBinding.tvTitle.setAlpha(1);
                    // The more cell's bean takes the pick's image, which updateItemState clears on
                    // the next select or hide.
                    item.setImage(selectedBean.getImage());
                    ImageBinder.loadUrl(mBinding.ivImage, item.getImage());
                } else {//其他
                    mBinding.ivSelected.setVisibility(View.INVISIBLE);
                    mBinding.selectedBorder.setVisibility(View.INVISIBLE);
                    mBinding.unselectedMask.setVisibility(View.VISIBLE);
                    mBinding.tvTitle.setAlpha(0.7f);
                }

            }
        }

    }

    /**
     * Highlights the cell whose id matches and clears the highlight on every other cell.
     */
    public void setSelected(SamePersonBean selectedBean) {
        this.selectedBean = selectedBean;
        notifyItemRangeChanged(0, getItemCount(), "select");
    }

    public SamePersonAdapter() {
        super(R.layout.item_sameperson_layout);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, SamePersonBean item) {
        ItemSamepersonLayoutBinding mBinding = BaseViewHolderKt.getBinding(baseViewHolder, ItemSamepersonLayoutBinding::bind);
        // A full bind draws the more cell from its resource and other cells from their URL, then
        // applies the current selection overlays.
        if (item.getId() == 0) {
            ImageBinder.loadResource(mBinding.ivImage, item.getResId());
        } else {
            ImageBinder.loadUrl(mBinding.ivImage, item.getImage());
        }
        mBinding.tvTitle.setText(item.getTitle());
        updateItemState(item, mBinding.ivSelected, mBinding.ivImage, mBinding.tvTitle, mBinding.clContent, mBinding);
    }
}
