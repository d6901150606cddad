package com.elvivan.module.common.widget.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Window on the artwork viewer inviting the user to make a work of their own. The make button
 * only tells the listener, which closes the popup itself; the close button only closes.
 */
public class ImmersiveQuickMakeXpopup extends CenterPopupView {

    public interface OnQuickMakeListener {
        void onQuickMake();
    }

    private OnQuickMakeListener listener;

    public ImmersiveQuickMakeXpopup(@NonNull Context context) {
        super(context);
    }

    public void setListener(OnQuickMakeListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_immersive_quick_make;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.btn_quick_make).setOnClickListener(v -> {
            if (listener != null) listener.onQuickMake();
        });
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
    }
}
