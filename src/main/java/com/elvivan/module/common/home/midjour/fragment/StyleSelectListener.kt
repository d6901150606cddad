/*
 * Declares a callback that receives the StyleBean a user picks.
 */
package com.elvivan.module.common.home.midjour.fragment

import com.elvivan.module.common.bean.StyleBean

interface StyleSelectListener {
    fun onStyleSelected(styleBean: StyleBean)
}
