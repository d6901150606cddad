/*
 * Describes a blur by width, height and radius, with create and delete calls.
 */
package app.blur;

public interface BlurInfo {
    void create();

    int getWidth();

    int getHeight();

    int getRadius();

    void delete();
}
