/*
 * Provides the input filter for prompt text. Each inserted chunk is checked against a negated
 * character class.
 */
package com.elvivan.module.common.home.midjour.fragment

import android.text.InputFilter
import android.text.Spanned
import com.hjq.toast.ToastUtils
import java.util.regex.Pattern

/** Removes characters outside the allowed prompt character set and tells the user about it. */
class SpecialCharInputFilter : InputFilter {

    var pattern: Pattern =
        Pattern.compile(
            "[^a-zA-Z0-9\\u4E00-\\u9FA5_\\[\\]【】,，:：<>。.\\-\" \"]"
        )

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): String? {
        val matcher = pattern.matcher(source)
        // Returning null keeps the typed text unchanged. Otherwise a toast is shown, and the
        // inserted text is replaced by a copy with every disallowed character removed, so "a@b"
        // becomes "ab". The returned String carries no spans.
        return if (!matcher.find()) null else {
            ToastUtils.show("您输入的提示词中含有部分AI无法识别的特殊字符，系统已经自动为您剔除，您可以正常使用！")
            source.toString()
                .replace("[^a-zA-Z0-9\\u4E00-\\u9FA5_\\[\\]【】,，:：<>。.\\-\" \"]".toRegex(), "")
        }
    }
}
