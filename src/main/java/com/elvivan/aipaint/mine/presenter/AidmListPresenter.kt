/*
 * Loads one page of locally stored records from the database manager and hands it to the view as a
 * paging bean. A successful query prunes and rewrites rows before marking whether this is the last
 * page. An empty or failed query reports null to the view instead.
 */
package com.elvivan.aipaint.mine.presenter

import com.blankj.utilcode.util.LogUtils
import com.elvivan.module.common.bean.AIDMDBBean
import com.elvivan.module.common.room.AidmDatabaseManager

import contract.AidmListContract

import javax.inject.Inject

import kotlin.collections.toMutableList

import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.base.mvp.BasePresenter2

class AidmListPresenter @Inject constructor(): BasePresenter2<contract.AIDM2Contract.IMineAIDMListView>(),AidmListContract.Presenter {

    override fun loadAidmList(page:Int) {
        LogUtils.d("数据库查询","查看当前状态===33333===requestAIDMList")
        // The page size 10 passed here is the same 10 used below to detect the last page.
        AidmDatabaseManager.getInstance(view.getContext()).queryPage(page,10)
            ?.doOnSuccess {
                LogUtils.d("数据库查询","查看当前状态===4444===doOnSuccess",it.size)
                if (it.size == 0) {
                    view.showAidmList(null)
                    return@doOnSuccess
                }
                // Rows with status -1 are flagged isShow = 1 and deleted, and any row with isShow
                // == 1 is then written back. Errors from these writes are ignored, and the rows
                // stay in the list sent to the view.
                for (bean in it) {
                    if (bean.status == -1 || bean.isShow == 1) {
                        if (bean.status == -1) {
                            bean.isShow = 1
                           AidmDatabaseManager.getInstance(view.getContext()).delete(bean)?.subscribe({}, {})
                        }
                    }

                    if (bean.isShow == 1 ) {
                          AidmDatabaseManager.getInstance(view.getContext()).update(bean)?.subscribe({}, {})
                    }
                }
                val bean = BasePagingBean<AIDMDBBean>()
                bean.data = it.toMutableList()

                // A short page, such as 7 rows, sets nothing so no further page is requested.
                // Exactly 10 rows leaves it unset.
                if (it.size < 10) {
                    bean.nothing = true
                }
                view.showAidmList(bean)
            }
            ?.doOnError {
                LogUtils.d("数据库查询","查看当前状态===5555===doFailed",it.toString())

                // A failed query is reported the same way as an empty page.
                view.showAidmList(null)

            }
            ?.subscribe({}, {})



    }

}
