package com.elvivan.module.common.util;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.LoginSettings;

/**
 * One-key (carrier) login through JVerification.
 */
public class LoginStateUtils {

    /**
     * The answer of a one-key login: code 6000 with the login token, 6002 when the user cancelled,
     * any other code on failure.
     */
    public interface LoginTokenCallback {
        void onLoginResult(int code, @Nullable String token);

        void onLoginCancel(int code, @Nullable String deviceId);
    }

    public static void initOneKeyLogin(Context context) {
        JVerificationInterface.init(context.getApplicationContext());
    }

    /**
     * Opens the carrier's login page. It stays open until the caller dismisses it, so the caller
     * can close it when the token has been handed on.
     */
    public static void requestLoginToken(Activity activity, LoginTokenCallback callback) {
        LoginSettings settings = new LoginSettings();
        settings.setAutoFinish(false);
        JVerificationInterface.loginAuth(activity, settings, (code, content, operator) -> callback.onLoginResult(code, content));
    }

    /**
     * After a login by another way (SMS), the carrier's login page, if open, is no longer needed.
     */
    public static void notifyLoginSuccess(Activity activity) {
        JVerificationInterface.dismissLoginAuthActivity();
    }
}
