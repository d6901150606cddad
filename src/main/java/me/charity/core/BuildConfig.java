/**
 * The build constants of the me.charity.core library module, as the Android Gradle plugin
 * generates them for a release build.
 */
package me.charity.core;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "me.charity.core";
  public static final String BUILD_TYPE = "release";
}
