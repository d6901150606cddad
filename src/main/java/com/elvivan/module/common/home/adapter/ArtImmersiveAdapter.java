package com.elvivan.module.common.home.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.HomeRecycleViewBean;

import me.charity.core.ImageLoader;

/**
 * Full-screen pages of the artwork viewer. Each page shows the work, its prompt with a copy button
 * and the actions on it; a work that is still locked in the community (page_from 0, is_unlock 0)
 * is covered by an unlock button showing its price in points. The result page (page_from 1)
 * offers making another one instead of the same style. The action row follows the item's
 * isShowLayout, so the screen can hide it while a popup is open.
 */
public class ArtImmersiveAdapter extends BaseQuickAdapter<HomeRecycleViewBean, BaseViewHolder> {

    public interface OnItemActionListener {
        void onSameStyleClick(HomeRecycleViewBean bean);

        void onError(String errorMsg);

        void onCopyClick(String copied);

        void onDownloadClick(HomeRecycleViewBean bean);

        void onUnlockClick(HomeRecycleViewBean bean);

        void onWallpaperClick(HomeRecycleViewBean bean);

        void close();

        void onShareClick(HomeRecycleViewBean bean);

        void dismissLoading();

        void onQuickMakeClick();
    }

    private OnItemActionListener listener;
    private int pageFrom;

    public ArtImmersiveAdapter() {
        super(R.layout.item_art_immersive);
    }

    public void setPageFrom(int pageFrom) {
        this.pageFrom = pageFrom;
    }

    public void setOnItemActionListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder holder, HomeRecycleViewBean item) {
        ImageLoader.with(getContext()).load(item.getImageUrl()).into((ImageView) holder.getView(R.id.iv_image));
        // The prompt shown to users, or the raw one when none is set.
        String tips = TextUtils.isEmpty(item.show_tips) ? item.tips : item.show_tips;
        holder.setText(R.id.tv_tips, tips);
        holder.setGone(R.id.layout_bottom, !item.isShowLayout);
        holder.setGone(R.id.layout_lock, !(pageFrom == 0 && item.is_unlock == 0));
        holder.setText(R.id.btn_unlock, item.integral + "点解锁");
        holder.setGone(R.id.btn_same_style, pageFrom == 1);
        holder.setGone(R.id.btn_quick_make, pageFrom != 1);

        holder.getView(R.id.iv_close).setOnClickListener(v -> {
            if (listener != null) listener.close();
        });
        holder.getView(R.id.tv_copy).setOnClickListener(v -> {
            if (listener != null) listener.onCopyClick(tips);
        });
        holder.getView(R.id.btn_unlock).setOnClickListener(v -> {
            if (listener != null) listener.onUnlockClick(item);
        });
        holder.getView(R.id.btn_download).setOnClickListener(v -> {
            if (listener != null) listener.onDownloadClick(item);
        });
        holder.getView(R.id.btn_share).setOnClickListener(v -> {
            if (listener != null) listener.onShareClick(item);
        });
        holder.getView(R.id.btn_wallpaper).setOnClickListener(v -> {
            if (listener != null) listener.onWallpaperClick(item);
        });
        holder.getView(R.id.btn_same_style).setOnClickListener(v -> {
            if (listener != null) listener.onSameStyleClick(item);
        });
        holder.getView(R.id.btn_quick_make).setOnClickListener(v -> {
            if (listener != null) listener.onQuickMakeClick();
        });
    }
}
