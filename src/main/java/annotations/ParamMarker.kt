/*
 * Source-only marker for parameters and fields, dropped after compilation.
 */
package annotations

@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD)
@Retention(AnnotationRetention.SOURCE)
annotation class ParamMarker
