package app.identifier;

import android.content.Context;

/**
 * 标识提供者接口包装类
 */
public class IdentifierHelper {
    /**
     * 获取属性值
     *
     * @param context 上下文
     * @param propId  属性ID
     * @return 属性值
     */
    public static String getPropertyValue(Context context, String propId) {
        // No client is held here; every call asks getInstance(context) afresh and delegates to
        // whatever instance it returns.
        return IdentifierClient.getInstance(context).getPropertyValue(propId);
    }

    /**
     * 获取标识符
     *
     * @param context 上下文
     * @return 标识符
     */
    public static String getIdentifier(Context context) {
        return IdentifierClient.getInstance(context).getIdentifier();
    }

    /**
     * 获取次要标识符
     *
     * @param context 上下文
     * @return 次要标识符
     */
    public static String getSecondaryIdentifier(Context context) {
        return IdentifierClient.getInstance(context).getSecondaryIdentifier();
    }

    /**
     * 获取属性
     *
     * @param context 上下文
     * @param propId  属性ID
     * @return 属性
     */
    public static String getProperty(Context context, String propId) {
        return IdentifierClient.getInstance(context).getProperty(propId);
    }

    /**
     * 判断是否支持
     *
     * @param context 上下文
     * @return 是否支持
     */
    public static boolean isSupported(Context context) {
        // The other getters are not gated on this check; callers decide whether to test support
        // first.
        return IdentifierClient.getInstance(context).isSupported();
    }
}
