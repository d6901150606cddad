package midjourneycontract;

import com.elvivan.module.common.bean.StyleBean;

import java.util.List;

import me.charity.core.base.mvp.MvpView;

/**
 * The Midjourney styles of one category.
 */
public class MidjourneyStyleContract {

    public interface View extends MvpView {
        /**
         * Null when the request failed.
         */
        void showStyles(List<StyleBean> list);
    }

    public interface Presenter extends me.charity.core.base.mvp.Presenter<View> {
        void loadStyles(int cid);
    }
}
