/*
 * Records a shape choice when a list row is tapped. The row's item is read from the huafu adapter,
 * its id is stored as the fragment's shape_type, and the adapter marks that row as selected.
 */
package com.elvivan.module.common.home.midjour.fragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvivan.module.common.bean.HaoFuBean
import com.elvivan.module.common.home.adapter.MakeArtHuafuAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class ShapeItemClickListener(
    private val huafuAdapter: MakeArtHuafuAdapter,
    private val fragment: MidJourFragment,
) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A position with no item, or an item that is not a HaoFuBean, is ignored.
        val haoFuBean = huafuAdapter.getItemOrNull(position) as? HaoFuBean ?: return
        with(fragment) {
            mSourceData.shape_type = haoFuBean.id
            huafuAdapter.setSelectedPosition(position)
        }
    }
}
