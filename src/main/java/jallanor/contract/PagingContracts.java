/*
 * MVP contract that pairs a presenter, which loads a page from a page number and a delta, with a
 * view that displays the resulting BasePagingBean.
 */
package jallanor.contract;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.MvpView;
import me.charity.core.base.mvp.Presenter;

public class PagingContracts {
    public interface PagingPresenter extends Presenter<PagingView> {
        void loadPage(int page, int delta);
    }

    public interface PagingView extends MvpView {
        void showPage(BasePagingBean pagingBean);
    }
}
