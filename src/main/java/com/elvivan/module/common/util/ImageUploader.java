package com.elvivan.module.common.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;

import me.charity.core.base.mvp.BaseBean;
import me.charity.core.net.HttpConfig;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import rxhttp.RxHttpPlugins;

/**
 * Uploads a local image and hands back the URL it is reachable at. onStart runs on the calling
 * thread; onSuccess and onFailed run on the network thread (callers post to the UI thread).
 * The storage the first commit uploads to is not known; the file is posted as multipart field
 * "file" (with the folder as field "dir") to UPLOAD_IMAGE on the app's server, whose answer is a
 * BaseBean carrying the URL as data.
 */
public class ImageUploader {

    public static final String UPLOAD_IMAGE = "/index/upload/image";

    private static final ImageUploader INSTANCE = new ImageUploader();

    public interface UploadCallback {
        void onStart();

        void onProgress(long currentSize, long totalSize);

        void onSuccess(String url);

        void onFailed(String message);
    }

    public static ImageUploader getInstance() {
        return INSTANCE;
    }

    public void upload(String filePath, UploadCallback callback) {
        upload("image", filePath, callback);
    }

    public void upload(String dir, String filePath, final UploadCallback callback) {
        callback.onStart();
        File file = new File(filePath);
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("dir", dir)
                .addFormDataPart("file", file.getName(),
                        RequestBody.create(file, MediaType.parse("image/*")))
                .build();
        String domain = HttpConfig.baseUrl;
        String url = domain.endsWith("/") ? domain + UPLOAD_IMAGE.substring(1) : domain + UPLOAD_IMAGE;
        Request request = new Request.Builder().url(url).post(body).build();
        RxHttpPlugins.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailed(String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String json = response.body() == null ? "" : response.body().string();
                response.close();
                try {
                    BaseBean<String> bean = new Gson().fromJson(json,
                            new TypeToken<BaseBean<String>>() {}.getType());
                    if (bean != null && bean.isSuccess() && bean.getData() != null) {
                        callback.onSuccess(bean.getData());
                    } else {
                        callback.onFailed(bean == null ? "" : bean.getMessage());
                    }
                } catch (RuntimeException e) {
                    callback.onFailed(String.valueOf(e.getMessage()));
                }
            }
        });
    }
}
