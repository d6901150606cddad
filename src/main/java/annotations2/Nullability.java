/*
 * Four nullability states; ordinal() and compareTo follow the declared order.
 */
package annotations2;

public enum Nullability {
    ALWAYS,
    UNKNOWN,
    MAYBE,
    NEVER
}
