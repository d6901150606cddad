/*
 * Reports a payment outcome; implementers may skip onCancel, whose default does nothing.
 */
package app.callback

interface PayCallback {

    /**
     * 支付成功
     */
    fun onSuccess()

    /**
     * 支付失败
     */
    fun onFailed(errorCode: Int, errorMessage: String?)

    /**
     * 支付取消
     */
    fun onCancel() {

    }

}
