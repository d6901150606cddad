package status

/**
 * Alipay's resultStatus codes: [message] gives the code as a number for the failure callback,
 * [memo] its meaning.
 */
object ResultStatus {

    /**
     * The status as a number; -1 when it is missing or not a number.
     */
    @JvmStatic
    fun message(resultStatus: String?): Int = resultStatus?.toIntOrNull() ?: -1

    @JvmStatic
    fun memo(resultStatus: String?): String = when (resultStatus) {
        "9000" -> "订单支付成功"
        "8000" -> "正在处理中，支付结果未知，请查询订单状态"
        "4000" -> "订单支付失败"
        "5000" -> "重复请求"
        "6001" -> "用户中途取消"
        "6002" -> "网络连接出错"
        "6004" -> "支付结果未知，请查询订单状态"
        else -> "支付失败"
    }
}
