package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * The query of a push / deep-link start (pushChannel, pushType, pushValue, pushExtraParam,
 * pushExtraParam1), handed to the main screen.
 */
data class SchemeInfoBean(
    val pushChannel: String?,
    val pushType: String?,
    val pushValue: String?,
    val pushExtraParam: String?,
    val pushExtraParam1: String?
) : Serializable
