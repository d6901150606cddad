/*
 * Edits an image url and a similarity percentage, which callers read through the public getters
 * after onReferenceConfirm. While the view binding is absent, setReference and setImageUrl only
 * store values. onCreate binds the layout, wires the controls and shows what was stored. Picking
 * is left to the listener, which passes the file to uploadPic, and a successful upload replaces
 * url on the main thread.
 */
package com.elvivan.module.common.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.SeekBar
import com.blankj.utilcode.util.ThreadUtils
import com.hjq.toast.ToastUtils
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.XpopupImageReferenceBinding
import com.elvivan.module.common.util.ImageUploader
import com.lxj.xpopup.core.BottomPopupView
import me.charity.core.ex.loadImage
import java.io.File

/**
 * The reference image of a painting: the picked image (uploaded here) and how closely the
 * painting follows it, in whole percent.
 */
@SuppressLint("ViewConstructor")
class ImageReferenceXPopup(context: Context) : BottomPopupView(context) {

    interface OnReferenceListener {
        /** The user confirmed; url and similarity hold the choice. */
        fun onReferenceConfirm()

        /** The user asked to pick an image; the result comes back through uploadPic. */
        fun onReferencePick()
    }

    private var listener: OnReferenceListener? = null

    /**
     * Null until onCreate; showReference treats its absence as a popup not yet created and skips
     * drawing.
     */
    private var binding: XpopupImageReferenceBinding? = null

    var url: String? = null
        private set

    var similarity: Int = 50
        private set

    fun setListener(listener: OnReferenceListener) {
        this.listener = listener
    }

    override fun getImplLayoutId(): Int = R.layout.xpopup_image_reference

    /** Sets what the popup shows before it opens. */
    fun setReference(url: String?, similarity: Int) {
        this.url = url
        this.similarity = similarity
        showReference()
    }

    fun setImageUrl(url: String?) {
        this.url = url
        showReference()
    }

    /** Uploads a picked image; its link becomes the reference once the upload succeeds. */
    fun uploadPic(file: File) {
        ImageUploader.getInstance().upload(file.absolutePath, object : ImageUploader.UploadCallback {
            override fun onStart() {}

            override fun onProgress(current: Long, total: Long) {}

            override fun onSuccess(url: String) {
                // Moved to the main thread before any view is touched.
                ThreadUtils.runOnUiThread { setImageUrl(url) }
            }

            override fun onFailed(message: String) {
                // A failed upload keeps the previous image and only shows a toast.
                ThreadUtils.runOnUiThread { ToastUtils.show("图片上传失败，请稍后重试") }
            }
        })
    }

    override fun onCreate() {
        super.onCreate()
        binding = XpopupImageReferenceBinding.bind(popupImplView).also {
            it.imageReference.setOnClickListener { listener?.onReferencePick() }
            // Deleting brings back the add icon; the similarity is kept.
            it.imageDelete.setOnClickListener { setImageUrl(null) }
            it.seekbarSimilarity.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // Also fires when showReference sets the bar's progress, so similarity follows
                    // the value the bar actually kept.
                    similarity = progress
                    binding?.txtSimilarity?.text = "相似度 $progress%"
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}

                override fun onStopTrackingTouch(seekBar: SeekBar) {}
            })
            it.txtConfirm.setOnClickListener {
                // The confirm callback runs after the popup has closed.
                dismissWith { listener?.onReferenceConfirm() }
            }
        }
        showReference()
    }

    private fun showReference() {
        // Returns while the popup is not yet created; onCreate calls this again once the binding
        // exists.
        val binding = binding ?: return
        // A null and an empty url both show the add icon and hide the delete button.
        if (url.isNullOrEmpty()) {
            binding.imageReference.loadImage(R.mipmap.imagetoimage_ic_add)
        } else {
            binding.imageReference.loadImage(url)
        }
        binding.imageDelete.visibility = if (url.isNullOrEmpty()) GONE else VISIBLE
        binding.seekbarSimilarity.progress = similarity
        binding.txtSimilarity.text = "相似度 $similarity%"
    }
}
