package com.elvivan.module.common.quadratic.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvivan.module.common.base.BaseNotifyBindingActivity;
import com.elvivan.module.common.bean.MakeHeaderImageBean;
import com.elvivan.module.common.databinding.ActivityMakeQHeaderImageBinding;
import com.elvivan.module.common.util.PictureSelectorUtil;
import com.elvivan.module.common.widget.dialog.MakeHeaderSelectedPhotoXPopup;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;

import org.aspectj.lang.JoinPoint;

import java.util.ArrayList;

import app.common.RouteNavigationKt;
import me.charity.core.aop.SingleClick;

/**
 * Q头像制作界面: the user picks a photo (gallery or camera), has it cut square, checked and uploaded
 * on the crop screen, which hands back the avatar set made from it; "make" opens that set on the
 * avatar making screen.
 */
@Route(path = "/art/MakeQHeaderImageActivity")
public class MakeQHeaderImageActivity extends BaseNotifyBindingActivity<ActivityMakeQHeaderImageBinding> {

    /** The avatar set that upload_header_image made from the cropped photo; null until then. */
    MakeHeaderImageBean headerImageBean;
    private MakeHeaderSelectedPhotoXPopup photoPopup;

    private final ActivityResultLauncher<Intent> cropLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    onCropped(result.getData());
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("AI头像");
        setOnClickListener(mBinding.txtPick, mBinding.txtSubmit);
    }

    @Override
    public void onClick(@NonNull View view) {
        if (view == mBinding.txtPick) {
            pickPhoto();
        } else if (view == mBinding.txtSubmit) {
            submit();
        }
    }

    @SingleClick
    private void pickPhoto() {
        handleActionBody(this, null);
    }

    /** Body of pickPhoto (MakeQHeaderImageActivityAspect1): gallery or camera, then the crop screen. */
    static final void handleActionBody(MakeQHeaderImageActivity activity, JoinPoint joinPoint) {
        if (activity.photoPopup == null) {
            activity.photoPopup = new MakeHeaderSelectedPhotoXPopup(activity);
            activity.photoPopup.setListener(new MakeHeaderSelectedPhotoXPopup.Listener() {
                @Override
                public void onGalleryClick() {
                    PictureSelectorUtil.startGallery(activity, activity::cropPhoto);
                }

                @Override
                public void onCameraClick() {
                    PictureSelector.create(activity).openCamera(SelectMimeType.ofImage()).forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            if (result != null && !result.isEmpty()) {
                                activity.cropPhoto(result.get(0).getAvailablePath());
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                }
            });
        }
        new XPopup.Builder(activity).asCustom(activity.photoPopup).show();
    }

    @SingleClick
    void cropPhoto(String path) {
        handleTextBody(this, path, null);
    }

    /** Body of cropPhoto (MakeQHeaderImageActivityAspect2): the picked photo goes to the crop screen. */
    static final void handleTextBody(MakeQHeaderImageActivity activity, String path, JoinPoint joinPoint) {
        if (TextUtils.isEmpty(path)) {
            ToastUtils.show("添加失败");
            return;
        }
        activity.cropLauncher.launch(new Intent(activity, MakeQHeaderImageCropImageActivity.class).putExtra("path", path));
    }

    /** The crop screen's answer: the checked photo's URL and the avatar set made from it (as JSON). */
    private void onCropped(Intent data) {
        headerImageBean = new Gson().fromJson(data.getStringExtra("uploadedUrl"), MakeHeaderImageBean.class);
        Glide.with(this).load(data.getStringExtra("url")).into(mBinding.imagePhoto);
    }

    @SingleClick
    private void submit() {
        submitActionBody(this, null);
    }

    /** Body of submit (MakeQHeaderImageActivityAspect3): the avatar set opens on the making screen. */
    static final void submitActionBody(MakeQHeaderImageActivity activity, JoinPoint joinPoint) {
        if (activity.headerImageBean == null) {
            ToastUtils.show("请先上传照片");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", activity.headerImageBean);
        RouteNavigationKt.navigate(activity, "/art/MakingHeaderImageActivity", bundle, false);
        activity.finish();
    }
}
