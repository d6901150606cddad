package com.elvivan.module.common.quadratic.presenter;

import com.hjq.toast.I1li11lI_2;

/**
 * Ends the loading state that ImageUploadCallback.onStart began, then passes a fixed message to
 * I1li11lI_2.
 */
class UploadFailedTask implements Runnable{
    final ImageUploadCallback callback;

    @Override
    public void run() {
        callback.presenter.getView().hideLoading();
        I1li11lI_2.i1I1iIII("图片上传失败，请稍后重试");
    }

    UploadFailedTask(final ImageUploadCallback callback) {
        this.callback = callback;
    }
}
