// Stand-in for Room RxJava3 (androidx.room.rxjava3), which is not served: wraps a DAO query in an
// RxJava 3 Single.
package androidx.room.rxjava3;

import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.Single;

public final class RxRoom {

    private RxRoom() {
    }

    /**
     * Runs the query on subscription; a null result is reported as EmptyResultSetException.
     */
    public static <T> Single<T> createSingle(final Callable<? extends T> callable) {
        return Single.fromCallable(() -> {
            T result = callable.call();
            if (result == null) {
                throw new EmptyResultSetException("Query returned empty result set.");
            }
            return result;
        });
    }
}
