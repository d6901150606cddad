/*
 * Home-screen contract: the presenter loads user info by id, recommended content by type and a
 * course detail by id, while the view shows the user and a course and can hide its loading
 * indicator.
 */
package app.course;

import com.elvivan.module.common.bean.UserInfoBean;
import com.dorveren.course.bean.CourseBean;

import me.charity.core.base.mvp.MvpView;

public class HomeContract {
    public interface Presenter extends me.charity.core.base.mvp.Presenter<View2> {
        void loadUserInfo(int userId);
        void loadRecommended(int type);
        void loadCourseDetail(int courseId);
    }

    public interface View2 extends MvpView {
        void showUserInfo(UserInfoBean userInfoBean);
        void showCourse(CourseBean courseBean);
        void hideLoading();
    }
}
