/*
 * Runs the reference-image chain in four steps: a local existence check, an upload through
 * ImageUploader whose callback posts back to the UI thread, a server check of the returned URL in
 * checkImage, and the header-image submission in uploadImage. Each network step parses the reply
 * with Gson into a BaseBean and continues only if it reports success. The loading indicator shown
 * at upload start stays up across the steps, and it is hidden on every failure path and when the
 * final response arrives.
 */
package com.elvivan.module.common.quadratic.presenter;

import com.blankj.utilcode.util.FileUtils;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.elvivan.module.common.util.ImageUploader;
import com.rxjava.rxlife.RxLife;

import contract.QuadraticUploadContract;

import javax.inject.Inject;

import me.charity.core.base.mvp.BaseBean;
import me.charity.core.base.mvp.BasePresenter2;
import me.charity.core.net.NetErrorKt;

import rxhttp.wrapper.param.RxHttp;

/**
 * Uploads the reference image, has the server check it and then submits it as header image.
 */
public class QuadraticUploadPresenter extends BasePresenter2<QuadraticUploadContract.View> implements QuadraticUploadContract.Presenter {

    @Inject
    public QuadraticUploadPresenter() {
    }


    @Override
    public void uploadReferenceImage(String filePath) {
        // A missing file stops the flow here with a toast, before any loading indicator is shown.
        if (!FileUtils.isFileExists(filePath)) {
            ToastUtils.show("参考图片素材有误，请确认后重新上传");
            return;
        }
        ImageUploader.getInstance().upload(filePath, new ImageUploadCallback(this, filePath));
    }

    /**
     * Package-private so that ImageCheckTask can call it after a successful upload; the request is
     * tied to the view's lifecycle and answers on the main thread.
     */
    final void checkImage(String url, String filePath) {
        RxHttp.postForm("/index/Paintingtemplate/image_check")
                .add("image", url)
                .asString()
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(json ->
                                onCheckResponse(url, filePath, json)
                        , this::onImageCheckError);

    }

    private void onCheckResponse(String url, String filePath, String json) throws Throwable {
        BaseBean baseBean = new Gson().fromJson(json, BaseBean.class);
        // Loading is hidden only on failure; on success it stays up because uploadImage continues
        // the same flow.
        if (!baseBean.isSuccess()) {
            getView().hideLoading();
            ToastUtils.show(baseBean.getMessage());
            return;
        }
        uploadImage(url, filePath);
    }


    private void uploadImage(String url, String filePath) {
        RxHttp.postForm("/index/Paintingtemplate/upload_header_image")
                .add("image", url)
                .asString()
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(
                        json -> onUploadResponse(url, filePath, json)
                        , this::onUploadError);

    }

    private void onImageCheckError(Throwable e) throws Throwable {
        getView().hideLoading();
        ToastUtils.show(NetErrorKt.getErrorMsg(e));
    }

    private void onUploadResponse(String url, String filePath, String json) throws Throwable {
        getView().hideLoading();

        BaseBean baseBean = new Gson().fromJson(json, BaseBean.class);
        if (!baseBean.isSuccess()) {
            ToastUtils.show(baseBean.getMessage());
            return;
        }
        // The view receives the uploaded URL, the server's data as a string and the original local
        // path.
        getView().onImageUploaded(url, (String) baseBean.getData(), filePath);
    }

    private void onUploadError(Throwable e) throws Throwable {
        getView().hideLoading();
        ToastUtils.show(NetErrorKt.getErrorMsg(e));
    }

}
