/*
 * Runnable that, when run, has the presenter held by the given upload callback send the uploaded
 * image URL to the server for checking.
 */
package com.elvivan.module.common.quadratic.presenter;

class ImageCheckTask implements Runnable{
    final ImageUploadCallback callback;
    final String url;

    ImageCheckTask(final ImageUploadCallback callback, final String url) {
        this.callback = callback;
        this.url = url;
    }

    @Override
    public void run() {
        callback.presenter.checkImage(url, callback.filePath);
    }
}
