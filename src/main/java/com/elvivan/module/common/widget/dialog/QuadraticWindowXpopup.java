package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Window shown once on the template viewer, inviting the user to try with a photo of their own.
 * The main button asks the listener for a retry (a photo pick), the close button only closes; the
 * listener hears after the popup is gone.
 */
public class QuadraticWindowXpopup extends CenterPopupView {

    public interface Listener {
        void onRetry();

        void onClose();
    }

    private Listener listener;

    public QuadraticWindowXpopup(@NonNull Context context) {
        super(context);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_quadratic_window;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.btn_retry).setOnClickListener(this::onRetryClick);
        findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);
    }

    private void onRetryClick(View view) {
        dismissWith(() -> {
            if (listener != null) listener.onRetry();
        });
    }

    private void onCloseClick(View view) {
        dismissWith(() -> {
            if (listener != null) listener.onClose();
        });
    }
}
