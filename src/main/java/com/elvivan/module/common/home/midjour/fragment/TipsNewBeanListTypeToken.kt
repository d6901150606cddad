/*
 * Gson type token that captures List<TipsNewBean> for generic deserialization.
 */
package com.elvivan.module.common.home.midjour.fragment

import com.google.gson.reflect.TypeToken
import com.elvivan.module.common.bean.TipsNewBean

class TipsNewBeanListTypeToken : TypeToken<List<TipsNewBean>>()
