/*
 * Sampler pick list in a part-shadow popup. The adapter exists from construction, so setSamlerList
 * and setSelectSamler work before or after the popup is shown, and onCreate attaches it to the
 * RecyclerView. A tapped row's title is marked, the popup dismisses, and only then does the
 * listener get the title.
 */
package com.elvivan.module.common.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.SamlerBean
import com.elvivan.module.common.home.adapter.SamlerAdapter
import com.lxj.xpopup.impl.PartShadowPopupView

/**
 * Sampler list opened under the sampler field; picking one marks it and hands its title back.
 */
@SuppressLint("ViewConstructor")
class SamlerXpopup(context: Context) : PartShadowPopupView(context) {

    /**
     * A fun interface, so Kotlin callers may pass a lambda.
     */
    fun interface OnConfirmListener {
        fun onConfirm(samler: String)
    }

    private val adapter = SamlerAdapter()

    private var listener: OnConfirmListener? = null

    fun setSamlerList(list: List<SamlerBean>) {
        adapter.setList(list)
    }

    fun setSelectSamler(samler: String) {
        adapter.setSelectedTitle(samler)
    }

    fun setConfirmListener(listener: OnConfirmListener) {
        this.listener = listener
    }

    override fun getImplLayoutId(): Int = R.layout.xpopup_samler

    override fun onCreate() {
        super.onCreate()
        val recycler = popupImplView.findViewById<RecyclerView>(R.id.recycler_samler)!!
        recycler.layoutManager = LinearLayoutManager(context)
        recycler.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val title = adapter.getItem(position).title ?: ""
            adapter.setSelectedTitle(title)
            dismissWith { listener?.onConfirm(title) }
        }
    }
}
