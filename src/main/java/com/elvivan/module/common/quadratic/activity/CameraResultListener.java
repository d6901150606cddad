/*
 * Handles the camera capture result: takes the first captured item, turns a content URI into a
 * file path, resolves that path through PathResolver and uploads the resolved file through the
 * activity's presenter. A missing result or missing file ends in a failure toast. Both cancel and
 * failure reschedule the scroll hint when a photo retry is pending.
 */
package com.elvivan.module.common.quadratic.activity;

import android.net.Uri;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.UriUtils;
import com.hjq.toast.ToastUtils;
import com.elvivan.module.common.util.PathResolver;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;

class CameraResultListener implements OnResultCallbackListener<LocalMedia> {

    final QuadraticImmersiveActivity activity;

    CameraResultListener(final QuadraticImmersiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        if (activity.pendingHintRetry) {
            activity.scheduleScrollHint();
        }
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        if (result != null && result.size() > 0) {
            final LocalMedia photo = result.get(0);
            String path = photo.getAvailablePath();
            // A content URI is converted to a file first; when that conversion returns null, path
            // becomes null and fails the existence check below.
            if (PictureMimeType.isContent(path)) {
                final File file = UriUtils.uri2File(Uri.parse(path));
                path = file != null ? file.getAbsolutePath() : null;
            }
            if (FileUtils.isFileExists(path)) {
                final String compressFile = PathResolver.resolve(activity, path);
                if (FileUtils.isFileExists(compressFile)) {
                    activity.presenter.uploadImage(new File(compressFile));
                    // Returning here means the failure toast below runs only when no upload was
                    // started.
                    return;
                }
            }
        }
        ToastUtils.show("添加失败");
        if (activity.pendingHintRetry) {
            activity.scheduleScrollHint();
        }
    }

}
