/*
 * Shows a VIP center popup with an upgrade image from a MemberUpgradePopupBean and two selectable
 * options. Tapping an option updates selectedTab and the selected state of both option views.
 * Purchase reports the selected option and the bean's coupon to the listener without closing.
 * Close dismisses and then notifies cancel. The image is loaded by whichever of
 * setMemberUpgradeInfo or onCreate finds the binding present, and onDestroy clears the listener.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.MemberUpgradeDetailsBean;
import com.elvivan.module.common.bean.MemberUpgradePopupBean;
import com.elvivan.module.common.databinding.XpopupVipCenterMemberUpgradeBinding;
import com.lxj.xpopup.core.CenterPopupView;

import me.charity.core.ex.ImageBinder;

/**
 * 描述：VIP中心充值会员
 */
public class VIPCenterMemberUpgradeXPopup extends CenterPopupView {
    
    private XpopupVipCenterMemberUpgradeBinding binding;
    private OnMemberUpgradeActionListener listener;
    
    /**
     * Must be set before onCreate and before a purchase click, since both read it without a null
     * check.
     */
    private MemberUpgradePopupBean popupBean;
    
    /**
     * 当前选中的选项
     */
    private int selectedTab = 1;
    
    public VIPCenterMemberUpgradeXPopup(@NonNull Context context) {
        super(context);
    }
    
    /**
     * 通知取消按钮点击事件
     */
    private void notifyCancel() {
        if (listener != null) {
            listener.onCancel();
        }
    }
    
    /**
     * 加载会员升级图片
     */
    private void loadUpgradeImage() {
        // Before onCreate the binding is null, so setMemberUpgradeInfo only stores the bean and
        // onCreate loads the image.
        if (binding != null) {
            ImageBinder.loadImage(binding.ivUpgrade, popupBean.getUpgrade_img());
        }
    }
    
    /**
     * 关闭弹窗后通知取消
     */
    private void onUpgradeClick(View view) {
        // dismissWith runs notifyCancel after the dismissal completes, so the listener sees the
        // popup already closed.
        dismissWith(this::notifyCancel);
    }
    
    /**
     * 立即购买按钮点击事件
     */
    private void onPurchaseClick(View view) {
        if (listener != null) {
            // For example, after tapping the second option this calls onPurchase(2, coupon); the
            // popup stays open.
            listener.onPurchase(selectedTab, popupBean.getCoupon());
        }
    }
    
    /**
     * 更新选项选中状态
     */
    private void updateTabSelection() {
        if (binding != null) {
            // Exactly one of the two options is marked selected, matching selectedTab.
            binding.optionFirst.setSelected(selectedTab == 1);
            binding.optionSecond.setSelected(selectedTab == 2);
        }
    }
    
    /**
     * 选项1点击事件
     */
    private void onFirstTabClick(View view) {
        selectedTab = 1;
        updateTabSelection();
    }
    
    /**
     * 选项2点击事件
     */
    private void onSecondTabClick(View view) {
        selectedTab = 2;
        updateTabSelection();
    }
    
    @Override
    protected void onCreate() {
        super.onCreate();
        binding = XpopupVipCenterMemberUpgradeBinding.bind(getPopupImplView());
        loadUpgradeImage();
        // Highlights the default first option before any tap.
        updateTabSelection();
        binding.btnClose.setOnClickListener(this::onUpgradeClick);
        binding.optionFirst.setOnClickListener(this::onFirstTabClick);
        binding.optionSecond.setOnClickListener(this::onSecondTabClick);
        binding.btnPurchase.setOnClickListener(this::onPurchaseClick);
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the listener stops cancel or purchase callbacks after the popup is destroyed.
        setOnXPopupViewClickListener(null);
    }
    
    /**
     * 设置会员升级信息
     */
    public void setMemberUpgradeInfo(MemberUpgradePopupBean memberUpgradePopupBean) {
        this.popupBean = memberUpgradePopupBean;
        loadUpgradeImage();
    }
    
    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_vip_center_member_upgrade;
    }
    
    @Override
    protected int getMaxWidth() {
        return 0;
    }
    
    @Override
    protected int getMaxHeight() {
        return 0;
    }
    
    public void setOnXPopupViewClickListener(OnMemberUpgradeActionListener onXPopupViewClickListener) {
        this.listener = onXPopupViewClickListener;
    }
    
    public interface OnMemberUpgradeActionListener {
        void onCancel();
        
        void onPurchase(int selectedTab, MemberUpgradeDetailsBean coupon);
    }
}
