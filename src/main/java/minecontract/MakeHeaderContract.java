/*
 * MVP contract for header images: the presenter is asked to load a page by number, and the view is
 * given a paged result together with that page number.
 */
package minecontract;

import com.elvivan.module.common.bean.MakeHeaderImageBean;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.MvpView;

public class MakeHeaderContract {

    public interface View2 extends MvpView {
        void showPagingData(BasePagingBean<MakeHeaderImageBean> pagingBean, int pageNum);
    }

    public interface Presenter extends me.charity.core.base.mvp.Presenter<View2> {
        void loadPage(int pageNum);
    }
}
