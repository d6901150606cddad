/*
 * Runtime-retained meta-annotation with one class element, which reflection can read from the
 * annotation types it marks.
 */
package annotations2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Meta-annotation naming the type it applies to.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.ANNOTATION_TYPE})
@Documented
public @interface ApplicableType {
    // Defaults to Object.class when the element is left unset.
    Class<?> applicableTo() default Object.class;
}
