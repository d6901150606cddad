/*
 * Opens the PictureSelector gallery for one image or one video, from an Activity or a Fragment,
 * and reduces the pick to an absolute local file path for the caller's callback. Each of the six
 * @Permissions entry points builds a join point from a static part and hands it, with that
 * method's cached annotation, to PermissionsAspect.checkPermission. The package-private start*
 * methods that take a trailing JoinPoint configure the picker and attach one of the private
 * listeners. Each listener reads only the first picked LocalMedia and resolves it through
 * resolveLocalPath. It then either calls the callback or shows a failure toast.
 */
package com.elvivan.module.common.util;

import android.Manifest;
import android.app.Activity;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.FileUtils;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.lang.annotation.Annotation;
import java.util.ArrayList;

import me.charity.core.aop.Permissions;
import me.charity.core.aop.PermissionsAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 图片/视频选择工具类
 */
public class PictureSelectorUtil {

    /**
     * 路径结果回调接口
     */
    public interface OnResultCallback {
        /**
         * 选择结果回调
         * @param path 选中的文件的本地路径(绝对路径)
         */
        void onResult(@NonNull String path);
    }

    /**
     * 解析LocalMedia为可用路径，无法获取或文件不存在时返回null
     */
    public static String resolveLocalPath(LocalMedia media) {
        // media must not be null, since getAvailablePath is called on it directly. Content paths
        // and plain paths must both pass FileUtils.isFileExists, and failing that check returns null.
        String availablePath = media.getAvailablePath();

        // 处理Content URI
        if (PictureMimeType.isContent(availablePath)) {
            // A content URI is first mapped to a File through UriUtils.uri2File, so the existence
            // check below runs on a file-system path, not on the URI text.
            File file = UriUtils.uri2File(Uri.parse(availablePath));
            if (file == null) {
                // A content URI that cannot be mapped to a file stops here, before any existence
                // check.
                return null;
            }
            // After this both cases share one check, so a content URI that maps to an existing
            // file comes back as that file's absolute path, never as the URI itself.
            availablePath = file.getAbsolutePath();
        }

        // 验证文件路径有效性
        return FileUtils.isFileExists(availablePath)
            ? availablePath
            : null;
    }

    /**
     * 视频选择结果回调（Activity）
     */
    private static class ActivityVideoResultListener implements OnResultCallbackListener<LocalMedia> {

        /**
         * Stored as given; a null callback is only noticed when a result arrives, and then it
         * yields the failure toast.
         */
        final private OnResultCallback callback;

        ActivityVideoResultListener(final OnResultCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            // Stays null unless the picker returned at least one item; with single selection only
            // index 0 is read, and any further items are ignored.
            String path = null;
            if (result != null && result.size() > 0) {
                LocalMedia media = result.get(0);
                // Resolving inside the listener means the callback always receives a file path
                // rather than a content URI.
                path = resolveLocalPath(media);
            }
            // A null or empty result, an unresolvable path or a missing callback all end in the
            // same toast. The callback is only invoked with a path that has passed FileUtils.isFileExists.
            if (path == null || !FileUtils.isFileExists(path) || callback == null) {
                ToastUtils.show("视频获取失败");
                return;
            }
            callback.onResult(path);
        }

        /**
         * Cancelling produces neither a toast nor a callback, so the caller gets no signal that
         * the picker was closed.
         */
        @Override
        public void onCancel() {}
    }

