// Stand-in for Room RxJava3 (androidx.room.rxjava3), which is not served: the error of a Single
// query that found no row.
package androidx.room.rxjava3;

public class EmptyResultSetException extends RuntimeException {

    public EmptyResultSetException(String message) {
        super(message);
    }
}
