package contract;

import me.charity.core.base.mvp.MvpView;

/**
 * Application to become a partner.
 */
public class ApplyPartnerContract {

    public interface View extends MvpView {
        /**
         * The application was accepted by the server.
         */
        void onApplySubmitted();
    }

    public interface Presenter extends me.charity.core.base.mvp.Presenter<View> {
        void applyPartner(String name, String mobile, String remark);
    }
}
