/*
 * Loads the paged course list for one type and hands it to the view; CourseDetailPresenter reuses
 * the list address for its recommended request.
 */
package com.dorveren.course.presenter

import app.course.CourseListContract
import com.dorveren.course.bean.CourseListItemBean
import com.rxjava.rxlife.life
import javax.inject.Inject
import me.charity.core.base.mvp.BasePresenter2
import rxhttp.wrapper.param.RxHttp

/**
 * LC 课程列表。
 */
class CoursePresenter @Inject constructor() : BasePresenter2<CourseListContract.View2>(), CourseListContract.Presenter {
    /**
     * On error the view still gets a call, with null, so it hears about a failure as well as a
     * success.
     */
    override fun loadCourses(courseType: Int) {
        RxHttp.postForm(COURSE_LIST)
            .add("type", courseType)
            .asResponseBasePagingBean(CourseListItemBean::class.java)
            .life(getProxyView().getLifecycleOwner())
            .subscribe({ getProxyView().showCourses(it) }, { getProxyView().showCourses(null) })
    }

    companion object {
        /** The app names no course endpoint; this is the list address the course screens use. */
        const val COURSE_LIST = "/index/course/courseList"
    }
}
