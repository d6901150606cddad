/*
 * MVP pair for the refund state screen: requestRefundStatus asks for the state, and the View
 * receives it as the website configuration bean.
 */
package contract;

import com.elvivan.module.common.bean.WebsiteConfigBean;

import me.charity.core.base.mvp.MvpView;

/**
 * The state of the user's refund (subscription management).
 */
public class RefundStatusContract {

    public interface View extends MvpView {
        void showRefundStatus(WebsiteConfigBean websiteConfigBean);
    }

    public interface Presenter extends me.charity.core.base.mvp.Presenter<View> {
        void requestRefundStatus();
    }
}
