package com.elvivan.module.common.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import com.elvivan.module.common.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * A centred message box: a title, a message and two buttons. The texts may be set before the popup
 * is shown; the layout's texts stand where none were set. Either button closes the popup, then the
 * listener hears true for confirm and false for cancel.
 */
@SuppressLint("ViewConstructor")
class MessageXPopup(context: Context) : CenterPopupView(context), View.OnClickListener {

    private var title: CharSequence? = null
    private var content: CharSequence? = null
    private var cancelText: CharSequence? = null
    private var confirmText: CharSequence? = null
    private var onMessageClickListener: ((Boolean) -> Unit)? = null

    fun setMessageContent(title: CharSequence?, content: CharSequence?, cancelText: CharSequence?, confirmText: CharSequence?) {
        this.title = title
        this.content = content
        this.cancelText = cancelText
        this.confirmText = confirmText
        if (popupImplView != null) showTexts()
    }

    fun setMessage(title: CharSequence?, content: CharSequence?, cancelText: CharSequence?, confirmText: CharSequence?) {
        setMessageContent(title, content, cancelText, confirmText)
    }

    fun setOnMessageClickListener(block: ((Boolean) -> Unit)?) {
        onMessageClickListener = block
    }

    override fun getImplLayoutId(): Int = R.layout.xpopup_message

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.message_cancel)?.setOnClickListener(this)
        findViewById<View>(R.id.message_confirm)?.setOnClickListener(this)
        showTexts()
    }

    private fun showTexts() {
        title?.let { findViewById<TextView>(R.id.message_title)?.text = it }
        content?.let { findViewById<TextView>(R.id.message_content)?.text = it }
        cancelText?.let { findViewById<TextView>(R.id.message_cancel)?.text = it }
        confirmText?.let { findViewById<TextView>(R.id.message_confirm)?.text = it }
    }

    override fun onClick(v: View?) {
        val confirm = v?.id == R.id.message_confirm
        dismissWith { onMessageClickListener?.invoke(confirm) }
    }
}
