/*
 * Unwraps the BaseBean envelope of an OkHttp response into its data, or throws ParseException
 * carrying the envelope's code and message. The envelope type arguments come from the TypeParser
 * types.
 */
package me.charity.core.net

import android.content.Intent

import rxhttp.wrapper.annotation.Parser

import com.alibaba.android.arouter.launcher.ARouter

import rxhttp.wrapper.exception.ParseException

import java.io.IOException
import java.lang.reflect.Type

import me.charity.core.base.mvp.BaseBean
import me.charity.core.base.mvp.BasePagingBean

import okhttp3.Response

import rxhttp.wrapper.parse.TypeParser
import rxhttp.wrapper.utils.convertTo

/**
 *
 * 自定义Parser,针对 BaseBean<T> 进行自动去壳处理，如果你是其他格式，更改这里即可
 */
@Parser(name = "Response", wrappers = [BasePagingBean::class])
open class BaseBeanParser<T> : TypeParser<T> {

    protected constructor() : super()

    @Throws(IOException::class)
    override fun onParse(response: Response): T {
        val type = types

        val data: BaseBean<T> = response.convertTo(BaseBean::class, *type)

        var value = data.data

        // On failure, or on null data when the first type argument is String, the message takes
        // the value's place, so a successful String call with null data returns the message.
        if (!data.isSuccess || (value == null && type[0] == String::class.java)) {
            value = data.message as? T
        }

        if (data.isSuccess && value != null) {
            return value
        }

        // Navigation runs before the throw below, so the caller still gets the error.
        if (data.isTokenInvalid) {
            //token 失效，跳转登录页面

            ARouter.getInstance()
                .build("/app/entrance/LoginActivity")
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation()
        }

        // The code is stored as a string; errorCode parses it back to Int.
        throw ParseException(data.code.toString(), data.message , response)
    }

    constructor(type: Type) : super(type)
}
