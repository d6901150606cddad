/*
 * Inlined compile-time constants for another module's package, debug flag and build type.
 */
package quarenix;

/**
 * Build-time module metadata.
 */
public final class QuareNix {
  public static final String modulePackage = "com.dorveren.course";

  public static final boolean isDebug = false;

  public static final String buildType = "release";
}
