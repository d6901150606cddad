package com.elvivan.module.common.widget.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Window on the artwork viewer inviting the user to become a member. The open button only tells
 * the listener, which closes the popup itself; the close button only closes.
 */
public class ImmersiveVipXpopup extends CenterPopupView {

    public interface OnOpenVipListener {
        void onOpenVip();
    }

    private OnOpenVipListener listener;

    public ImmersiveVipXpopup(@NonNull Context context) {
        super(context);
    }

    public void setListener(OnOpenVipListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_immersive_vip;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.btn_open_vip).setOnClickListener(v -> {
            if (listener != null) listener.onOpenVip();
        });
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
    }
}
