package annotations

/**
 * 标注下某个参数是可空的
 */
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD)
@Retention(AnnotationRetention.SOURCE)
annotation class NullableMarker
