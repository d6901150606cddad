package wechat.pay

/**
 * The signed prepay order the server returns for WeChat Pay, field by field as PayReq takes it.
 */
class WeChatPayInfo @JvmOverloads constructor(
    var sign: String? = null,
    var timestamp: String? = null,
    var partnerid: String? = null,
    var wxPackage: String? = null,
    var appid: String? = null,
    var noncestr: String? = null,
    var prepayid: String? = null
)
