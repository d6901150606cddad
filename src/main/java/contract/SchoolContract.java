/*
 * Declares only the View of the creative-school tab, which takes the banner list and the category
 * tabs as two separate calls.
 */
package contract;

import com.elvivan.module.common.bean.HomeBannerBean;
import com.elvivan.module.common.bean.SlidingTabBean;

import java.util.List;

import me.charity.core.base.mvp.MvpView;

/**
 * MVP contract: view callbacks of the creative-school tab.
 */
public class SchoolContract {
    public interface View extends MvpView {
        void showBanners(List<HomeBannerBean> banners);
        void showCategories(List<SlidingTabBean> categories);
    }
}
