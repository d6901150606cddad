/*
 * MVP pair for one category's templates: loadTemplates asks by category id and page number, and
 * showTemplates gets that page wrapped in the shared paging bean.
 */
package contract;

import com.elvivan.implement_module_norbezo.meis.mcutsame.bean.Template;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.MvpView;

/**
 * The templates of one category, page by page.
 */
public class TemplateListContract {
    public interface View extends MvpView {
        void showTemplates(BasePagingBean<Template> pagingBean);
    }

    public interface Presenter extends me.charity.core.base.mvp.Presenter<View> {
        void loadTemplates(int categoryId, int page);
    }
}
