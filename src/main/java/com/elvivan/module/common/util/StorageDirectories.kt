/*
 * Maps the app's file locations and creates them on demand: internal paths under the app files
 * directory, external paths under the storage root's Download folder, and per-user subfolders
 * named by AdSwitchChecker.getUserDirName(). Directory getters go through ensureDirectory, which
 * replaces a plain file in the way, creates the directory on every call and returns the path with
 * a trailing separator, so callers append bare file names. Every external directory gets a
 * .nomedia marker and no internal one does. Other helpers copy raw and asset resources into the
 * cache directory, list and copy face and user images, and take file names and extensions from
 * URLs.
 */
package com.elvivan.module.common.util

import android.content.Context
import androidx.annotation.RawRes
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ResourceUtils
import java.io.File
import java.io.IOException

object StorageDirectories {

    private val INTERNAL_VIDEO_TEMPLATE_DIR =
        PathUtils.getInternalAppFilesPath() + File.separator + "VideoTemplate"

    private val INTERNAL_PICTURE_ROOT_DIR =
        PathUtils.getInternalAppFilesPath() + File.separator + "Picture"
    private val INTERNAL_PICTURE_TEMP_DIR =
        INTERNAL_PICTURE_ROOT_DIR + File.separator + "PictureTemp"
    private val INTERNAL_USER_FACE_PICTURE_DIR =
        INTERNAL_PICTURE_ROOT_DIR + File.separator + "Face"
    private val INTERNAL_USER_IMAGE_DIR =
        INTERNAL_PICTURE_ROOT_DIR + File.separator + "UserImage"
    private val INTERNAL_SHORT_CUT_ICON_DIR =
        INTERNAL_PICTURE_ROOT_DIR + File.separator + "ShortCut"

    private val INTERNAL_VIDEO_ROOT_DIR =
        PathUtils.getInternalAppFilesPath() + File.separator + "Video"
    private val INTERNAL_VIDEO_TEMP_DIR =
        INTERNAL_VIDEO_ROOT_DIR + File.separator + "VideoTemp"

    private val EXTERNAL_DOWNLOAD_ROOT_DIR =
        PathUtils.getExternalStoragePath() + File.separator + "Download"
    private val EXTERNAL_VIDEO_DIR =
        EXTERNAL_DOWNLOAD_ROOT_DIR + File.separator + "Video"
    private val EXTERNAL_PICTURE_DIR =
        EXTERNAL_DOWNLOAD_ROOT_DIR + File.separator + "Picture"
    private val EXTERNAL_PICTURE_FRAMES_DIR =
        EXTERNAL_DOWNLOAD_ROOT_DIR + File.separator + "frames"
    private val APK_FILE_ROOT_DIR =
        EXTERNAL_DOWNLOAD_ROOT_DIR + File.separator + "Apk"

    /**
     * CALL_SHOW_DIR is declared below, but as a const val it is inlined at compile time, so this
     * value is never built from an unset field.
     */
    private val EXTERNAL_USER_CALL_SHOW_DIR =
        EXTERNAL_VIDEO_DIR + File.separator + CALL_SHOW_DIR

    private val EXTERNAL_USER_WALL_PAGER_DIR =
        EXTERNAL_VIDEO_DIR + File.separator + "WallPager"

    private val EXTERNAL_USER_AIDM_VIDEO_DIR =
        EXTERNAL_VIDEO_DIR + File.separator + "AIDM_video"

    const val CALL_SHOW_DIR = "CallShow"

    @JvmStatic
    fun copyRawResource(@RawRes rawRes: Int, fileName: String): String {
        val toPath = PathUtils.getInternalAppCachePath() + File.separator + fileName
        ResourceUtils.copyFileFromRaw(rawRes, toPath)
        return toPath
    }

