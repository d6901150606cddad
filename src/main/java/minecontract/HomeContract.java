/*
 * MVP contract for the home feed. The view declares how a paged list, a single page, an appended
 * page and a single item are shown. The presenter, bound to that view type, declares page loads,
 * refreshes, likes and detail lookups.
 */
package minecontract;

import com.elvivan.module.common.bean.HomeRecycleViewBean;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.MvpView;

public class HomeContract {

    public interface View2 extends MvpView {
        void showPagingList(BasePagingBean<HomeRecycleViewBean> pagingBean);

        void showPage(BasePagingBean<HomeRecycleViewBean> pagingBean, int pageNum);

        void showAppendPage(BasePagingBean<HomeRecycleViewBean> pagingBean, int pageNum);

        void showItem(HomeRecycleViewBean item);
    }

    public interface Presenter extends me.charity.core.base.mvp.Presenter<View2> {
        void loadPage(int pageNum);

        void refreshList(int pageNum);

        /**
         * toggleLike and loadDetail both identify a post by the same long id.
         */
        void toggleLike(long postId);

        void loadDetail(long postId);

    }
}
