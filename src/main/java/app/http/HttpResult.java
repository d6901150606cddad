/*
 * Holds the outcome of an OkHttp call: a success flag, parsed data or an error, and the Call and
 * Response it came from. The success and failure factories fill fields through the setters. Code,
 * message and headers are read from the Response and fall back to -1 or null when none is
 * attached. The flag and the error are set independently, so callers may need both isSuccessful
 * and isNoError.
 */
package app.http;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.Response;

public final class HttpResult<T> {
    private Throwable error;
    private boolean successful;
    private T data;
    private Call call;
    private Response response;

    /**
     * The flag comes from the caller rather than being assumed true; error stays null, so
     * isNoError returns true.
     */
    public static <T> HttpResult<T> success(boolean z, T t, Call call, Response response) {
        HttpResult<T> httpResult = new HttpResult<>();
        httpResult.setSuccessful(z);
        httpResult.setData(t);
        httpResult.setCall(call);
        httpResult.setResponse(response);
        return httpResult;
    }

    /**
     * Data stays null; if response is null, getCode returns -1 and getMessage and getHeaders
     * return null.
     */
    public static <T> HttpResult<T> failure(boolean z, Call call, Response response, Throwable th) {
        HttpResult<T> httpResult = new HttpResult<>();
        httpResult.setSuccessful(z);
        httpResult.setCall(call);
        httpResult.setResponse(response);
        httpResult.setError(th);
        return httpResult;
    }

    public void setError(Throwable th) {
        this.error = th;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public void setData(T t) {
        this.data = t;
    }

    public void setCall(Call call) {
        this.call = call;
    }

    public void setSuccessful(boolean z) {
        this.successful = z;
    }

    public boolean isSuccessful() {
        return this.successful;
    }

    public Response getResponse() {
        return this.response;
    }

    public Call getCall() {
        return this.call;
    }

    public boolean isNoError() {
        return this.error == null;
    }

    public Throwable getError() {
        return this.error;
    }

    public T getData() {
        return this.data;
    }

    /**
     * -1 stands for "no Response attached" rather than an HTTP status.
     */
    public int getCode() {
        Response response = this.response;
        if (response == null) {
            return -1;
        }
        return response.code();
    }

    public String getMessage() {
        Response response = this.response;
        if (response == null) {
            return null;
        }
        return response.message();
    }

    public Headers getHeaders() {
        Response response = this.response;
        if (response == null) {
            return null;
        }
        return response.headers();
    }
}
