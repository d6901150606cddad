/*
 * Takes a picked image path from PictureSelectorUtil and turns it into a real file path. The file
 * is then handed, with its source tag, to the MakeArtPresenter.
 */
package com.elvivan.module.common.home.fragment;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.hjq.toast.ToastUtils;
import com.elvivan.module.common.home.presenter.MakeArtPresenter;
import com.elvivan.module.common.util.PathResolver;
import com.elvivan.module.common.util.PictureSelectorUtil;

import java.io.File;

class MakeArtFragmentPathCallback implements PictureSelectorUtil.OnResultCallback {
    final MakeArtFragment fragment;
    /**
     * Passed unchanged as the second argument of addImage for every successfully resolved file.
     */
    final String from;

    @Override
    public void onResult(@NonNull String path) {
        // The picked path is resolved first. If FileUtils.isFileExists accepts the result the file is added;
        // otherwise ToastUtils.show receives the failure text.
        String realPath = PathResolver.resolve(fragment.getActivity(), path);
        if (FileUtils.isFileExists(realPath)) {
            ((MakeArtPresenter) fragment.getPresenter()).addImage(new File(realPath), from);
        } else {
            ToastUtils.show("添加失败");
        }
    }

    MakeArtFragmentPathCallback(final MakeArtFragment fragment, final String from) {
        this.fragment = fragment;
        this.from = from;
    }
}
