package android.extensions.annotations

/**
 * This annotation is applicable to type use, but has BINARY retention, so
 * it should be kept in the bytecode without exposing for reflection
 */
@Target(AnnotationTarget.TYPE)
@Retention(AnnotationRetention.BINARY)
annotation class BinaryTypeUseMarker
