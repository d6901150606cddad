package login

import android.app.Activity
import app.callback.AuthCallback

/**
 * One third-party login: starts authorising with [loginInfo] from [activity] and reports the
 * outcome once to [loginCallback].
 */
interface LoginService<T> {
    fun login(activity: Activity, loginInfo: T, loginCallback: AuthCallback)
}
