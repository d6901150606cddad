/*
 * Shows a centered popup with a title, content text and a looping video taken from an
 * UpdateSuccessBean supplied to the constructor or setter. onCreate binds the layout and fills the
 * text, then after a 50 ms delay rounds the video corners and starts playback. The video resumes
 * in onShow, pauses in onDismiss and is released only in onDestroy, so a dismissed popup can be
 * shown again. Confirm and cancel notify the listener first and then dismiss.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.elvivan.module.common.bean.UpdateSuccessBean;
import com.elvivan.module.common.databinding.XpopupUpdateSuccessBinding;
import com.lxj.xpopup.core.CenterPopupView;

import player.VodPlayer;

import me.charity.core.R;
import me.charity.core.ex.ResourceExtensionsKt;

/**
 * 更新成功弹窗
 */
public class UpdateSuccessXpopup extends CenterPopupView {
    
    private XpopupUpdateSuccessBinding binding;
    /**
     * Read in onCreate and by the delayed video start, so it must be set before the popup is
     * created.
     */
    private UpdateSuccessBean bean;
    
    private OnUpdateSuccessActionListener listener;
    
    /**
     * 构造方法
     *
     * @param context 上下文
     * @param bean    数据
     */
    public UpdateSuccessXpopup(@NonNull Context context, UpdateSuccessBean bean) {
        super(context);
        this.bean = bean;
    }
    
    @Override
    public void onCreate() {
        super.onCreate();
        binding = XpopupUpdateSuccessBinding.bind(getPopupImplView());
        
        binding.btnCancel.setOnClickListener(this::onCancelClick);
        binding.btnConfirm.setOnClickListener(this::onConfirmClick);
        // Title and content are read once here; later bean changes do not update them.
        binding.tvTitle.setText(bean.getTitle());
        binding.tvContent.setText(bean.getContent());
        
        // 给视频圆角大小
        binding.videoView.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.videoView.setClipToOutline(true);
                binding.videoView.setOutlineProvider(new ViewOutlineProvider() {
                    @Override
                    public void getOutline(View view, Outline outline) {
                        // Uses the measured size, with a dp_10 corner radius, so the outline
                        // matches the laid-out video view.
                        outline.setRoundRect(0, 0, binding.videoView.getMeasuredWidth(),
                                binding.videoView.getMeasuredHeight(), ResourceExtensionsKt.getDimension(getContext(), R.dimen.dp_10));
                    }
                });
                LogUtils.d("有什么问题吗", bean != null);
                // Playback starts only when a bean is present when the delayed task runs.
                if (bean != null) {
                    // 设置播放器并播放视频
                    VodPlayer player = new VodPlayer(getContext());
                    player.setRenderMode(0);
                    // Autoplay plus looping means the video starts as soon as startPlay is called
                    // and repeats until paused or released.
                    player.setAutoPlay(true);
                    player.setLoop(true);
                    binding.videoView.setTXVodPlayer(player);
                    binding.videoView.startPlay(bean.getVideo());
                }
            }
        }, 50);
        
    }
    
    @Override
    protected void onShow() {
        super.onShow();
        // Resumes a video that was paused by an earlier dismiss.
        binding.videoView.resume();
    }
    
    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Pauses instead of releasing so the player survives until onDestroy.
        binding.videoView.pause();
    }
    
    @Override
    public int getImplLayoutId() {
        return com.elvivan.module.common.R.layout.xpopup_update_success;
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
    public void setListener(OnUpdateSuccessActionListener listener) {
        this.listener = listener;
    }
    
    /**
     * The listener is notified before dismiss(), the reverse of the order in UnlockVipXpopup.
     */
    private void onConfirmClick(View view) {
        if (listener != null) {
            listener.onConfirm();
        }
        dismiss();
    }
    
    /**
     * Same order as confirm: the listener hears about the cancel before the popup closes.
     */
    private void onCancelClick(View view) {
        if (listener != null) {
            listener.onCancel();
        }
        dismiss();
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Final release of the player that the delayed task attached.
        binding.videoView.release();
    }
    
    public UpdateSuccessBean getUpdateSuccessBean() {
        return bean;
    }
    
    /**
     * Replacing the bean after onCreate does not refresh the title or content; only a video start
     * that is still pending would see the new bean.
     */
    public void setUpdateSuccessBean(UpdateSuccessBean updateSuccessBean) {
        this.bean = updateSuccessBean;
    }
    
    /**
     * 确定或取消操作监听
     */
    public interface OnUpdateSuccessActionListener {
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
