package me.charity.alipay.pay

/**
 * One Alipay payment: the signed order string from the server, which AlipayPay hands to
 * PayTask.payV2.
 */
class PayInfo(val orderInfo: String?)
