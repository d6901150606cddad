/*
 * Compile-time constants for a release, non-debug build; the deprecated legacy package name holds
 * the same value as the current one.
 */
package app.build;

public final class JCoreBuildInfo {

  public static final boolean debug = false;

  public static final String packageName = "cn.jcore.client.android";

  @Deprecated
  public static final String legacyPackageName = "cn.jcore.client.android";

  public static final String version = "4.2.4";

  public static final int versionCode = 1;

  public static final String buildType = "release";

  public static final String flavor = "";
}
