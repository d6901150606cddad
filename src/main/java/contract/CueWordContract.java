package contract;

import com.elvivan.module.common.bean.CueCategoryBean;
import com.elvivan.module.common.bean.TipsNewBean;

import java.util.List;

import me.charity.core.base.mvp.MvpView;

/**
 * Picking prompt words by category: IView and IPresenter for Stable Diffusion, CueWordView and
 * Presenter for Midjourney.
 */
public class CueWordContract {

    public interface IView extends MvpView {
        void onCategoriesLoaded(List<CueCategoryBean> list);

        /**
         * The words of the category given.
         */
        void onTipsLoaded(List<TipsNewBean> list, CueCategoryBean currentCategory);
    }

    public interface IPresenter extends me.charity.core.base.mvp.Presenter<IView> {
        void loadCategories();

        void loadTips(CueCategoryBean category);
    }

    public interface CueWordView extends MvpView {
        void showCategories(List<CueCategoryBean> categories);

        /**
         * The words of the category given.
         */
        void showCategoryTips(List<TipsNewBean> tips, CueCategoryBean category);
    }

    public interface Presenter extends me.charity.core.base.mvp.Presenter<CueWordView> {
        void fetchCategories();

        void fetchTips(CueCategoryBean category);
    }
}
