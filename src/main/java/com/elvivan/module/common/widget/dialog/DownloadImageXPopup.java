package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.lxj.xpopup.core.BottomPopupView;

import me.charity.core.ImageLoader;

/**
 * Download sheet of the artwork viewer for non-members: it previews the watermark and QR code
 * that a watermarked save adds, and offers the watermarked save (type 1), the original (type 2),
 * removing the watermark and becoming a member. A download choice closes the sheet before the
 * listener hears it; the listener also hears when the sheet is gone.
 */
public class DownloadImageXPopup extends BottomPopupView {

    public interface OnDownloadListener {
        void onDismiss();

        void onRemoveWatermarkClick();

        void onDownloadTypeClick(int type);

        void onVipClick();
    }

    private OnDownloadListener listener;
    private String qrcodeUrl;
    private String waterUrl;

    public DownloadImageXPopup(@NonNull Context context) {
        super(context);
    }

    public void setListener(OnDownloadListener listener) {
        this.listener = listener;
    }

    /** The template images; loaded at once when the sheet was already created, else in onCreate. */
    public void setQrAndWaterUrl(String qrcodeUrl, String waterUrl) {
        this.qrcodeUrl = qrcodeUrl;
        this.waterUrl = waterUrl;
        if (findViewById(R.id.iv_qrcode) != null) {
            loadImages();
        }
    }

    private void loadImages() {
        ImageLoader.with(getContext()).load(qrcodeUrl).into((ImageView) findViewById(R.id.iv_qrcode));
        ImageLoader.with(getContext()).load(waterUrl).into((ImageView) findViewById(R.id.iv_water));
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_download_image;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        loadImages();
        findViewById(R.id.btn_download_water).setOnClickListener(v -> dismissWith(() -> {
            if (listener != null) listener.onDownloadTypeClick(1);
        }));
        findViewById(R.id.btn_download_original).setOnClickListener(v -> dismissWith(() -> {
            if (listener != null) listener.onDownloadTypeClick(2);
        }));
        findViewById(R.id.btn_remove_watermark).setOnClickListener(v -> {
            if (listener != null) listener.onRemoveWatermarkClick();
        });
        findViewById(R.id.btn_vip).setOnClickListener(v -> {
            if (listener != null) listener.onVipClick();
        });
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        if (listener != null) listener.onDismiss();
    }
}
