/*
 * Wires three text views. Gallery and camera each close the sheet and call the matching listener
 * method only after the close has finished. Cancel only closes. The listener is read at click
 * time, so one set after creation is still used.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * Bottom sheet for adding a photo: pick from the gallery, take one with the camera, or cancel.
 * A pick closes the sheet first, then tells the listener.
 */
public class MakeHeaderSelectedPhotoXPopup extends BottomPopupView {

    public interface Listener {
        void onGalleryClick();

        void onCameraClick();
    }

    private Listener listener;

    public MakeHeaderSelectedPhotoXPopup(@NonNull Context context) {
        super(context);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_make_header_selected_photo;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_gallery).setOnClickListener(this::onGalleryClick);
        findViewById(R.id.tv_camera).setOnClickListener(this::onCameraClick);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    /**
     * The view argument is ignored. The signature matches View.OnClickListener so the method can
     * be passed as a method reference; onCameraClick follows the same pattern.
     */
    private void onGalleryClick(View view) {
        dismissWith(() -> {
            if (listener != null) listener.onGalleryClick();
        });
    }

    private void onCameraClick(View view) {
        dismissWith(() -> {
            if (listener != null) listener.onCameraClick();
        });
    }
}
