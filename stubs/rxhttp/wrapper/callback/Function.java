// Stand-in for RxHttp (rxhttp.wrapper.callback.Function), which is not served: the function type of
// RxHttpPlugins.setOnParamAssembly.
package rxhttp.wrapper.callback;

import java.io.IOException;

public interface Function<T, R> {

    R apply(T t) throws IOException;
}
