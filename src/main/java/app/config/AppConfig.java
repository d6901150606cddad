/*
 * Build-time constants: debug logging off, the application id and a release build type.
 */
package app.config;

public final class AppConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.example.module.res";
    public static final String BUILD_TYPE = "release";




}
