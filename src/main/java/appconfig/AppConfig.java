/*
 * Compile-time constants for the module's package, debug flag, build type and event base URL;
 * javac inlines them into callers.
 */
package appconfig;

/**
 * Build-time module metadata.
 */
public final class AppConfig {
  public static final String modulePackage = "com.elvivan.module.common";

  public static final boolean isDebug = false;

  public static final String buildType = "release";

  public static final String eventBaseUrl = "https://api.example";
}
