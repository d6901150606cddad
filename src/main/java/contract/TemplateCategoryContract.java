/*
 * MVP pair for the template categories: loadCategories asks for them, and showCategories receives
 * them as the sliding-tab entries of the list.
 */
package contract;

import com.elvivan.module.common.bean.SlidingTabBean;

import java.util.List;

import me.charity.core.base.mvp.MvpView;

/**
 * Template video list, top level: the template categories.
 */
public class TemplateCategoryContract {
    public interface View extends MvpView {
        void showCategories(List<SlidingTabBean> list);
    }

    public interface Presenter extends me.charity.core.base.mvp.Presenter<View> {
        void loadCategories();
    }
}
