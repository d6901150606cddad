/*
 * Receiver of a request's string result or its throwable.
 */
package callback;

/**
 * 请求结果回调接口
 * 返回字符串响应或错误
 */
public interface ResponseCallback {
    void onResponse(String response);
    void onError(Throwable throwable);
}
