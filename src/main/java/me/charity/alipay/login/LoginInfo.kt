package me.charity.alipay.login

/**
 * The signed auth-info string the server builds for an Alipay authorisation; AuthTask takes it
 * as text.
 */
class LoginInfo(private val authInfo: String) {
    override fun toString(): String = authInfo
}
