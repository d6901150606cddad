package com.elvivan.module.common.quadratic.activity;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.hjq.toast.ToastUtils;
import com.elvivan.module.common.util.PathResolver;
import com.elvivan.module.common.util.PictureSelectorUtil;

import java.io.File;

/**
 * Gallery result handler. The cached path goes through PathResolver and is uploaded only if
 * FileUtils.isFileExists accepts it. On failure, the hint is rescheduled when a retry is pending.
 */
class ImageSaveCallback implements PictureSelectorUtil.OnResultCallback {

    private final QuadraticImmersiveActivity activity;

    ImageSaveCallback(final QuadraticImmersiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(@NonNull String cachePath) {
        String path = PathResolver.resolve(activity, cachePath);
        if (FileUtils.isFileExists(path)) {
            activity.presenter.uploadImage(new File(path));
        } else {
            ToastUtils.show("添加失败");
            if (activity.pendingHintRetry) {
                activity.scheduleScrollHint();
            }
        }
    }
}
