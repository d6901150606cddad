/*
 * Holds no members, and its private constructor prevents any instance from being created.
 */
package app.build;

public final class JCoreBuildInfoUtils {
  private JCoreBuildInfoUtils() {
  }
}
