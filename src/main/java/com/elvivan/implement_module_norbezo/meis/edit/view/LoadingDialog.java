/*
 * Shows a content view in a popup that does not take focus and, when the dim amount is above zero,
 * darkens the screen behind it. Callers set the view, size and dim on the builder, call build,
 * then call showAtLocation. The dim is applied after super.showAtLocation has attached the popup's
 * window, by changing that window's layout params.
 */
package com.elvivan.implement_module_norbezo.meis.edit.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A popup that shows a loading view over the screen, dimming what is behind it; built with
 * {@link LoadingDialogBuilder}.
 */
public class LoadingDialog extends PopupWindow {
    private float dimAmount;

    /**
     * Private, so instances come only from the builder; false makes the popup not focusable.
     */
    private LoadingDialog(View contentView, int width, int height, float dimAmount) {
        super(contentView, width, height, false);
        this.dimAmount = dimAmount;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // A dim amount of zero (the builder's default) or below leaves the window undimmed.
        if (dimAmount > 0) {
            // The content's root view is the popup's window view, so its layout params are the
            // window manager's. Setting FLAG_DIM_BEHIND and dimAmount, then pushing them with
            // updateViewLayout, darkens what lies behind; 0.5, for example, gives half darkness.
            View container = (View) getContentView().getRootView();
            WindowManager windowManager = (WindowManager) container.getContext().getSystemService(Context.WINDOW_SERVICE);
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) container.getLayoutParams();
            params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            params.dimAmount = dimAmount;
            windowManager.updateViewLayout(container, params);
        }
    }

    public static class LoadingDialogBuilder {
        private final Activity activity;
        private View contentView;
        /**
         * Both sizes default to wrap content, so setSize is optional.
         */
        private int width = WindowManager.LayoutParams.WRAP_CONTENT;
        private int height = WindowManager.LayoutParams.WRAP_CONTENT;
        private float dimAmount;

        public LoadingDialogBuilder(Activity activity) {
            this.activity = activity;
        }

        public LoadingDialogBuilder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public LoadingDialogBuilder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public LoadingDialogBuilder setDimAmount(float dimAmount) {
            this.dimAmount = dimAmount;
            return this;
        }

        /**
         * Takes the settings as they are at this call; setter calls after build don't change a
         * dialog already built.
         */
        public LoadingDialog build() {
            return new LoadingDialog(contentView, width, height, dimAmount);
        }
    }
}
