package android.extensions.annotations

/**
 * Source-only marker for properties.
 */
@Target(AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.SOURCE)
annotation class PropertyOnlyMarker
