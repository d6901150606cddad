/*
 * Presenter for the image list screen. It loads paged templates and runs two image flows, and each
 * flow first checks that the local file exists and then uploads it through ImageUploader.
 * submitWithImage hands the returned remote URL straight to the view. uploadImage posts that URL
 * to a compliance check and reports the file back only when the server accepts it. Network results
 * are delivered on the main thread and tied to the view's lifecycle through RxLife.
 */
package com.elvivan.module.common.quadratic.presenter;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.FileUtils;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.elvivan.module.common.bean.QuadraticListBean;
import com.elvivan.module.common.util.ImageUploader;
import com.rxjava.rxlife.RxLife;

import java.io.File;

import contract.QuadraticContract;
import javax.inject.Inject;
import me.charity.core.base.mvp.BaseBean;
import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.BasePresenter2;
import me.charity.core.net.NetErrorKt;
import rxhttp.wrapper.param.RxHttp;

public class QuadraticPresenter extends BasePresenter2<QuadraticContract.View> implements QuadraticContract.Presenter {

    @Inject
    public QuadraticPresenter() {
    }

    @Override
    public void loadList(int id, int state, int weight) {

        // Requests one page of 10 items. The weight argument is sent under the form key weigh.
        RxHttp.postForm("/index/Paintingtemplate/waterfall_view")
                .add("id", id)
                .add("state", state)
                .add("weigh", weight)
                .add("limit", 10)
                .asResponseBasePagingBean(QuadraticListBean.class)
                .to(RxLife.toMain(getView().getLifecycleProvider()))
                .subscribe(this::onListLoaded, this::onListError);
    }

    private void onListLoaded(BasePagingBean response) throws Throwable {
        getView().onPageLoaded(response);
    }

    /**
     * The error is dropped and the view gets null, so the view is called back on failure too, with
     * null marking it.
     */
    private void onListError(Throwable throwable) throws Throwable {
        getView().onPageLoaded(null);
    }

    @Override
    public void submitWithImage(QuadraticListBean bean, File file) {
        String imgUrl = file.getAbsolutePath();
        // A missing file shows a toast (the reference image is wrong, check it and upload again)
        // and nothing is uploaded.
        if (!FileUtils.isFileExists(imgUrl)) {
            ToastUtils.show("参考图片素材有误，请确认后重新上传");
            return;
        }
        ImageUploader.getInstance().upload(imgUrl, new ImageUploader.UploadCallback() {
            @Override
            public void onStart() {
                getView().showLoading("");
            }

            @Override
            public void onProgress(long current, long total) {

            }

            @Override
            public void onSuccess(String imgUrl) {
                // Success and failure switch to the UI thread before touching the view. onStart
                // calls the view directly.
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getView().hideLoading();
                        getView().onArtUrlReady(bean, imgUrl);
                    }
                });
            }

            @Override
            public void onFailed(String msg) {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getView().hideLoading();
                        ToastUtils.show("图片上传失败，请稍后重试");
                    }
                });
            }
        });
    }

    @Override
    public void uploadImage(File file) {

        // This checks the File itself with FileUtils.isFileExists(File), whereas submitWithImage checks the
        // path string with isFileExists(String).
        if (!FileUtils.isFileExists(file)) {
            ToastUtils.show("参考图片素材有误，请确认后重新上传");
            return;
        }
        ImageUploader.getInstance().upload(file.getAbsolutePath(), new ImageUploader.UploadCallback() {
            @Override
            public void onStart() {
                getView().showLoading("验证上传照片的合规性");
            }

            @Override
            public void onProgress(long current, long total) {

            }

            @Override
            public void onSuccess(String imgUrl) {
                // The loading dialog opened in onStart stays up through the compliance request and
                // is hidden in onImageChecked or handleError.
                checkImageCompliance(file, imgUrl);
            }

            @Override
            public void onFailed(String msg) {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getView().hideLoading();
                        ToastUtils.show("图片上传失败，请稍后重试");
                    }
                });
            }
        });
    }

    private void checkImageCompliance(File file, String imgUrl) {
        // The reply is read as a raw string and parsed into BaseBean in onImageChecked.
        RxHttp.postForm("/index/Paintingtemplate/image_check")
                .add("image", imgUrl)
                .asString()
                .to(RxLife.toMain(getView().getLifecycleProvider()))
                .subscribe(s -> onImageChecked(file, s), this::handleError);
    }

    private void onImageChecked(File file, String json) throws Throwable {
        getView().hideLoading();
        BaseBean baseBean = new Gson().fromJson(json, BaseBean.class);
        // A rejected image only shows the server message as a toast. onImageValidated is not
        // called.
        if (!baseBean.isSuccess()) {
            ToastUtils.show(baseBean.getMessage());
            return;
        }
        getView().onImageValidated(file);
    }

    private void handleError(Throwable throwable) throws Throwable {
        getView().hideLoading();
        ToastUtils.show(NetErrorKt.getErrorMsg(throwable));
    }
}
