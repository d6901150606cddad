package contract;

import android.app.Activity;

import com.elvivan.module.common.bean.GuidePageBean;

import java.util.List;

import me.charity.core.base.mvp.MvpView;

/**
 * The cold-start screen: login state, one-key or SMS login, app id sync and splash-ad reports.
 */
public class SplashContract {

    public interface SplashView extends MvpView {
        /**
         * The stored login is known to be valid.
         */
        void onLoginStateChecked();

        /**
         * The user state is loaded; the screen decides between the splash ad and going on.
         */
        void onPreLoginCheck();

        /**
         * The app can be used without a login; the login form and one-key login are set up.
         */
        void onPreLoginSuccess();

        /**
         * The pages of the first-run guide (an ArrayList).
         */
        void onGuidePagesLoaded(List<GuidePageBean> pages);

        /**
         * The SMS code was sent.
         */
        void startResendCountdown();

        /**
         * The login went through; the screen goes on by the login type.
         */
        void onLoginRouteReady();

        void onLoadingStarted();

        void onLoadingDone();
    }

    public interface Presenter extends me.charity.core.base.mvp.Presenter<SplashView> {
        void refreshUserInfo();

        /**
         * fromLoginCheck is true when the stored login was just checked.
         */
        void loadUserState(boolean fromLoginCheck);

        void syncAppId();

        void updateAppId(int versionCode);

        void goToLogin(Activity activity);

        void loadConfig();

        void fetchLoginState();

        void loginWithOneKey(String token);

        void sendSmsCode(String mobile);

        void loginWithMobile(String mobile, String smsCode);

        void reportAdError(String code, String message);

        void reportAdShow(String ecpm, String platform);
    }
}
