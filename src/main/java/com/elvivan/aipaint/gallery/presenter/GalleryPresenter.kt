/*
 * Fetches the data a gallery-making view needs, one request per method, and hands each result to
 * the matching view callback. Each request is tied to the view's lifecycle owner through life.
 * Every error handler is empty, so a failed load calls nothing on the view and shows no message.
 */
package com.elvivan.aipaint.gallery.presenter

import com.elvivan.module.common.bean.GalleryRecordBean
import com.elvivan.module.common.bean.HaoFuBean
import com.elvivan.module.common.bean.HotPersonBean
import com.elvivan.module.common.bean.StyleBean
import com.elvivan.module.common.bean.TipsNewBean
import contract.MakeArtContract
import com.rxjava.rxlife.life
import javax.inject.Inject
import me.charity.core.base.mvp.BasePresenter2
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.asResponse
import rxhttp.wrapper.param.asResponseList

/**
 * The gallery form: picture shapes, recommended characters, styles, prompt tips and the last
 * record. The lists retry up to three times, like the other making forms.
 */
class GalleryPresenter @Inject constructor() : BasePresenter2<MakeArtContract.View>(), MakeArtContract.Presenter {

    override fun loadHuafu() {
        // retry(3) resubscribes the whole request up to three more times after a failure, so one
        // call can reach the endpoint four times before the empty error handler runs.
        RxHttp.postForm("/index/painting_new/image_shape_list")
            .asResponseList<HaoFuBean>()
            .retry(3)
            .life(view.getLifecycleOwner())
            .subscribe({ view.showHaoFu(it) }, { })
    }

    override fun loadPersons() {
        RxHttp.postForm("/index/painting/character_recommend")
            .asResponseList<HotPersonBean>()
            .retry(3)
            .life(view.getLifecycleOwner())
            .subscribe({ view.showPersons(it) }, { })
    }

    override fun loadStyles() {
        RxHttp.postForm("/index/face/peopleStyleNew")
            .asResponseList<StyleBean>()
            .retry(3)
            .life(view.getLifecycleOwner())
            .subscribe({ view.showStyles(it) }, { })
    }

    /**
     * The tips of one group (0 for the first load).
     */
    override fun loadTipsByGroup(group: Int) {
        // The tips, hot-tip and record requests have no retry, so a single failure ends the load.
        RxHttp.postForm("/index/painting/tips")
            .add("group", group)
            .asResponseList<TipsNewBean>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.showTips(it) }, { })
    }

    override fun loadHotTips() {
        // Asks for one tip, shown through showCurrentTip rather than the showTips list callback.
        RxHttp.postForm("/index/painting/get_new_tips_text")
            .asResponse<TipsNewBean>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.showCurrentTip(it) }, { })
    }

    override fun loadRecord() {
        // showRecord runs only on success; a failed request leaves the view's record untouched.
        RxHttp.postForm("/index/painting/get_character_count")
            .asResponse<GalleryRecordBean>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.showRecord(it) }, { })
    }
}
