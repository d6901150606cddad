/*
 * Unchecked; a code of 404 yields "Http Response Code is :404".
 */
package image.exception;

/**
 * HTTP响应码异常
 */
public class HttpResponseCodeException extends RuntimeException {

	public HttpResponseCodeException(int code) {
		super("Http Response Code is :" + code);
	}
}
