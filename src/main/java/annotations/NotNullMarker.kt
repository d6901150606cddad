package annotations

/**
 * 标注下某个参数是非空的
 */
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD)
@Retention(AnnotationRetention.SOURCE)
annotation class NotNullMarker
