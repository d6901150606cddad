/*
 * Maps the four app-defined error codes, 1000 through 1003, to fixed user-facing messages.
 * getErrorMessage looks each code up in a map that is filled once, when the object initializes.
 */
package app.wechat.error

import com.tencent.mm.opensdk.modelbase.BaseResp

import java.util.HashMap

object WxErrorCodes : BaseResp.ErrCode {

    const val ERR_NOT_INSTALLED = 1000
    const val ERR_ORDER_PARAMS_INVALID = 1001
    const val ERR_SHARE_PARAMS_INVALID = 1002
    const val ERR_AUTH_FAILED = 1003

    private const val MSG_NOT_INSTALLED =
        "\u672a\u5b89\u88c5\u5fae\u4fe1\u6216\u5f53\u524d\u5fae\u4fe1\u7248\u672c\u4e0d\u652f\u6301\u8be5\u64cd\u4f5c"
    private const val MSG_ORDER_PARAMS_INVALID = "\u8ba2\u5355\u53c2\u6570\u4e0d\u5408\u6cd5"
    private const val MSG_SHARE_PARAMS_INVALID = "\u5206\u4eab\u53c2\u6570\u4e0d\u5408\u6cd5"
    private const val MSG_AUTH_FAILED = "\u5fae\u4fe1\u6388\u6743\u5931\u8d25"

    private val messages = HashMap<Int, String>().apply {
        put(ERR_NOT_INSTALLED, MSG_NOT_INSTALLED)
        put(ERR_ORDER_PARAMS_INVALID, MSG_ORDER_PARAMS_INVALID)
        put(ERR_SHARE_PARAMS_INVALID, MSG_SHARE_PARAMS_INVALID)
        put(ERR_AUTH_FAILED, MSG_AUTH_FAILED)
    }

    /**
     * Returns null for any code outside the four registered ones, such as 1004 or an SDK code, so
     * callers must allow for a missing message.
     */
    fun getErrorMessage(errorCode: Int): String? = messages[errorCode]
}
