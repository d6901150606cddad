/*
 * Empty class whose annotation records the application class as a Hilt root that has already been
 * processed.
 */
package app.start;

@dagger.hilt.internal.processedrootsentinel.ProcessedRootSentinel(
    roots = "com.elvivan.start.App"
)
public final class RootHolder {
}
