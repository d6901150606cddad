package android.extensions.annotations

/**
 * Source-only marker for type uses.
 */
@Target(AnnotationTarget.TYPE)
@Retention(AnnotationRetention.SOURCE)
annotation class TypeUseMarker
