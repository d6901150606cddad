package contract;

import me.charity.core.base.mvp.MvpView;

/**
 * Logging in: LoginView and Presenter for the SMS login screen, View and PayLoginPresenter for
 * the pages that pay and log in together (one-click or SMS).
 */
public class LoginContract {

    public interface LoginView extends MvpView {
        /**
         * The code was sent; the countdown may start.
         */
        void onSmsCodeSent();

        /**
         * The login went through and the switch config is stored.
         */
        void onLoginSuccess();

        void onLoginStart();

        void onLoginFailed();

        /**
         * The user level is stored after the login.
         */
        void onUserLevelLoaded();
    }

    public interface Presenter extends me.charity.core.base.mvp.Presenter<LoginView> {
        void loadUserLevel();

        void login(String mobile, String smsCode);

        void sendSmsCode(String mobile);
    }

    public interface View extends MvpView {
        /**
         * The switch config was reloaded (or cleared) after a login.
         */
        void refreshConfig();

        void onPaySuccess();

        void onLoginSuccess();

        /**
         * One-click login failed; the login page closes.
         */
        void finishLogin();

        /**
         * The code was sent; the countdown may start.
         */
        void startCountdown();
    }

    public interface PayLoginPresenter extends me.charity.core.base.mvp.Presenter<View> {
        void payWechatOrder(long goodsId);

        void payAlipayOrder(long goodsId);

        void loginByOneClick(String token);

        void sendSmsCode(String mobile);

        void loginBySms(String mobile, String smsCode);
    }
}
