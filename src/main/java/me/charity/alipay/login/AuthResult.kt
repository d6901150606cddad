package me.charity.alipay.login

/**
 * The map AuthTask.authV2 returns: resultStatus, memo and result, where result is
 * "key=value&key=value" holding result_code, auth_code and alipay_open_id. With [removeBrackets]
 * the surrounding quotes or braces of each value are dropped.
 */
class AuthResult(rawResult: Map<String, String>?, removeBrackets: Boolean) {
    val resultStatus: String? = rawResult?.get("resultStatus")
    val result: String? = rawResult?.get("result")
    val memo: String? = rawResult?.get("memo")
    var resultCode: String? = null
        private set
    var authCode: String? = null
        private set
    var alipayOpenId: String? = null
        private set

    init {
        result?.split("&")?.forEach { pair ->
            val i = pair.indexOf('=')
            if (i < 0) return@forEach
            val key = pair.substring(0, i)
            var value = pair.substring(i + 1)
            if (removeBrackets) value = value.removeSurrounding("\"").removeSurrounding("{", "}")
            when (key) {
                "result_code" -> resultCode = value
                "auth_code" -> authCode = value
                "alipay_open_id" -> alipayOpenId = value
            }
        }
    }

    override fun toString(): String = "authCode={$authCode}; resultStatus={$resultStatus}; memo={$memo}; result={$result}"
}
