/*
 * Shows each offered style's image and model name in a list, filled by one server request made in
 * onCreate. The request is tied to the fragment given by setFragment, so setFragment has to come
 * before the window is created. Without it no request is made and the list stays empty. Tapping a
 * row closes the window, then hands that row's item to the listener.
 */
package com.elvivan.module.common.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.MakeArtNewStyleTipsBean
import com.lxj.xpopup.core.CenterPopupView
import com.rxjava.rxlife.lifeOnMain
import me.charity.core.ex.loadImage
import rxhttp.wrapper.param.RxHttp

/**
 * Retain window of the making form: lists the styles a user may try for free; picking one closes
 * the window and hands the offer back. The list is loaded for the fragment set with setFragment.
 */
@SuppressLint("ViewConstructor")
class MakeArtRetainWindow(context: Context) : CenterPopupView(context) {

    interface OnRetainListener {
        fun onRetainSelected(bean: MakeArtNewStyleTipsBean)
    }

    private var listener: OnRetainListener? = null

    private var fragment: Fragment? = null

    /**
     * The adapter is created with the window and starts empty; only the request's result fills it.
     */
    private val adapter = object : BaseQuickAdapter<MakeArtNewStyleTipsBean, BaseViewHolder>(R.layout.item_make_art_new_style_tips) {
        override fun convert(holder: BaseViewHolder, item: MakeArtNewStyleTipsBean) {
            holder.getView<ImageView>(R.id.image_style_tips).loadImage(item.style_image)
            holder.setText(R.id.text_style_tips, item.model_name)
        }
    }

    fun setListener(listener: OnRetainListener) {
        this.listener = listener
    }

    fun setFragment(fragment: Fragment) {
        this.fragment = fragment
    }

    override fun getImplLayoutId(): Int = R.layout.xpopup_make_art_retain

    override fun onCreate() {
        super.onCreate()
        val recycler = popupImplView.findViewById<RecyclerView>(R.id.recycler_retain)!!
        recycler.layoutManager = LinearLayoutManager(context)
        recycler.adapter = adapter
        // The item is read by the tapped position before closing, and dismissWith passes it to the
        // listener only after the close has finished.
        adapter.setOnItemClickListener { _, _, position ->
            val bean = adapter.getItem(position)
            dismissWith { listener?.onRetainSelected(bean) }
        }
        popupImplView.findViewById<android.view.View>(R.id.txt_close)!!.setOnClickListener { dismiss() }
        // With no fragment set, the method stops here; close and row taps are already wired, but
        // no rows will ever appear.
        val owner = fragment ?: return
        // lifeOnMain delivers the result on the main thread and ties the request to the fragment's
        // lifecycle. A failed request sets the list to null, leaving the window with no rows.
        RxHttp.get("/index/painting_new/retain_style_list")
            .asResponseList(MakeArtNewStyleTipsBean::class.java)
            .lifeOnMain(owner)
            .subscribe({ adapter.setList(it) }, { adapter.setList(null) })
    }
}
