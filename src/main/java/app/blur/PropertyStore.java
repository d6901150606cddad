/*
 * String key-value store that offers put, a size count and delete.
 */
package app.blur;

public interface PropertyStore {
    void put(String key, String value);

    void delete();

    int size();
}
