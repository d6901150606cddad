/*
 * Loads the photo named by the "path" extra, shows it, and on confirm cuts its centred square into
 * a JPEG in the cache folder, which the presenter uploads. onImageUploaded then hands the uploaded
 * addresses back to the calling screen as RESULT_OK and closes this one.
 */
package com.elvivan.module.common.quadratic.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.common.databinding.ActivityMakeQHeaderImageCropImageBinding
import com.elvivan.module.common.quadratic.presenter.QuadraticUploadPresenter
import com.hjq.toast.ToastUtils
import contract.QuadraticUploadContract
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import me.charity.core.aop.SingleClick
import me.charity.core.base.activity.BaseMvpActivity

/**
 * 画廊-Q头像裁剪界面：把选中的照片裁成居中的正方形，上传后把地址交回上一页。
 */
@Route(path = "/art/MakeQHeaderImageCropImageActivity")
@AndroidEntryPoint
class MakeQHeaderImageCropImageActivity :
    BaseMvpActivity<ActivityMakeQHeaderImageCropImageBinding, QuadraticUploadContract.View, QuadraticUploadPresenter>(),
    QuadraticUploadContract.View {

    @Autowired(name = "path")
    @JvmField
    var mPath: String? = null

    private var mBitmap: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("裁剪图片")
        // decodeFile gives null for a missing or unreadable file, so mBitmap stays null and
        // confirm only shows the toast.
        mBitmap = mPath?.let { BitmapFactory.decodeFile(it) }
        mBitmap?.let { mBinding.imageCrop.setImageBitmap(it) }
        setOnClickListener(mBinding.txtCancel, mBinding.txtConfirm)
    }

    @SingleClick
    override fun onClick(view: View) {
        when (view) {
            // Closing without setResult sends no data back to the calling screen.
            mBinding.txtCancel -> finish()
            mBinding.txtConfirm -> {
                val bitmap = mBitmap
                if (bitmap == null) {
                    ToastUtils.show("图片读取失败，请重新选择")
                    return
                }
                mPresenter.uploadReferenceImage(cropCenterSquare(bitmap).absolutePath)
            }
        }
    }

    /** Cuts the largest centred square out of the bitmap and writes it to the cache as a JPEG. */
    private fun cropCenterSquare(bitmap: Bitmap): File {
        // Example: a 1200×800 bitmap gives size 800, an x offset of (1200-800)/2 = 200 and a y
        // offset of 0.
        val size = minOf(bitmap.width, bitmap.height)
        val square = Bitmap.createBitmap(bitmap, (bitmap.width - size) / 2, (bitmap.height - size) / 2, size, size)
        // The timestamp gives each confirm its own file instead of overwriting the last crop.
        val file = File(cacheDir, "crop_${System.currentTimeMillis()}.jpg")
        // use closes the stream even if compress throws; 90 is the JPEG quality.
        FileOutputStream(file).use { square.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file
    }

    /**
     * The three extras go back under the keys "url", "uploadedUrl" and "path", so the caller must
     * read these names.
     */
    override fun onImageUploaded(url: String, uploadedUrl: String, filePath: String) {
        val data = Intent()
        data.putExtra("url", url)
        data.putExtra("uploadedUrl", uploadedUrl)
        data.putExtra("path", filePath)
        setResult(RESULT_OK, data)
        finish()
    }
}
