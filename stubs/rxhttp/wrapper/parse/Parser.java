// Stand-in for RxHttp (rxhttp.wrapper.parse.Parser), which is not served: turns an OkHttp response
// into the value RxHttp.asParser emits.
package rxhttp.wrapper.parse;

import java.io.IOException;

import okhttp3.Response;

public interface Parser<T> {

    T onParse(Response response) throws IOException;
}
