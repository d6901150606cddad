/*
 * Pairs the course-list presenter with its view: loadCourses takes a course type, and showCourses
 * hands the view a paged BasePagingBean of course list items.
 */
package app.course;

import com.dorveren.course.bean.CourseListItemBean;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.MvpView;

public class CourseListContract {

    public interface Presenter extends me.charity.core.base.mvp.Presenter<View2> {
        void loadCourses(int courseType);
    }

    public interface View2 extends MvpView {
        void showCourses(BasePagingBean<CourseListItemBean> lesson);
    }
}
