package contract;

import me.charity.core.base.mvp.BasePagingBean;

import me.charity.core.base.mvp.MvpView;

/**
 * MVP contract: view callbacks of a paged list screen (home category list, school list, template list, AIDM list).
 */
public class PagingListContract {
    public interface View<T> extends MvpView {
        /**
         * Null means the page failed to load.
         */
        void showPage(BasePagingBean<T> page);
    }
}
