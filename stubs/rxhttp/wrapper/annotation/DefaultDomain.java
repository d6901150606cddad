// Stand-in for RxHttp (rxhttp.wrapper.annotation.DefaultDomain), which is not served: marks the
// static field holding the domain that rxhttp-compiler's RxHttp puts before relative urls.
package rxhttp.wrapper.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface DefaultDomain {
}
