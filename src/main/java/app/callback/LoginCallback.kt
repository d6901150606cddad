/*
 * Reports a login outcome; onCancel is a no-op unless an implementer overrides it.
 */
package app.callback

interface LoginCallback {

    /**
     * 登录成功
     */
    fun onSuccess()

    /**
     * 登录失败
     */
    fun onFailed(errorCode: Int, errorMessage: String?)

    /**
     * 登录取消
     */
    fun onCancel() {

    }

}
