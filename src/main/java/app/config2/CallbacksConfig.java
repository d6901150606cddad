/*
 * Static build flags for a release, non-debug build of one package.
 */
package app.config2;

public final class CallbacksConfig {
  public static final boolean debug = false;

  public static final String packageName = "com.dylanc.callbacks";

  public static final String buildType = "release";
}
