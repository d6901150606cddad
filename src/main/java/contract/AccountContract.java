package contract;

import com.elvivan.module.common.bean.AppVersionBean;

import me.charity.core.base.mvp.MvpView;

/**
 * Settings account actions: version check and cancelling the account.
 */
public class AccountContract {

    public interface View2 extends MvpView {
        /**
         * The result of the version check; the bean tells whether this already is the newest one.
         */
        void showAppUpdate(AppVersionBean appVersionBean);

        /**
         * The account was cancelled; the screen goes to the login page.
         */
        void navigateToLogin();
    }

    public interface Presenter extends me.charity.core.base.mvp.Presenter<View2> {
        void checkVersion();

        void cancelAccount();
    }
}
