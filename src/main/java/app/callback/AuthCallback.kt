/*
 * Reports an authorization outcome; onCancel does nothing unless an implementer overrides it.
 */
package app.callback

interface AuthCallback {

    /**
     * 授权成功
     */
    fun onSuccess(accessCode: String?)

    /**
     * 授权失败
     */
    fun onFailed(errorCode: Int, errorMessage: String?)

    /**
     * 授权取消
     */
    fun onCancel() {

    }

}
