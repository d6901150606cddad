package android.extensions.annotations

/**
 * This annotation is applicable to classes, but has BINARY retention, so
 * it should be kept in the bytecode without exposing for reflection
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class BinaryClassMarker
