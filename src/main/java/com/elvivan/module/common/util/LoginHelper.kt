package com.elvivan.module.common.util

import android.content.Context
import me.charity.core.net.HttpConfig

/**
 * Ends the session on this device: requests go out without a user token from now on.
 */
object LoginHelper {

    @JvmStatic
    fun logout(context: Context) {
        HttpConfig.userToken = ""
    }
}
