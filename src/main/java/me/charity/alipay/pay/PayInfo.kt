package me.charity.alipay.pay

/**
 * The signed order string the server returns for an Alipay payment.
 */
class PayInfo(val orderInfo: String?)
