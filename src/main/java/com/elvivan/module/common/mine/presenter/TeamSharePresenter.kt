/*
 * Backs a team-share screen with two independent requests: a paged team list filtered by team type
 * and time type, and a share registration code for a chosen platform, both bound to the view's
 * lifecycle.
 */
package com.elvivan.module.common.mine.presenter

import com.elvivan.module.common.bean.MyTeamInfoBean
import com.elvivan.module.common.bean.ShareInfoBean
import com.rxjava.rxlife.life
import contract.TeamShareContract
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import me.charity.core.base.mvp.BasePresenter2
import me.charity.core.net.BaseBeanParser
import me.charity.core.net.getErrorMsg
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
class TeamSharePresenter @javax.inject.Inject constructor() : BasePresenter2<TeamShareContract.View>(), TeamShareContract.Presenter {

    override fun loadTeamList(pageNum: Int, teamType: Int, timeType: Int) {
        // Pages hold a fixed 30 items, and pageNum is sent exactly as given.
        RxHttp.postForm("/index/member/myTeamListsNew")
            .add("type", teamType)
            .add("timeType", timeType)
            .add("page", pageNum)
            .add("limit", 30)
            .asResponseBasePagingBean(MyTeamInfoBean::class.java)
            .life(getView().lifecycleProvider())
            .subscribe({
                // On success this lambda runs and then the completion callback calls
                // onLoadFinished. An error skips onLoadFinished and only shows a null list.
                getView().showTeamList(it)
                if (it.data.isNullOrEmpty()) getView().onDataEmpty()
            }, {
                // A failed request is shown as an empty page
                getView().showTeamList(null)
            }, { getView().onLoadFinished() })
    }

    override fun loadShareCode(platform: Int) {
        getView().showLoading("请稍后")
        RxHttp.get("/index/member/h5RegisterCode")
            .asParser(BaseBeanParser<ShareInfoBean>(typeOf<ShareInfoBean>().javaType))
            .life(getView().lifecycleProvider())
            .subscribe({
                getView().hideLoading()
                // The caller's platform is passed back with the fetched code, so one request
                // serves any platform.
                getView().onPlatformSelected(platform, it)
            }, {
                getView().hideLoading()
                getView().showError(getErrorMsg(it))
            })
    }

}
