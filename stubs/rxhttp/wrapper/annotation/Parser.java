// Stand-in for RxHttp (rxhttp.wrapper.annotation.Parser), which is not served: marks a Parser
// class for rxhttp-compiler, which generates RxHttp.as<name>(...) for it and one
// as<name><Wrapper>(...) per wrapper class.
package rxhttp.wrapper.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Parser {

    String name();

    Class<?>[] wrappers() default {};
}
