/*
 * Uninstantiable holder with no members, because its only constructor is private.
 */
package app.config2;

public final class Constants {
  private Constants() {
  }
}
