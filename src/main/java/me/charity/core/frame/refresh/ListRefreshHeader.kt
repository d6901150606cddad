package me.charity.core.frame.refresh

import android.content.Context
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/**
 * The lists' pull-to-refresh header, a plain empty one: SmartRefreshLayout refreshes (by a pull or
 * autoRefresh) only when it has a header, and the layouts name none.
 */
class ListRefreshHeader(context: Context) : SimpleComponent(context, null, 0), RefreshHeader
