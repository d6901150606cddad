package com.elvivan.module.common.quadratic.presenter;

import com.hjq.toast.ToastUtils;

/**
 * Ends the loading state that ImageUploadCallback.onStart began, then passes a fixed message to
 * ToastUtils.
 */
class UploadFailedTask implements Runnable{
    final ImageUploadCallback callback;

    @Override
    public void run() {
        callback.presenter.getView().hideLoading();
        ToastUtils.show("图片上传失败，请稍后重试");
    }

    UploadFailedTask(final ImageUploadCallback callback) {
        this.callback = callback;
    }
}
