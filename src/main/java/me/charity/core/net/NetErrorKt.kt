/*
 * Turns any Throwable into a user-facing message and a numeric code for network calls. The when
 * branches are tried in order, so the first matching exception type decides the text.
 */
@file:JvmName("NetErrorKt")

package me.charity.core.net

import rxhttp.wrapper.exception.HttpStatusCodeException
import rxhttp.wrapper.exception.ParseException

import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.JsonSyntaxException

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

val Throwable.errorMsg: String
    get() = when (this) {
        is UnknownHostException -> {
            //没有网络之类的
            if (NetworkUtils.isConnected()) "网络连接不可用，请稍后重试" else "当前无网络，请检查你的网络设置"
        }

        is SocketTimeoutException, is TimeoutException -> {
            "连接超时，请稍后再试"
        }

        is ConnectException -> {
            "网络不给力，请稍候重试";
        }

        is HttpStatusCodeException  -> {
            val code = statusCode
            // For example, 404 maps to the first text, 503 to the second, and 302 or 600 to the
            // fallback with the exception message.
            when (code) {
                in 401..499 -> "服务器无法处理请求"

                in 500..599 -> "服务器处理请求出错"

                else -> "请求失败 ${message}"
            }
        }

        is JsonSyntaxException -> {
            "数据解析失败,请稍后再试"
        }

        is ParseException -> {
            // For envelopes from BaseBeanParser this is the server message, with the code string
            // used when it is null.
            message ?: getErrorCode()
        }

        else -> {
            message ?: toString()
        }
    }

val Throwable.errorCode: Int
    get() {
        // Stays -1 for other exception types, and for parse codes that are not numeric.
        var code = -1
        if ( this is HttpStatusCodeException) code = statusCode
        else if ( this is ParseException) code = getErrorCode().toIntOrNull() ?: -1

        return code
    }
