package contract;

import com.elvivan.module.common.bean.QuadraticListBean;

import java.util.List;

import me.charity.core.base.mvp.MvpView;

/**
 * The templates recommended on the making and result screens.
 */
public class QuadraticListContract {

    public interface View extends MvpView {
        /**
         * Null when the request failed.
         */
        void showRecommendList(List<QuadraticListBean> list);
    }

    public interface Presenter extends me.charity.core.base.mvp.Presenter<View> {
        void loadRecommendList();
    }
}
