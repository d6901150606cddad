/*
 * Connects the reference-image popup to the fragment. On confirm, the popup's URL and similarity
 * are copied into the fragment's source data, and the thumbnail and label are updated. On pick, a
 * "Reference" event is forwarded to the fragment.
 */
package com.elvivan.module.common.home.midjour.fragment

import android.text.TextUtils
import com.elvivan.module.common.R
import com.elvivan.module.common.widget.dialog.ImageReferenceXPopup
import me.charity.core.ex.loadImage

class ReferenceImageListener(
    private val fragment: MidJourFragment,
    private val popup: ImageReferenceXPopup,
) : ImageReferenceXPopup.OnReferenceListener {
    override fun onReferenceConfirm() {
        with(fragment) {
            val url = popup.url
            mSourceData.referenceUrl = url
            // Similarity is read as a whole-number percentage, so 75 becomes 0.75.
            mSourceData.similarity = popup.similarity.toFloat() / 100f
            // A null or empty URL clears the reference and shows the add icon again.
            if (!TextUtils.isEmpty(url)) {
                mBinding.imageReference.loadImage(url)
                mBinding.textReference.text = "已添加参考图"
            } else {
                mBinding.imageReference.loadImage(R.mipmap.imagetoimage_ic_add)
                mBinding.textReference.text = "添加参考图"
            }
        }
    }
    override fun onReferencePick() {
        fragment.supportEvent("Reference")
    }
}
