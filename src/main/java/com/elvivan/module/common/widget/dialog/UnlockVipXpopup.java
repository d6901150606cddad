/*
 * Shows a centered popup that displays either an image or a looping video taken from an
 * UnLockPopWindowBean, with close, confirm and cancel buttons. setUnlockData stores the media URL,
 * media type and style, and loads them at once only if the layout is already bound. Otherwise
 * onCreate binds the layout, wires the buttons, rounds the video corners and then calls loadMedia,
 * so data can be supplied before or after the popup is created. onDismiss releases the video view.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.graphics.Outline;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.UnLockPopWindowBean;
import com.elvivan.module.common.databinding.XpopupUnlockVipBinding;
import com.lxj.xpopup.core.CenterPopupView;

import player.VodPlayer;

import me.charity.core.ImageLoader;
import me.charity.core.ex.ResourceExtensionsKt;

/**
 * 解锁VIP弹窗
 */
public class UnlockVipXpopup extends CenterPopupView {
    
    /**
     * 内容类型：图片
     */
    public static final int MEDIA_TYPE_IMAGE = 0;
    /**
     * 内容类型：视频
     */
    public static final int MEDIA_TYPE_VIDEO = 1;
    
    /**
     * 样式：自定义
     */
    public static final int STYLE_CUSTOM = 1;
    /**
     * 样式：尺寸
     */
    public static final int STYLE_SIZE = 2;
    
    /**
     * Null until onCreate binds the popup layout; setUnlockData checks it to decide whether to
     * load media immediately or leave that to onCreate.
     */
    private XpopupUnlockVipBinding binding;
    
    /**
     * Defaults to 0, which is MEDIA_TYPE_IMAGE, so loadMedia takes the image branch if
     * setUnlockData was never given a bean.
     */
    private int mediaType;
    private String mediaUrl;
    
    private OnUnlockActionListener listener;
    /**
     * Only STYLE_CUSTOM selects the custom placeholder; STYLE_SIZE, the default 0 or any other
     * value gets the size placeholder.
     */
    private int style;
    
    /**
     * 加载图片或视频内容
     */
    private void loadMedia() {
        // Any value other than MEDIA_TYPE_IMAGE falls through to the video branch.
        if (mediaType == MEDIA_TYPE_IMAGE) {
            // 显示图片
            binding.ivImage.setVisibility(View.VISIBLE);
            binding.videoView.setVisibility(View.GONE);
            
            ImageLoader.with(getContext())
                    .load(mediaUrl)
                    .placeholder(style == STYLE_CUSTOM ? R.mipmap.xpopup_ic_custm_bg : R.mipmap.xpopup_ic_size_bg)
                    .into(binding.ivImage);
        } else {
            // 显示视频
            binding.ivImage.setVisibility(View.GONE);
            binding.videoView.setVisibility(View.VISIBLE);
    
            // A fresh player is created on every video load, so setUnlockData called after
            // onCreate attaches a second player after the one from onCreate.
            VodPlayer player = new VodPlayer(getContext());
            binding.videoView.setTXVodPlayer(player);
            binding.videoView.setLoop(true);
            binding.videoView.startPlay(mediaUrl);
        }
    }
    
    /**
     * 构造方法
     *
     * @param context 上下文
     */
    public UnlockVipXpopup(@NonNull Context context) {
        super(context);
    }
    
    /**
     * Video takes priority: a bean with both a video and an image plays the video. A null bean
     * keeps the previous media but still replaces the style.
     */
    public void setUnlockData(UnLockPopWindowBean bean, int style) {
        if (bean != null) {
            if (!TextUtils.isEmpty(bean.video)) {
                // 如果存在视频，则显示视频
                mediaUrl = bean.video;
                mediaType = MEDIA_TYPE_VIDEO;
            } else {
                mediaUrl = bean.image;
                mediaType = MEDIA_TYPE_IMAGE;
            }
        }
        this.style = style;
        // Before onCreate only the values are stored; onCreate later calls loadMedia with them.
        if (binding == null) {
            return;
        }
        loadMedia();
    }
    
    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Releasing on dismiss stops the looping video as the popup closes.
        binding.videoView.release();
    }
    
    @Override
    public void onCreate() {
        super.onCreate();
        binding = XpopupUnlockVipBinding.bind(getPopupImplView());
        
        // Close only dismisses; unlike confirm and cancel it does not notify the listener.
        binding.btnClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                UnlockVipXpopup.this.dismiss();
            }
        });
        binding.btnConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss() runs before the listener is notified, so the listener sees the popup
                // already closing.
                UnlockVipXpopup.this.dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
        binding.btnCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                UnlockVipXpopup.this.dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
    
        // 给视频播放器设置圆角大小
        binding.videoView.setClipToOutline(true);
        // The outline is rebuilt from the view's current width and height with a dp_16 corner
        // radius, and clipping to it rounds the video.
        binding.videoView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), ResourceExtensionsKt.getDimension(getContext(), me.charity.core.R.dimen.dp_16));
            }
        });
        
        // Runs last so that the binding, click handlers and outline exist before any media is
        // shown.
        loadMedia();
    }
    
    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_unlock_vip;
    }
    
    @Override
    protected int getMaxWidth() {
        return 0;
    }
    
    @Override
    protected int getMaxHeight() {
        return 0;
    }
    
    /**
     * 添加监听器
     *
     * @param listener 监听器，用于监听确定或取消
     */
    public void setListener(OnUnlockActionListener listener) {
        this.listener = listener;
    }
    
    /**
     * 确定或取消操作监听
     */
    public interface OnUnlockActionListener {
        /**
         * 确定
         */
        void onConfirm();
        
        /**
         * 取消
         */
        void onCancel();
    }
    
}
