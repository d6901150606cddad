/*
 * Shows one course: title and price come from the course handed in, then the presenter's detail
 * sets the title again, asks for recommendations by type and sets the video. Tapping buy opens
 * PayBottomPopView, whose chosen pay type goes to payCourse with the course id. The user's
 * nickname comes from a separate user info load.
 */
package com.dorveren.course.activity

import android.os.Bundle
import android.view.View
import app.course.HomeContract
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorveren.course.bean.CourseBean
import com.dorveren.course.bean.CourseListItemBean
import com.dorveren.course.databinding.ActivityLcCourseDetailBinding
import com.dorveren.course.presenter.CourseDetailPresenter
import com.dorveren.course.widget.dialog.PayBottomPopView
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.util.AdSwitchChecker
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.aop.SingleClick
import me.charity.core.base.activity.BaseMvpActivity

/**
 * LC 课程详情：课程标题与视频，购买时弹出支付方式。
 */
@Route(path = "/course/LCCourseDetailActivity")
@AndroidEntryPoint
class LCCourseDetailActivity :
    BaseMvpActivity<ActivityLcCourseDetailBinding, HomeContract.View2, CourseDetailPresenter>(),
    HomeContract.View2 {

    /**
     * Filled from the "data" extra by the generated Autowired class; it stays null when the extra
     * is absent, which skips the detail load and makes buy taps do nothing.
     */
    @Autowired(name = "data")
    @JvmField
    var mCourse: CourseListItemBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("课程详情")
        val course = mCourse
        if (course != null) {
            mBinding.textTitle.text = course.title
            mBinding.textBuy.text = course.money
            // toInt keeps the low 32 bits of the long id, so only ids up to Int.MAX_VALUE pass
            // unchanged.
            mPresenter.loadCourseDetail(course.id.toInt())
        }
        // The user info loads whether or not a course arrived.
        mPresenter.loadUserInfo(AdSwitchChecker.getUserId().toInt())
        setOnClickListener(mBinding.textBuy)
    }

    override fun onDestroy() {
        // The video is stopped before the base teardown runs.
        mBinding.videoView.stopPlayback()
        super.onDestroy()
    }

    @SingleClick
    override fun onClick(view: View) {
        val course = mCourse ?: return
        if (view === mBinding.textBuy) {
            val popup = PayBottomPopView(this)
            popup.setmCourseBean(course)
            // The popup reports the chosen pay type; the payment uses it with the id of the course
            // captured above.
            popup.setmListener { type -> mPresenter.payCourse(course.id, type) }
            XPopup.Builder(this).asCustom(popup).show()
        }
    }

    override fun hideLoading() {
        dismissLoading()
    }

    override fun showUserInfo(userInfoBean: UserInfoBean?) {
        // A null bean sets null text, which leaves the TextView empty.
        mBinding.textUser.text = userInfoBean?.nickname
    }

    override fun showCourse(courseBean: CourseBean?) {
        val course = courseBean ?: return
        mBinding.textTitle.text = course.title
        mPresenter.loadRecommended(course.type)
        // A missing or empty video_url leaves the video view without a source.
        if (!course.video_url.isNullOrEmpty()) {
            mBinding.videoView.setVideoPath(course.video_url)
        }
    }
}
