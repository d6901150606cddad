/*
 * Backs a standalone making screen. It keeps the prompt, category, loaded style list and chosen
 * style in fields, and fills the view from several requests. loadDefaults starts three independent
 * requests whose results may arrive in any order. selectCategory stores the category and reloads
 * its styles; loadStyles keeps the returned list, so selectStyle can later pick from it by index.
 * requestUnlock and startGeneration both send the chosen style's id, or 0 when no style is chosen.
 */
package com.elvivan.module.common.home.presenter

import com.elvivan.module.common.bean.ArtistBean
import com.elvivan.module.common.bean.FreeNumberBean
import com.elvivan.module.common.bean.RandomTipBean
import com.elvivan.module.common.bean.StyleBean
import com.elvivan.module.common.bean.TipsBean
import com.elvivan.module.common.bean.UserInfoBean
import com.rxjava.rxlife.life
import contract.CreateContract
import javax.inject.Inject
import me.charity.core.base.mvp.BasePresenter2
import me.charity.core.net.getErrorMsg
import rxhttp.wrapper.param.RxHttp

/**
 * 独立制作页的数据：画家、提示词、风格、随机提示词、免费次数与用户信息。
 */
class MakeArtActivityPresenter @Inject constructor() : BasePresenter2<CreateContract.CreateView>(),
    CreateContract.CreatePresenter {

    private var mKeyword: String = ""

    /**
     * Sent as cid by loadStyles; 0 until selectCategory is called.
     */
    private var mCategory: Int = 0

    /**
     * Replaced only by a successful loadStyles; a failed load keeps the previous list.
     */
    private var mStyles: List<StyleBean> = emptyList()

    private var mSelectedStyle: StyleBean? = null

    override fun applyKeyword(keyword: String) {
        mKeyword = keyword
    }

    override fun selectCategory(category: Int) {
        mCategory = category
        loadStyles()
    }

    override fun selectStyle(index: Int) {
        // An index outside the loaded list, or a call before any list has arrived, sets the choice
        // to null instead of throwing; for example, index 5 on a 3-item list gives null.
        mSelectedStyle = mStyles.getOrNull(index)
    }

    override fun loadDefaults() {
        RxHttp.get("/index/painting/getArtistList")
            .asResponseList(ArtistBean::class.java)
            .life(getProxyView().getLifecycleOwner())
            .subscribe({ getProxyView().showArtists(it) }, { getProxyView().showError(getErrorMsg(it)) })
        RxHttp.get("/index/Painting/getTipsList")
            .asResponseList(TipsBean::class.java)
            .life(getProxyView().getLifecycleOwner())
            .subscribe({ getProxyView().showTips(it) }, { getProxyView().showError(getErrorMsg(it)) })
        RxHttp.get("/index/painting_new/free_painting")
            .asResponse(FreeNumberBean::class.java)
            .life(getProxyView().getLifecycleOwner())
            .subscribe({ getProxyView().showFreeNumber(it) }, { getProxyView().showError(getErrorMsg(it)) })
    }

    override fun loadStyles() {
        RxHttp.postForm("/index/painting_new/getPaintingModels")
            .add("cid", mCategory)
            .asResponseList(StyleBean::class.java)
            .life(getProxyView().getLifecycleOwner())
            .subscribe({
                // Stored before it is shown so that selectStyle indexes the same list the view
                // displays.
                mStyles = it
                getProxyView().showStyles(it)
            }, { getProxyView().showError(getErrorMsg(it)) })
    }

    override fun randomizeTip() {
        RxHttp.get("/index/painting_new/getRandPromot")
            .asResponse(RandomTipBean::class.java)
            .life(getProxyView().getLifecycleOwner())
            .subscribe({ getProxyView().showRandomTip(it) }, { getProxyView().showError(getErrorMsg(it)) })
    }

    override fun loadCurrentUser() {
        RxHttp.get("/index/painting/get_user_level_info")
            .asResponse(UserInfoBean::class.java)
            .life(getProxyView().getLifecycleOwner())
            .subscribe({ getProxyView().showUserInfo(it) }, { getProxyView().showError(getErrorMsg(it)) })
    }

    override fun requestUnlock() {
        // On success the view gets an empty first argument and the state "unlocked"; the response
        // text is ignored.
        RxHttp.postForm("/index/integral/unclock")
            .add("style_id", mSelectedStyle?.id ?: 0)
            .asString()
            .life(getProxyView().getLifecycleOwner())
            .subscribe({ getProxyView().showTaskStatus("", "unlocked") }, { getProxyView().showError(getErrorMsg(it)) })
    }

    override fun startGeneration() {
        // The returned string goes to showTaskStatus as its first argument with the state
        // "making"; an empty prompt is sent as it is.
        RxHttp.postForm("/index/painting_new/stable_diffusion")
            .add("prompt", mKeyword)
            .add("style_id", mSelectedStyle?.id ?: 0)
            .asResponse(String::class.java)
            .life(getProxyView().getLifecycleOwner())
            .subscribe({ getProxyView().showTaskStatus(it, "making") }, { getProxyView().showError(getErrorMsg(it)) })
    }
}
