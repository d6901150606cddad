/*
 * Receives ImageUploader events for one local file and passes them to the presenter. On start it
 * shows loading. On success or failure it posts a task to the UI thread: one task checks the
 * returned URL, the other ends loading with an error message.
 */
package com.elvivan.module.common.quadratic.presenter;

import com.blankj.utilcode.util.ThreadUtils;
import com.elvivan.module.common.util.ImageUploader;

class ImageUploadCallback implements ImageUploader.UploadCallback {
    final QuadraticUploadPresenter presenter;
    /**
     * Local path of the uploaded file, carried along so the view later receives both the URL and
     * the original path.
     */
    final String filePath;

    ImageUploadCallback(final QuadraticUploadPresenter presenter, final String filePath) {
        this.presenter = presenter;
        this.filePath = filePath;
    }

    @Override
    public void onStart() {
        presenter.getView().showLoading("");
    }

    @Override
    public void onProgress(long currentSize, long totalSize) {

    }

    @Override
    public void onSuccess(String url) {
        // The next step is handed to ThreadUtils.runOnUiThread as a task rather than run inside this callback.
        ThreadUtils.runOnUiThread(new ImageCheckTask(ImageUploadCallback.this, url));
    }

    @Override
    public void onFailed(String message) {
        ThreadUtils.runOnUiThread(new UploadFailedTask(ImageUploadCallback.this));
    }
}
