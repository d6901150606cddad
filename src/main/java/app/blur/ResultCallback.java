package app.blur;

/**
 * 结果处理
 *
 * @param <T> 结果类型
 */
public interface ResultCallback<T> {
    /**
     * Receives the finished result of type T.
     */
    void onResult(T result);
}
