/*
 * Sorted map that rejects duplicate keys: put throws instead of replacing the existing value.
 */
package app.util;

import java.util.TreeMap;

/**
 * 不允许重复的键值对
 *
 * @param <K> 键的类型
 * @param <V> 值的类型
 */
public class UniqueKeyMap<K, V> extends TreeMap<K, V> {
    private String tipText;

    public UniqueKeyMap(String tipText) {
        this.tipText = tipText;
    }

    @Override
    public V put(K key, V value) {
        // The key is formatted into tipText, so a tipText of "dup %s" and key "a" gives "dup a".
        if (containsKey(key))
            throw new RuntimeException(String.format(tipText, key));
        return super.put(key, value);
    }
}
