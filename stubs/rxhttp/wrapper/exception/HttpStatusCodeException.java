// Stand-in for RxHttp (rxhttp.wrapper.exception.HttpStatusCodeException), which is not served:
// thrown when a response's status code is not 2xx.
package rxhttp.wrapper.exception;

import java.io.IOException;

import okhttp3.Response;

public class HttpStatusCodeException extends IOException {

    private final int statusCode;

    public HttpStatusCodeException(Response response) {
        super(response.code() + " " + response.message());
        statusCode = response.code();
    }

    public int getStatusCode() {
        return statusCode;
    }
}
