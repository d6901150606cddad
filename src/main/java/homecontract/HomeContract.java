package homecontract;

import com.elvivan.module.common.bean.FreeNumberBean;
import com.elvivan.module.common.bean.HomeRecycleViewBean;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.MvpView;

/**
 * The home immersion pager: the common info (free numbers) and the waterfall pages around an item.
 */
public class HomeContract {

    public interface View extends MvpView {
        /**
         * Null when the request failed.
         */
        void showCommonInfo(FreeNumberBean freeNumberBean);

        /**
         * A page of the waterfall, with the state it was asked for.
         */
        void showWaterfallList(BasePagingBean<HomeRecycleViewBean> bean, int state);
    }

    public interface Presenter extends me.charity.core.base.mvp.Presenter<View> {
        void loadCommonInfo();

        void reportError(String code, String data);

        void loadWaterfallList(int id, int weigh, int cid, int state);
    }
}
