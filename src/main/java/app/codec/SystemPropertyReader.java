/*
 * Reads Android system properties by looking up android.os.SystemProperties by name at runtime and
 * calling its get through reflection.
 */
package app.codec;

import java.lang.reflect.Method;

public class SystemPropertyReader {

    /**
     * 获取指定系统信息的属性值，反射android.os.SystemProperties的get(String key, String def)
     *
     * @param key          属性的名字
     * @param defaultValue 没有找到属性时的默认值
     */
    public static String get(String key, String defaultValue) {
        String value = defaultValue;
        try {
            Class clazz = Class.forName("android.os.SystemProperties");
            Method method = clazz.getMethod("get", String.class, String.class);
            // get is static, so invoke ignores the receiver; any failure, such as the class being
            // absent, leaves defaultValue.
            value = (String) method.invoke(clazz, key, defaultValue);
        } catch (Exception e) {
        }
        return value;
    }
}
