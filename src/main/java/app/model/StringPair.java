/*
 * Mutable holder of two strings whose public fields can be read and written directly or through
 * the accessors.
 */
package app.model;

public class StringPair {
    public String first, second;

    public String getSecond() {
        return this.second;
    }

    public String getFirst() {
        return this.first;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public void setSecond(String second) {
        this.second = second;
    }
}
