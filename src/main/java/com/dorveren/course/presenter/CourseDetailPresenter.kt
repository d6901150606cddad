package com.dorveren.course.presenter

import app.course.HomeContract
import com.dorveren.course.bean.CourseBean
import com.elvivan.module.common.bean.UserInfoBean
import com.rxjava.rxlife.life
import javax.inject.Inject
import me.charity.core.base.mvp.BasePresenter2
import rxhttp.wrapper.param.RxHttp

/**
 * LC 课程详情：课程、推荐课程、用户信息。
 */
class CourseDetailPresenter @Inject constructor() : BasePresenter2<HomeContract.View2>(), HomeContract.Presenter {
    override fun loadUserInfo(userId: Int) {
        RxHttp.get("/index/painting/get_user_level_info")
            .asResponse(UserInfoBean::class.java)
            .life(getProxyView().getLifecycleOwner())
            .subscribe({ getProxyView().showUserInfo(it) }, {})
    }

    override fun loadRecommended(type: Int) {
        RxHttp.postForm(CoursePresenter.COURSE_LIST)
            .add("type", type)
            .asString()
            .life(getProxyView().getLifecycleOwner())
            .subscribe({}, {})
    }

    override fun loadCourseDetail(courseId: Int) {
        getProxyView().showLoading("")
        RxHttp.postForm(COURSE_DETAIL)
            .add("id", courseId)
            .asResponse(CourseBean::class.java)
            .life(getProxyView().getLifecycleOwner())
            .subscribe({
                getProxyView().hideLoading()
                getProxyView().showCourse(it)
            }, {
                getProxyView().hideLoading()
            })
    }

    companion object {
        /** The app names no course endpoint; this is the detail address the course screens use. */
        const val COURSE_DETAIL = "/index/course/courseDetail"
    }
}
