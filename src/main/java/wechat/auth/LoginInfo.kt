package wechat.auth

/**
 * What WeChat authorisation needs: the app id registered with WeChat.
 */
class LoginInfo(var appId: String? = null)
