package contract;

import me.charity.core.base.mvp.MvpView;

/**
 * Binding a mobile number to the device account by SMS code (the bind-mobile screen).
 */
public class DeviceLoginContract {

    public interface View extends MvpView {
        /**
         * The login went through and the switch config is stored.
         */
        void onBindSuccess();

        void onBindFailed();

        /**
         * The bind request starts.
         */
        void showBindingLoading();

        /**
         * The code was sent; the countdown may start.
         */
        void onSmsCodeSent();
    }

    public interface Presenter extends me.charity.core.base.mvp.Presenter<View> {
        void sendSmsCode(String mobile);

        void login(String mobile, String smsCode);
    }
}
