// Stand-in for RxHttp (rxhttp.wrapper.exception.ParseException), which is not served: thrown by a
// parser when the server answers with an error code in the body.
package rxhttp.wrapper.exception;

import java.io.IOException;

import okhttp3.Response;

public class ParseException extends IOException {

    private final String errorCode;

    // The response is the one being parsed; only the code and message are kept.
    public ParseException(String code, String message, Response response) {
        super(message);
        errorCode = code;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
