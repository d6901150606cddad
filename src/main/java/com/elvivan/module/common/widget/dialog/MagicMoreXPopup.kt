package com.elvivan.module.common.widget.dialog

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.LoraBean
import com.elvivan.module.common.magic.MagicListFatherFragment
import com.lxj.xpopup.core.BottomPopupView

/**
 * Bottom popup with more magic options: the LoRA picker MagicListFatherFragment (one page per LoRA
 * category), added to the host's Activity, whose window holds this popup. The LoRAs picked across
 * the pages are handed to the listener on confirm.
 */
@SuppressLint("ViewConstructor")
class MagicMoreXPopup(private val host: Fragment) : BottomPopupView(host.requireContext()) {

    private var mSelected = ArrayList<LoraBean>()

    private var mListener: ((ArrayList<LoraBean>) -> Unit)? = null

    private val mPicker = MagicListFatherFragment()

    override fun getImplLayoutId(): Int = R.layout.xpopup_magic_more

    override fun onCreate() {
        super.onCreate()
        mPicker.setSelectionListener { picked ->
            // Every page holds the shared selection, so the page that changed reports all of it.
            mSelected = ArrayList(picked)
            mPicker.setSelectedLoras(ArrayList(picked))
        }
        attachPicker()
        findViewById<android.view.View>(R.id.btn_close)!!.setOnClickListener { dismiss() }
        findViewById<android.view.View>(R.id.btn_confirm)!!.setOnClickListener {
            mListener?.invoke(ArrayList(mSelected))
            dismiss()
        }
    }

    override fun onShow() {
        super.onShow()
        if (!mPicker.isAdded) attachPicker()
    }

    /** Puts the picker, with the current selection, into the popup's container. */
    private fun attachPicker() {
        mPicker.setSelectedLoras(ArrayList(mSelected))
        host.requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.magic_container, mPicker)
            .commitNowAllowingStateLoss()
    }

    override fun onDismiss() {
        super.onDismiss()
        if (mPicker.isAdded) {
            mPicker.parentFragmentManager.beginTransaction()
                .remove(mPicker)
                .commitNowAllowingStateLoss()
        }
    }

    fun setSelectedLoras(loras: List<LoraBean>) {
        mSelected = ArrayList(loras)
        if (mPicker.isAdded) mPicker.setSelectedLoras(ArrayList(mSelected))
    }

    fun setListener(listener: (ArrayList<LoraBean>) -> Unit) {
        mListener = listener
    }
}
