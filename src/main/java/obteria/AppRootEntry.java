/*
 * Holds Hilt's aggregated-root metadata naming the @HiltAndroidApp application root, for Hilt to
 * collect when building components.
 */
package obteria;

import dagger.hilt.android.HiltAndroidApp;

import dagger.hilt.internal.aggregatedroot.AggregatedRoot;

@AggregatedRoot(
    root = "com.elvivan.start.App",
    rootPackage = "com.elvivan.start",
    rootSimpleNames = "App",
    originatingRootPackage = "com.elvivan.start",
    originatingRootSimpleNames = "App",
    originatingRoot = "com.elvivan.start.App",
    rootAnnotation = HiltAndroidApp.class
)
public class AppRootEntry {}