    /**
     * 在权限申请成功后执行的方法
     */
    static final void startSelectVideo(Activity activity, OnResultCallback onResultCallback, JoinPoint joinPoint) {
        // Differs from startGallery only in the video mime filter and the listener it attaches,
        // which is why failures here show the video toast.
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofVideo()) // 全部.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
            .setImageEngine(ImageEngineHolder.Companion.getInstance()) // 外部传入图片加载引擎，必传项
            .setMinSelectNum(1) // 最少选择个数
            .setImageSpanCount(4) // 每行显示个数
            .setSelectionMode(SelectModeConfig.SINGLE) // 多选 or 单选 SelectModeConfig.SINGLE : SelectModeConfig.MULTIPLE
            .isDirectReturnSingle(true) // 单选模式下选中后直接返回
            .isPreviewImage(true) // 是否可预览图片
            .isDisplayCamera(false) // 是否显示拍照按钮
            .forResult(new ActivityVideoResultListener(onResultCallback));
    }

    /**
     * 图片选择结果回调（Activity）
     */
    private static class ActivityImageResultListener implements OnResultCallbackListener<LocalMedia> {

        /**
         * Same role as the video listener's field; null is tolerated until a result arrives.
         */
        final private OnResultCallback callback;

        ActivityImageResultListener(final OnResultCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            String path = null;
            if (result != null && result.size() > 0) {
                LocalMedia media = result.get(0);
                path = resolveLocalPath(media);
            }
            // The image listeners differ from the video listener only in the toast text shown on
            // failure.
            if (path == null || !FileUtils.isFileExists(path) || callback == null) {
                ToastUtils.show("图片获取失败");
                return;
            }
            callback.onResult(path);
        }

        @Override
        public void onCancel() {}
    }

    /**
     * 带拍照按钮的图片选择结果回调（Activity）
     */
    private static class ActivityCameraImageResultListener implements OnResultCallbackListener<LocalMedia> {

        /**
         * Handles results exactly as ActivityImageResultListener does; startCameraGallery is the
         * method that attaches it.
         */
        final private OnResultCallback callback;

        ActivityCameraImageResultListener(final OnResultCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            String path = null;
            if (result != null && result.size() > 0) {
                LocalMedia media = result.get(0);
                path = resolveLocalPath(media);
            }
            if (path == null || !FileUtils.isFileExists(path) || callback == null) {
                ToastUtils.show("图片获取失败");
                return;
            }
            callback.onResult(path);
        }

        @Override
        public void onCancel() {}
    }

    /**
     * 带拍照按钮的图片选择结果回调（Fragment）
     */
    private static class FragmentCameraImageResultListener implements OnResultCallbackListener<LocalMedia> {

        /**
         * Used by the Fragment form of startCameraGallery; its result handling matches the
         * Activity listeners.
         */
        final private OnResultCallback callback;

        FragmentCameraImageResultListener(final OnResultCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            String path = null;
            if (result != null && result.size() > 0) {
                LocalMedia media = result.get(0);
                path = resolveLocalPath(media);
            }
            if (path == null || !FileUtils.isFileExists(path) || callback == null) {
                ToastUtils.show("图片获取失败");
                return;
            }
            callback.onResult(path);
        }

        @Override
        public void onCancel() {}
    }

    /**
     * 在权限申请成功后执行的方法
     */
    static final void startCameraGallery(Activity activity, OnResultCallback onResultCallback, JoinPoint joinPoint) {
        // Same options as startGallery except that the camera button is shown, which is why the
        // public startCameraGallery also lists CAMERA.
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage()) // 全部.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
            .setImageEngine(ImageEngineHolder.Companion.getInstance()) // 外部传入图片加载引擎，必传项
            .setMinSelectNum(1) // 最少选择个数
            .setImageSpanCount(4) // 每行显示个数
            .setSelectionMode(SelectModeConfig.SINGLE) // 多选 or 单选 SelectModeConfig.SINGLE : SelectModeConfig.MULTIPLE
            .isDirectReturnSingle(true) // 单选模式下选中后直接返回
            .isPreviewImage(true) // 是否可预览图片
            .isDisplayCamera(true) // 是否显示拍照按钮
            .forResult(new ActivityCameraImageResultListener(onResultCallback));
    }

    /**
     * 在权限申请成功后执行的方法
     */
    static final void startGallery(Activity activity, OnResultCallback onResultCallback, JoinPoint joinPoint) {
        // Image-only gallery without a camera button; the matching public startGallery(Activity,
        // ...) declares only the storage pair.
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage()) // 全部.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
            .setImageEngine(ImageEngineHolder.Companion.getInstance()) // 外部传入图片加载引擎，必传项
            .setMinSelectNum(1) // 最少选择个数
            .setImageSpanCount(4) // 每行显示个数
            .setSelectionMode(SelectModeConfig.SINGLE) // 多选 or 单选 SelectModeConfig.SINGLE : SelectModeConfig.MULTIPLE
            .isDirectReturnSingle(true) // 单选模式下选中后直接返回
            .isPreviewImage(true) // 是否可预览图片
            .isDisplayCamera(false) // 是否显示拍照按钮
            .forResult(new ActivityImageResultListener(onResultCallback));
    }

    /**
     * 在权限申请成功后执行的方法
     */
    static final void startCameraGalleryFragment(Fragment fragment, OnResultCallback onResultCallback, JoinPoint joinPoint) {
        // The selector is created from the Fragment instead of an Activity; every other option
        // matches startCameraGallery.
        PictureSelector.create(fragment)
            .openGallery(SelectMimeType.ofImage()) // 全部.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
            .setImageEngine(ImageEngineHolder.Companion.getInstance()) // 外部传入图片加载引擎，必传项
            .setMinSelectNum(1) // 最少选择个数
            .setImageSpanCount(4) // 每行显示个数
            .setSelectionMode(SelectModeConfig.SINGLE) // 多选 or 单选 SelectModeConfig.SINGLE : SelectModeConfig.MULTIPLE
            .isDirectReturnSingle(true) // 单选模式下选中后直接返回
            .isPreviewImage(true) // 是否可预览图片
            .isDisplayCamera(true) // 是否显示拍照按钮
            .forResult(new FragmentCameraImageResultListener(onResultCallback));
    }

    /**
     * 图片选择结果回调（Fragment）
     */
    private static class FragmentImageResultListener implements OnResultCallbackListener<LocalMedia> {

        /**
         * Callback given to the Fragment startGallery path; a null value only leads to the failure
         * toast.
         */
        final private OnResultCallback callback;

        FragmentImageResultListener(final OnResultCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            String path = null;
            if (result != null && result.size() > 0) {
                LocalMedia media = result.get(0);
                path = resolveLocalPath(media);
            }
            if (path == null || !FileUtils.isFileExists(path) || callback == null) {
                ToastUtils.show("图片获取失败");
                return;
            }
            callback.onResult(path);
        }

        @Override
        public void onCancel() {}
    }

    /**
     * 在权限申请成功后执行的方法
     */
    static final void startGalleryFragment(Fragment fragment, OnResultCallback onResultCallback, JoinPoint joinPoint) {
        // Built from the Fragment with the same options as startGallery, reporting through
        // FragmentImageResultListener.
        PictureSelector.create(fragment)
            .openGallery(SelectMimeType.ofImage()) // 全部.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
            .setImageEngine(ImageEngineHolder.Companion.getInstance()) // 外部传入图片加载引擎，必传项
            .setMinSelectNum(1) // 最少选择个数
            .setImageSpanCount(4) // 每行显示个数
            .setSelectionMode(SelectModeConfig.SINGLE) // 多选 or 单选 SelectModeConfig.SINGLE : SelectModeConfig.MULTIPLE
            .isDirectReturnSingle(true) // 单选模式下选中后直接返回
            .isPreviewImage(true) // 是否可预览图片
            .isDisplayCamera(false) // 是否显示拍照按钮
            .forResult(new FragmentImageResultListener(onResultCallback));
    }

    /**
     * Same picker as startGalleryFragment, handing the picked media to the listener as they are;
     * the caller asks for the permissions itself.
     */
    public static void startGalleryFragment(Fragment fragment, OnResultCallbackListener<LocalMedia> listener) {
        // Unlike the other picker methods, no path resolution, existence check or failure toast is
        // applied here, and cancellation reaches the listener's own onCancel.
        PictureSelector.create(fragment)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(ImageEngineHolder.Companion.getInstance())
            .setMinSelectNum(1)
            .setImageSpanCount(4)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDirectReturnSingle(true)
            .isPreviewImage(true)
            .isDisplayCamera(false)
            .forResult(listener);
    }

    /**
     * 视频选择回调接口（包含时长信息）
     */
    public interface OnResultForNewCallback {
        /**
         * 视频选择结果回调
         * @param videoPath 视频文件路径
         * @param duration 视频时长
         * @param width 视频宽度
         * @param height 视频高度
         */
        void onResult(@NonNull String videoPath, long duration, int width, int height);
    }

    /**
     * 带时长信息的视频选择结果回调
     */
    private static class VideoDurationResultListener implements OnResultCallbackListener<LocalMedia> {

        /**
         * Receives the resolved path together with duration, width and height read from the same
         * LocalMedia.
         */
        final private OnResultForNewCallback callback;

        VideoDurationResultListener(final OnResultForNewCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            String path = null;
            // Zero defaults mean an empty result also fails the duration test below, not only the
            // path test.
            long duration = 0;
            int width = 0;
            int height = 0;

            if (result != null && result.size() > 0) {
                LocalMedia media = result.get(0);
                path = resolveLocalPath(media);
                // Metadata comes straight from the picked item while only the path goes through
                // resolveLocalPath; width and height are passed on without any check, so zero can
                // reach the callback.
                duration = media.getDuration();
                width = media.getWidth();
                height = media.getHeight();
            }

            // Unlike the plain video listener, a non-positive duration is rejected with the same
            // toast: a duration of 5000 with an existing file passes, while 0 does not.
            if (path == null || !FileUtils.isFileExists(path) || callback == null || duration <= 0) {
                ToastUtils.show("视频获取失败");
                return;
            }

            callback.onResult(path, duration, width, height);
        }

        @Override
        public void onCancel() {}
    }

    /**
     * 在权限申请成功后执行的方法
     */
    static final void startSelectVideoForNew(Activity activity, OnResultForNewCallback onResultCallback, JoinPoint joinPoint) {
        // Same picker as startSelectVideo; only the listener differs, adding the duration check
        // and the extra metadata.
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofVideo()) // 全部.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
            .setImageEngine(ImageEngineHolder.Companion.getInstance()) // 外部传入图片加载引擎，必传项
            .setMinSelectNum(1) // 最少选择个数
            .setImageSpanCount(4) // 每行显示个数
            .setSelectionMode(SelectModeConfig.SINGLE) // 多选 or 单选 SelectModeConfig.SINGLE : SelectModeConfig.MULTIPLE
            .isDirectReturnSingle(true) // 单选模式下选中后直接返回
            .isPreviewImage(true) // 是否可预览图片
            .isDisplayCamera(false) // 是否显示拍照按钮
            .forResult(new VideoDurationResultListener(onResultCallback));
    }


    // =================================================================================================
    // ASPECTJ 生成的代码 ❗请勿修改❗
    // =================================================================================================

    private static JoinPoint.StaticPart ajc$staticPart$PictureSelectorUtil$startGallery;
    /**
     * Each static part describes one public entry point and is consumed by Factory.makeJP in that
     * entry; all six are filled by initStaticParts during class initialization.
     */
    private static JoinPoint.StaticPart ajc$staticPart$PictureSelectorUtil$startCameraGallery;
    private static JoinPoint.StaticPart ajc$staticPart$PictureSelectorUtil$startGalleryFragment;
    private static JoinPoint.StaticPart ajc$staticPart$PictureSelectorUtil$startCameraGalleryFragment;
    private static JoinPoint.StaticPart ajc$staticPart$PictureSelectorUtil$startSelectVideo;
    private static JoinPoint.StaticPart ajc$staticPart$PictureSelectorUtil$startSelectVideoForNew;

    // 缓存各入口方法上的权限注解
    private static Annotation startGalleryAnnotation;
    /**
     * Each stays null until its entry point first runs; after that, the entry skips the reflective
     * lookup.
     */
    private static Annotation startCameraGalleryAnnotation;
    private static Annotation startGalleryFragmentAnnotation;
    private static Annotation startCameraGalleryFragmentAnnotation;
    private static Annotation startSelectVideoAnnotation;
    private static Annotation startSelectVideoForNewAnnotation;

    static {
        // Running this in the static initializer means every static part exists before any entry
        // point can pass it to Factory.makeJP.
        initStaticParts();
    }

    private static void initStaticParts() {
        // Every signature below is made from this one Factory, tied to this class and source file
        // name.
        Factory factory = new Factory("PictureSelectorUtil.java", PictureSelectorUtil.class);
        // In each makeMethodSig call, the modifiers string "9" is public (1) plus static (8),
        // followed by method name, declaring type, colon-separated parameter types and names, an
        // empty exception list and the return type.
        ajc$staticPart$PictureSelectorUtil$startGallery =
            factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "startGallery", "com.elvivan.module.common.util.PictureSelectorUtil", "android.app.Activity:com.elvivan.module.common.util.PictureSelectorUtil$OnResultCallback", "activity:onResultCallback", "", "void"), 42);
        ajc$staticPart$PictureSelectorUtil$startCameraGallery =
            factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "startCameraGallery", "com.elvivan.module.common.util.PictureSelectorUtil", "android.app.Activity:com.elvivan.module.common.util.PictureSelectorUtil$OnResultCallback", "activity:onResultCallback", "", "void"), 79);
        // The Fragment overloads share their names with the Activity overloads, so only the
        // parameter-type string tells these static parts apart.
        ajc$staticPart$PictureSelectorUtil$startGalleryFragment =
            factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "startGallery", "com.elvivan.module.common.util.PictureSelectorUtil", "androidx.fragment.app.Fragment:com.elvivan.module.common.util.PictureSelectorUtil$OnResultCallback", "fragment:onResultCallback", "", "void"), 116);
        ajc$staticPart$PictureSelectorUtil$startCameraGalleryFragment =
            factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "startCameraGallery", "com.elvivan.module.common.util.PictureSelectorUtil", "androidx.fragment.app.Fragment:com.elvivan.module.common.util.PictureSelectorUtil$OnResultCallback", "fragment:onResultCallback", "", "void"), 153);
        ajc$staticPart$PictureSelectorUtil$startSelectVideo =
            factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "startSelectVideo", "com.elvivan.module.common.util.PictureSelectorUtil", "android.app.Activity:com.elvivan.module.common.util.PictureSelectorUtil$OnResultCallback", "activity:onResultCallback", "", "void"), 190);
        // The second parameter type here is OnResultForNewCallback, matching the video entry that
        // also reports duration and size.
        ajc$staticPart$PictureSelectorUtil$startSelectVideoForNew =
            factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "startSelectVideoForNew", "com.elvivan.module.common.util.PictureSelectorUtil", "android.app.Activity:com.elvivan.module.common.util.PictureSelectorUtil$OnResultForNewCallback", "activity:onResultCallback", "", "void"), 233);
    }

    /**
     * 申请相机与存储权限后打开相册（可拍照）
     */
    @Permissions({
        // This set adds CAMERA to the storage pair used by the gallery-only entries; the
        // same-named package-private method shows the camera button.
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public static void startCameraGallery(Activity activity, OnResultCallback onResultCallback) {
        // Any throwable, checked or not, is rethrown through sneakyThrow without wrapping, so
        // callers see the original exception type.
        try {
            // aspectOf returns the aspect's single shared instance, so every entry point goes
            // through the same PermissionsAspect.
            PermissionsAspect aspectOf = PermissionsAspect.aspectOf();
            // The array holds the entry's arguments followed by a join point built from the
            // startCameraGallery static part.
            Object[] objArr = {activity, onResultCallback, Factory.makeJP(ajc$staticPart$PictureSelectorUtil$startCameraGallery, null, null, activity, onResultCallback)};
            ProceedingJoinPoint linkClosureAndJoinPoint = new StartCameraGalleryClosure(objArr).linkClosureAndJoinPoint(65536);
            Annotation annotation = startCameraGalleryAnnotation;
            if (annotation == null) {
                // The lookup uses this method's own name and parameter types. Renaming this method
                // or changing its parameters makes getDeclaredMethod throw NoSuchMethodException,
                // which is rethrown through sneakyThrow. The result is cached so reflection
                // normally runs once per entry; concurrent first calls may each look it up, and
                // either result is stored.
                annotation = PictureSelectorUtil.class.getDeclaredMethod("startCameraGallery", Activity.class, OnResultCallback.class).getAnnotation(Permissions.class);
                startCameraGalleryAnnotation = annotation;
            }
            // The annotation passed is the one found on this overload, so its CAMERA entry travels
            // with this call.
            aspectOf.checkPermission(linkClosureAndJoinPoint, (Permissions) annotation);
        } catch (Throwable throwable) {
            // sneakyThrow itself throws; the throw keyword only makes the end of control flow
            // explicit here.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 申请存储权限后打开相册
     */
    @Permissions({
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public static void startGallery(Activity activity, OnResultCallback onResultCallback) {
        try {
            PermissionsAspect aspectOf = PermissionsAspect.aspectOf();
            // The join point gets null for this and target because the method is static, and
            // carries this call's two arguments.
            Object[] objArr = {activity, onResultCallback, Factory.makeJP(ajc$staticPart$PictureSelectorUtil$startGallery, null, null, activity, onResultCallback)};
            // This closure runs startGallery's body, matching the static part used in the join
            // point above.
            ProceedingJoinPoint linkClosureAndJoinPoint = new StartGalleryClosure(objArr).linkClosureAndJoinPoint(65536);
            Annotation annotation = startGalleryAnnotation;
            if (annotation == null) {
                // The name string must stay equal to this method's own name, as in startCameraGallery.
                annotation = PictureSelectorUtil.class.getDeclaredMethod("startGallery", Activity.class, OnResultCallback.class).getAnnotation(Permissions.class);
                startGalleryAnnotation = annotation;
            }
            // Same hand-off as in startCameraGallery, but with the storage-only annotation of this
            // method.
            aspectOf.checkPermission(linkClosureAndJoinPoint, (Permissions) annotation);
        } catch (Throwable throwable) {
            // Rethrown unwrapped, as in every other entry point.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 申请存储权限后选择视频
     */
    @Permissions({
        // No CAMERA here, because the video picker is opened without a camera button.
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public static void startSelectVideo(Activity activity, OnResultCallback onResultCallback) {
        try {
            PermissionsAspect aspectOf = PermissionsAspect.aspectOf();
            Object[] objArr = {activity, onResultCallback, Factory.makeJP(ajc$staticPart$PictureSelectorUtil$startSelectVideo, null, null, activity, onResultCallback)};
            // StartSelectVideoClosure must pair with the startSelectVideo static part used on the
            // line above; mixing them would attach the wrong signature to the join point.
            ProceedingJoinPoint linkClosureAndJoinPoint = new StartSelectVideoClosure(objArr).linkClosureAndJoinPoint(65536);
            Annotation annotation = startSelectVideoAnnotation;
            if (annotation == null) {
                // The lookup is by name plus (Activity, OnResultCallback); startSelectVideoForNew
                // has a different name, so the two never share a cached annotation.
                annotation = PictureSelectorUtil.class.getDeclaredMethod("startSelectVideo", Activity.class, OnResultCallback.class).getAnnotation(Permissions.class);
                startSelectVideoAnnotation = annotation;
            }
            aspectOf.checkPermission(linkClosureAndJoinPoint, (Permissions) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 申请相机与存储权限后打开相册（可拍照）
     */
    @Permissions({
        // Same permission set as the Activity startCameraGallery; this overload keeps its own
        // annotation copy and its own cache field.
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public static void startCameraGallery(Fragment fragment, OnResultCallback onResultCallback) {
        try {
            PermissionsAspect aspectOf = PermissionsAspect.aspectOf();
            // The Fragment is both the first array element and the first join point argument, so
            // this join point carries a Fragment rather than an Activity.
            Object[] objArr = {fragment, onResultCallback, Factory.makeJP(ajc$staticPart$PictureSelectorUtil$startCameraGalleryFragment, null, null, fragment, onResultCallback)};
            ProceedingJoinPoint linkClosureAndJoinPoint = new StartCameraGalleryFragmentClosure(objArr).linkClosureAndJoinPoint(65536);
            Annotation annotation = startCameraGalleryFragmentAnnotation;
            if (annotation == null) {
                // Fragment.class is required here: the name alone also matches the Activity
                // overload, and the parameter types choose between them.
                annotation = PictureSelectorUtil.class.getDeclaredMethod("startCameraGallery", Fragment.class, OnResultCallback.class).getAnnotation(Permissions.class);
                startCameraGalleryFragmentAnnotation = annotation;
            }
            aspectOf.checkPermission(linkClosureAndJoinPoint, (Permissions) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 申请存储权限后选择视频，回调包含时长与尺寸
     */
    @Permissions({
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public static void startSelectVideoForNew(Activity activity, OnResultForNewCallback onResultCallback) {
        try {
            PermissionsAspect aspectOf = PermissionsAspect.aspectOf();
            // The callback is an OnResultForNewCallback, matching the parameter type recorded in
            // this entry's static part.
            Object[] objArr = {activity, onResultCallback, Factory.makeJP(ajc$staticPart$PictureSelectorUtil$startSelectVideoForNew, null, null, activity, onResultCallback)};
            ProceedingJoinPoint linkClosureAndJoinPoint = new StartSelectVideoForNewClosure(objArr).linkClosureAndJoinPoint(65536);
            Annotation annotation = startSelectVideoForNewAnnotation;
            if (annotation == null) {
                // The second parameter type must be OnResultForNewCallback; no
                // startSelectVideoForNew takes OnResultCallback, so that lookup would throw
                // NoSuchMethodException.
                annotation = PictureSelectorUtil.class.getDeclaredMethod("startSelectVideoForNew", Activity.class, OnResultForNewCallback.class).getAnnotation(Permissions.class);
                startSelectVideoForNewAnnotation = annotation;
            }
            aspectOf.checkPermission(linkClosureAndJoinPoint, (Permissions) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 申请存储权限后打开相册
     */
    @Permissions({
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public static void startGallery(Fragment fragment, OnResultCallback onResultCallback) {
        try {
            PermissionsAspect aspectOf = PermissionsAspect.aspectOf();
            // Uses the startGalleryFragment static part, whose signature names startGallery with a
            // Fragment parameter.
            Object[] objArr = {fragment, onResultCallback, Factory.makeJP(ajc$staticPart$PictureSelectorUtil$startGalleryFragment, null, null, fragment, onResultCallback)};
            ProceedingJoinPoint linkClosureAndJoinPoint = new StartGalleryFragmentClosure(objArr).linkClosureAndJoinPoint(65536);
            Annotation annotation = startGalleryFragmentAnnotation;
            if (annotation == null) {
                // As with startCameraGallery, the Fragment.class argument is what separates this
                // lookup from the Activity startGallery.
                annotation = PictureSelectorUtil.class.getDeclaredMethod("startGallery", Fragment.class, OnResultCallback.class).getAnnotation(Permissions.class);
                startGalleryFragmentAnnotation = annotation;
            }
            aspectOf.checkPermission(linkClosureAndJoinPoint, (Permissions) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // 不经包装地重新抛出受检异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable object is thrown as is; declaring a
        // RuntimeException return lets callers write throw sneakyThrow(...) without a
        // checked-exception clause.
        throw (T) thrown;
    }

}
