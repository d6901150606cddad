package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Asks a member to confirm unlocking a work for its price in points. Confirming hands the work's
 * id and index to the listener and leaves the popup open (the screen closes it once the unlock
 * succeeded); cancelling only closes.
 */
public class ImmersiveUnlockTipsXpopup extends CenterPopupView {

    public interface OnUnlockListener {
        void onUnlock(String paintingId, int paintingIndex);
    }

    private OnUnlockListener listener;
    private int integral;
    private String paintingId;
    private int paintingIndex;

    public ImmersiveUnlockTipsXpopup(@NonNull Context context) {
        super(context);
    }

    public void setListener(OnUnlockListener listener) {
        this.listener = listener;
    }

    /** The work to unlock; shown at once when the popup was already created, else in onCreate. */
    public void setUnlockInfo(int integral, String paintingId, int paintingIndex) {
        this.integral = integral;
        this.paintingId = paintingId;
        this.paintingIndex = paintingIndex;
        TextView tvTips = findViewById(R.id.tv_tips);
        if (tvTips != null) {
            showTips(tvTips);
        }
    }

    private void showTips(TextView tvTips) {
        tvTips.setText("解锁该作品需要消耗" + integral + "点数");
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_immersive_unlock_tips;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        showTips(findViewById(R.id.tv_tips));
        findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            if (listener != null) listener.onUnlock(paintingId, paintingIndex);
        });
        findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
    }
}
