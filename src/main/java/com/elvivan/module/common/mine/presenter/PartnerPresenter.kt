/*
 * Sends partner-area requests for team, income, WeChat binding, special-member info and
 * withdrawal, each as one RxHttp call whose response BaseBeanParser turns into the type the view
 * receives. Every call is bound to the view's lifecycle scope with life(), and each error is shown
 * as a toast built by getErrorMsg. The presenter keeps no state between calls, so they are
 * independent and can run in any order. Most calls show a loading indicator and hide it on both
 * success and error.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.elvivan.module.common.mine.presenter

import com.elvivan.module.common.bean.PartnerProfitBean
import com.elvivan.module.common.bean.PartnerTeamBean
import com.elvivan.module.common.bean.UserInfoBean
import com.rxjava.rxlife.life
import contract.PartnerContract
import javax.inject.Inject
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import me.charity.core.base.mvp.BasePresenter2
import me.charity.core.net.BaseBeanParser
import me.charity.core.net.getErrorMsg
import rxhttp.wrapper.param.RxHttp

class PartnerPresenter @Inject
constructor() : BasePresenter2<PartnerContract.View>(), PartnerContract.Presenter {

    // The type argument is sent unchanged as a form field, and the server decides what it selects.
    override fun loadTeam(type: Int) {
        view.showLoading("请稍后")
        RxHttp.postForm("/index/member/myTeam")
            .add("type", type)
            .asParser(BaseBeanParser<PartnerTeamBean>(typeOf<PartnerTeamBean>().javaType))
            .life(view.getLifeScope())
            .subscribe({
                view.hideLoading()
                view.onTeamLoaded(it)
            }, {
                view.hideLoading()
                this.view.showToast(getErrorMsg(it));
            })
    }

    // authCode is added as it comes, even when null, with no check on the client.
    override fun bindWxAccount(authCode:String?) {
        view.showLoading("请稍后")
        RxHttp.postForm("/index/memberconfig/wxBinding")
            .add("authCode", authCode)
            .asParser(BaseBeanParser<String>(typeOf<String>().javaType))
            .life(view.getLifeScope())
            .subscribe({
                view.hideLoading()
                // The String payload is ignored, and the view only learns that binding succeeded.
                view.onWxBindSuccess()
            }, {
                view.hideLoading()
                this.view.showToast(getErrorMsg(it))
            })
    }

    // Unlike the other calls, this one shows no loading state.
    override fun loadSpecialMember() {
        RxHttp.get("/index/member/getMemberSpecial")
            .asParser(BaseBeanParser<UserInfoBean>(typeOf<UserInfoBean>().javaType))
            .life(view.getLifeScope())
            .subscribe({
                view.onUserInfoLoaded(it)
            }, {
                this.view.showToast(getErrorMsg(it))
            })
    }

    // A GET with no parameters; the Int result goes to onWithdrawResult unchanged, so the view
    // decides what each value means.
    override fun withdraw() {
        view.showLoading("请稍后")
        RxHttp.get("/index/member/withdraw")
            .asParser(BaseBeanParser<Int>(typeOf<Int>().javaType))
            .life(view.getLifeScope())
            .subscribe({
                view.hideLoading()
                view.onWithdrawResult(it)
            }, {
                view.hideLoading()
                this.view.showToast(getErrorMsg(it));
            })
    }

    // Follows the same pattern as loadTeam, with type passed straight through and the parsed
    // PartnerProfitBean handed to the view.
    override fun loadProfit(type: Int) {
        view.showLoading("请稍后")
        RxHttp.postForm("/index/member/myIncome")
            .add("type", type)
            .asParser(BaseBeanParser<PartnerProfitBean>(typeOf<PartnerProfitBean>().javaType))
            .life(view.getLifeScope())
            .subscribe({
                view.hideLoading()
                view.onProfitLoaded(it)
            }, {
                view.hideLoading()
                this.view.showToast(getErrorMsg(it))
            })
    }
}
