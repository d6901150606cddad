/*
 * Declares the partner centre's MVP pair: the Presenter asks for team and profit lists by a type,
 * the special member info, a withdrawal and WeChat binding with an auth code. The View has a
 * callback for each kind of answer, with the withdrawal reported as an int result.
 */
package contract;

import com.elvivan.module.common.bean.PartnerProfitBean;
import com.elvivan.module.common.bean.PartnerTeamBean;
import com.elvivan.module.common.bean.UserInfoBean;

import me.charity.core.base.mvp.MvpView;

/**
 * The partner centre: team, income, withdrawing and binding WeChat.
 */
public class PartnerContract {

    public interface View extends MvpView {
        void onTeamLoaded(PartnerTeamBean partnerTeamBean);

        void onWxBindSuccess();

        void onUserInfoLoaded(UserInfoBean userInfoBean);

        void onWithdrawResult(int result);

        void onProfitLoaded(PartnerProfitBean partnerProfitBean);
    }

    public interface Presenter extends me.charity.core.base.mvp.Presenter<View> {
        void loadTeam(int type);

        void bindWxAccount(String authCode);

        void loadSpecialMember();

        void withdraw();

        void loadProfit(int type);
    }
}
