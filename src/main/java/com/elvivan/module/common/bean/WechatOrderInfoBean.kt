package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * Answer of a WeChat order request: the pay parameters for the WeChat SDK.
 */
data class WechatOrderInfoBean(
    val wxpay: WechatPayBean?
) : Serializable
