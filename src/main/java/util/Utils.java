/*
 * Empty final holder; the private constructor prevents instantiation from outside.
 */
package util;

public final class Utils {

    private Utils() {
    }
}
