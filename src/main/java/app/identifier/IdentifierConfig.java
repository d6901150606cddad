/*
 * Fixed settings for the identifier code; each field is a static final primitive or String, so the
 * compiler inlines these values into any code that uses them.
 */
package app.identifier;

// 库配置常量
public final class IdentifierConfig {
    // 库文件名
    public static final String SDK_JAR_NAME = "1.0.0.1.jar";

    // 版本号
    public static final int VERSION_CODE = 1;

    // 构建类型
    public static final String BUILD_TYPE = "release";

    // 标识符提供者包名
    public static final String PROVIDER_PACKAGE = "com.vivo.identifier";

    public static final String DEFAULT_VALUE = "";

    // 调试开关
    public static final boolean DEBUG_ENABLED = false;
}
