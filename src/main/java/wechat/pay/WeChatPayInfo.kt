package wechat.pay

/**
 * The WeChat Pay parameters of one order (from the server's WechatPayBean), as WeChatPay hands
 * them to the WeChat SDK's pay request.
 */
class WeChatPayInfo(
    var sign: String? = null,
    var timestamp: String? = null,
    var partnerid: String? = null,
    var wxPackage: String? = null,
    var appid: String? = null,
    var noncestr: String? = null,
    var prepayid: String? = null
) {
    /** wxPackage under the name of the WeChat field, "package". */
    var `package`: String?
        get() = wxPackage
        set(value) {
            wxPackage = value
        }
}