    @JvmStatic
    fun readAssetBytes(context: Context, fileName: String?): ByteArray? {
        try {
            val assets = context.assets
            // A null fileName throws here, and that exception is not caught; only an IOException
            // leads to the null return.
            val open = assets.open(fileName!!)
            val buffer = ByteArray(open.available())
            open.read(buffer)
            open.close()
            return buffer
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }

    @JvmStatic
    fun clearPictureTempDir() {
        // Removes the directory's contents but keeps the directory itself.
        FileUtils.deleteAllInDir(INTERNAL_PICTURE_TEMP_DIR)
    }

    @JvmStatic
    fun getPictureTempDirPath() = ensureDirectory(INTERNAL_PICTURE_TEMP_DIR, false)

    @JvmStatic
    fun getPictureFramesDirPath() = ensureDirectory(EXTERNAL_PICTURE_FRAMES_DIR, isNomedia = true)

    @JvmStatic
    fun getShortCutDirPath() = ensureDirectory(INTERNAL_SHORT_CUT_ICON_DIR, false)

    @JvmStatic
    fun getVideoTempDirPath() = ensureDirectory(INTERNAL_VIDEO_TEMP_DIR, false)

    @JvmStatic
    fun clearVideoTempDir() {
        FileUtils.deleteAllInDir(INTERNAL_VIDEO_TEMP_DIR)
    }

    @JvmStatic
    fun getVideoTemplateDirPath() = ensureDirectory(INTERNAL_VIDEO_TEMPLATE_DIR, false)

    @JvmStatic
    fun getVideoTemplateFile(videoTemplateFilename: String): String {
        val videoTempFile =
            ensureDirectory(INTERNAL_VIDEO_TEMPLATE_DIR, false) + videoTemplateFilename
        if (FileUtils.isFileExists(videoTempFile) && !FileUtils.isDir(videoTempFile)) {
            FileUtils.delete(videoTempFile)
        }
        FileUtils.createOrExistsDir(videoTempFile)
        return videoTempFile
    }

    @JvmStatic
    fun getApkDirPath() = ensureDirectory(APK_FILE_ROOT_DIR, true)

    @JvmStatic
    fun getExternalVideoDirPath() = ensureDirectory(EXTERNAL_VIDEO_DIR, isNomedia = true)

    @JvmStatic
    fun getExternalPictureDirPath() = ensureDirectory(EXTERNAL_PICTURE_DIR, isNomedia = true)

    @JvmStatic
    fun copyAssetIfMissing(assetsFilePath: String, fileName: String): String {
        val outPath = PathUtils.getInternalAppCachePath() + File.separator + fileName
        if (!FileUtils.isFileExists(outPath)) {
            ResourceUtils.copyFileFromAssets(assetsFilePath, outPath)
        }
        return outPath
    }

    // 获取点击切脸时 展示到界面的脸的文件夹
    @JvmStatic
    fun getFaceDirPath() = ensureDirectory(INTERNAL_USER_FACE_PICTURE_DIR + File.separator + AdSwitchChecker.getUserDirName(), false)

    /**
     * Matches by name suffix only, ignoring case; "jpeg" has no dot, so it also matches ".jpeg".
     */
    private fun isFaceImageFile(file: File): Boolean {
        val fileName = file.name
        return fileName.endsWith(".webp", ignoreCase = true) ||
            fileName.endsWith(".jpg", ignoreCase = true) ||
            fileName.endsWith(".png", ignoreCase = true) ||
            fileName.endsWith("jpeg", ignoreCase = true)
    }

    // 获取用户所有单人照的文件夹
    @JvmStatic
    fun getUserImageDirPath() = ensureDirectory(INTERNAL_USER_IMAGE_DIR + File.separator + AdSwitchChecker.getUserDirName(), false)

    @JvmStatic
    fun listUserImages(): List<File> {
        // The directory is created before listing, so a new user gets an empty list rather than a
        // missing-directory case.
        return FileUtils.listFilesInDirWithFilter(getUserImageDirPath()) { file ->
            isUserImageFile(file)
        }
    }

    private fun isUserImageFile(file: File): Boolean {
        val fileName = file.name
        return fileName.endsWith(".webp", ignoreCase = true) ||
            fileName.endsWith(".jpg", ignoreCase = true) ||
            fileName.endsWith(".png", ignoreCase = true) ||
            fileName.endsWith("jpeg", ignoreCase = true)
    }

    @JvmStatic
    fun copyToFaceDir(faceFile: File): File {
        val faceDir = getFaceDirPath()
        val copiedFaceFile = File(faceDir + File.separator + faceFile.name)
        if (FileUtils.isFileExists(faceFile)) {
            FileUtils.copy(faceFile, copiedFaceFile)
        }
        return copiedFaceFile
    }

    @JvmStatic
    fun copyToUserImageDir(file: File): File {
        val userImageDir = getUserImageDirPath()
        val copyImageFile = File(userImageDir + File.separator + file.name)
        if (FileUtils.isFileExists(file)) {
            FileUtils.copy(file, copyImageFile)
        }
        return copyImageFile
    }

    @JvmStatic
    fun listFaceImages(): List<File> {
        return FileUtils.listFilesInDirWithFilter(getFaceDirPath()) { file ->
            isFaceImageFile(file)
        }
    }

    @JvmStatic
    fun deleteFaceFile(faceFile: File) {
        FileUtils.delete(faceFile)
    }

    // 获取AIDM的视频存储目录
    @JvmStatic
    fun createAidmVideoDir(): String {
        return ensureDirectory(EXTERNAL_USER_AIDM_VIDEO_DIR + File.separator + AdSwitchChecker.getUserDirName(), true)
    }

    // 获取屏幕墙视频存储目录
    private fun createWallPagerDir(): String {
        return ensureDirectory(EXTERNAL_USER_WALL_PAGER_DIR + File.separator + AdSwitchChecker.getUserDirName(), true)
    }

    @JvmStatic
    fun getVideoFilePath(videoId: Long): String {
        return "${createWallPagerDir()}video_$videoId.mp4"
    }

    // 获取来电秀的视频/音频存储目录
    private fun createCallShowDir(): String {
        return ensureDirectory(EXTERNAL_USER_CALL_SHOW_DIR + File.separator + AdSwitchChecker.getUserDirName(), true)
    }

    @JvmStatic
    fun getCallShowVideoPath(videoId: Long): String {
        return "${createCallShowDir()}video_$videoId.mp4"
    }

    @JvmStatic
    fun getAudioFilePath(videoId: Long): String {
        return "${createCallShowDir()}audio_$videoId.aac"
    }

    // Replaces a non-directory at dirPath with a directory, optionally adding a .nomedia marker
    @JvmStatic
    fun ensureDirectory(dirPath: String, isNomedia: Boolean): String {
        if (FileUtils.isFileExists(dirPath) && !FileUtils.isDir(dirPath)) {
            FileUtils.delete(dirPath)
        }

        FileUtils.createOrExistsDir(dirPath)

        if (isNomedia) {
            FileUtils.createOrExistsFile("$dirPath${File.separator}.nomedia")
        }
        return dirPath + File.separator
    }

    @JvmStatic
    fun getFileName(url: String): String? {
        // This keeps everything after the last "/". With no "/", lastIndexOf gives -1, so the whole
        // string is returned. Example: "a/b/c.mp4" gives "c.mp4".
        return if (url.isEmpty()) null else url.substring(
            url.lastIndexOf("/") + 1
        )
    }

    @JvmStatic
    fun getFileExtension(url: String): String? {
        val fileName = getFileName(url)
        return if (fileName!!.indexOf(".") == -1) null else fileName.substring(
            fileName.indexOf(".")
        )
    }
}
