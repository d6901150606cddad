package contract;

import com.elvivan.module.common.bean.EquityInfoBean;

import me.charity.core.base.mvp.MvpView;

/**
 * Redeeming an equity code (the equity-code centre screen).
 */
public class EquityExchangeContract {

    public interface View extends MvpView {
        /**
         * What the redeemed code grants.
         */
        void showEquityInfo(EquityInfoBean equityInfoBean);
    }

    public interface Presenter extends me.charity.core.base.mvp.Presenter<View> {
        void exchangeEquity(String equityCode, String pushChannel);

        /**
         * Reports that the user came in through the shortcut with this id.
         */
        void updateShortcutStatus(String shortCutId);
    }
}
