/*
 * Runtime-retained meta-annotation that carries a list of element kinds, readable through
 * reflection on the annotation types it marks.
 */
package annotations2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Meta-annotation listing element types.
 */
@Target({ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ElementTargets {
    // Empty array by default.
    ElementType[] value() default {};
}
