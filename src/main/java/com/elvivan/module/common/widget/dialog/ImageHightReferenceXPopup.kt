/*
 * Edits three values: the image url, the similarity percentage and the chosen ControlNetBean.
 * Callers read them through the public getters after onHighRefConfirm. setReferenceData and
 * setImageUrl may run before the popup exists; they store the values, and the show functions
 * return early until onCreate wires the views and displays them. Picking an image is left to the
 * listener, which hands the file back to uploadPic, and a successful upload sets url on the main
 * thread.
 */
package com.elvivan.module.common.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.TextView
import com.blankj.utilcode.util.ThreadUtils
import com.hjq.toast.ToastUtils
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.ControlNetBean
import com.elvivan.module.common.util.ImageUploader
import com.lxj.xpopup.core.BottomPopupView
import me.charity.core.ex.loadImage
import java.io.File

/**
 * The ControlNet image of a painting: the picked image (uploaded here), the control mode chosen
 * from the list, and the control strength in whole percent.
 */
@SuppressLint("ViewConstructor")
class ImageHightReferenceXPopup(context: Context) : BottomPopupView(context) {

    interface OnHighRefListener {
        /** The user confirmed; url, similarity and controlNetBean hold the choice. */
        fun onHighRefConfirm()

        /** The user asked to pick an image; the result comes back through uploadPic. */
        fun onHighRefPick()
    }

    private var listener: OnHighRefListener? = null

    /**
     * An own copy of the modes, so later changes to the caller's list do not alter the radio
     * buttons or the id mapping.
     */
    private val controlNetList = ArrayList<ControlNetBean>()

    var url: String? = null
        private set

    var similarity: Int = 50
        private set

    var controlNetBean: ControlNetBean? = null
        private set

    fun setListener(listener: OnHighRefListener) {
        this.listener = listener
    }

    override fun getImplLayoutId(): Int = R.layout.xpopup_image_hight_reference

    /** Sets what the popup shows before it opens; with no mode chosen the first one is taken. */
    fun setReferenceData(url: String?, similarity: Int, controlNetBean: ControlNetBean?, list: List<ControlNetBean>) {
        this.url = url
        this.similarity = similarity
        controlNetList.clear()
        controlNetList.addAll(list)
        // Matching by id keeps the list's own instance, which showControlNets then finds with
        // indexOf. When no entry matches, the first mode is chosen, and an empty list leaves null.
        this.controlNetBean = controlNetList.firstOrNull { it.id == controlNetBean?.id } ?: controlNetList.firstOrNull()
        showControlNets()
        showReference()
    }

    fun setImageUrl(url: String?) {
        this.url = url
        showReference()
    }

    /** Uploads a picked image; its link becomes the ControlNet image once the upload succeeds. */
    fun uploadPic(file: File) {
        ImageUploader.getInstance().upload(file.absolutePath, object : ImageUploader.UploadCallback {
            override fun onStart() {}

            override fun onProgress(current: Long, total: Long) {}

            override fun onSuccess(url: String) {
                // The view update is posted to the main thread, since views may only be touched
                // there.
                ThreadUtils.runOnUiThread { setImageUrl(url) }
            }

            override fun onFailed(message: String) {
                ThreadUtils.runOnUiThread { ToastUtils.show("图片上传失败，请稍后重试") }
            }
        })
    }

    override fun onCreate() {
        super.onCreate()
        popupImplView.findViewById<View>(R.id.image_reference)!!.setOnClickListener { listener?.onHighRefPick() }
        popupImplView.findViewById<View>(R.id.image_delete)!!.setOnClickListener { setImageUrl(null) }
        // Maps a button id back to the list: id 3 selects entry 2. A cleared group reports -1,
        // which getOrNull turns into null.
        popupImplView.findViewById<RadioGroup>(R.id.radio_controlnet)!!.setOnCheckedChangeListener { _, checkedId ->
            controlNetBean = controlNetList.getOrNull(checkedId - 1)
        }
        popupImplView.findViewById<SeekBar>(R.id.seekbar_similarity)!!.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Also fires when showReference sets the bar, so similarity ends up as the value
                // the bar actually kept.
                similarity = progress
                popupImplView.findViewById<TextView>(R.id.txt_similarity)!!.text = "控制力度 $progress%"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        popupImplView.findViewById<View>(R.id.txt_confirm)!!.setOnClickListener {
            // The listener runs only after the popup has closed.
            dismissWith { listener?.onHighRefConfirm() }
        }
        // Repeats the display, so values set before creation appear now that the views exist.
        showControlNets()
        showReference()
    }

    /** One radio button per mode; a button's id is its index in the list plus 1. */
    private fun showControlNets() {
        // Before onCreate there is no content view, so a call then has only stored the data.
        val group = popupImplView?.findViewById<RadioGroup>(R.id.radio_controlnet) ?: return
        // Clearing first lets repeated calls rebuild the buttons without duplicates.
        group.removeAllViews()
        controlNetList.forEachIndexed { index, bean ->
            group.addView(RadioButton(context).apply {
                // Ids start at 1, so each one is positive; the checked-change listener subtracts 1
                // to find the entry.
                id = index + 1
                text = bean.title
            })
        }
        val checked = controlNetList.indexOf(controlNetBean)
        // Checking a button fires the group's listener, which sets controlNetBean to the same
        // entry.
        if (checked >= 0) group.check(checked + 1)
    }

    private fun showReference() {
        val view = popupImplView ?: return
        val image = view.findViewById<ImageView>(R.id.image_reference)!!
        // Null and empty both count as no image: the add icon shows and the delete button is
        // hidden.
        if (url.isNullOrEmpty()) {
            image.loadImage(R.mipmap.imagetoimage_ic_add)
        } else {
            image.loadImage(url)
        }
        view.findViewById<View>(R.id.image_delete)!!.visibility = if (url.isNullOrEmpty()) GONE else VISIBLE
        view.findViewById<SeekBar>(R.id.seekbar_similarity)!!.progress = similarity
        view.findViewById<TextView>(R.id.txt_similarity)!!.text = "控制力度 $similarity%"
    }
}
