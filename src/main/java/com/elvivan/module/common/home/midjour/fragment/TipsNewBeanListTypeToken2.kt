/*
 * Gson type token that captures List<TipsNewBean>, the same type as TipsNewBeanListTypeToken.
 */
package com.elvivan.module.common.home.midjour.fragment

import com.google.gson.reflect.TypeToken
import com.elvivan.module.common.bean.TipsNewBean

class TipsNewBeanListTypeToken2 : TypeToken<List<TipsNewBean>>()
