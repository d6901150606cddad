/*
 * Shrinks a list in place to a given length by removing its trailing elements.
 */
package com.elvivan.module.common.util;

import java.util.List;

/**
 * 列表工具类
 */
public class ListUtils {

    /**
     * 截断列表的多余元素
     *
     * @param list 要截断的列表
     * @param newLength 新的长度
     */
    public static <T> void truncate(List<T> list, int newLength) {
        // Null list, negative length or a length above the size leaves the list untouched.
        if (list == null || newLength < 0 || newLength > list.size()) {
            return;
        }
        // 从后往前删除多余的元素
        for (int i = list.size() - 1; i >= newLength; i--) {
            list.remove(i);
        }
    }
}
