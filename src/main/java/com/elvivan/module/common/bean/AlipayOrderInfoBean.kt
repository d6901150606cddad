package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * Answer of an Alipay order request: the signed order string for the Alipay SDK.
 */
data class AlipayOrderInfoBean(
    val alipay: String?
) : Serializable
