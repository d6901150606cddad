/*
 * A mutable holder of two independent Strings, both null until set, with equality left to Object.
 */
package com.elvivan.implement_module_norbezo.meis.bean;

public class StringPair {

    private String first;
    private String second;


    public String getFirst() {
        return first;
    }

    public String getSecond() {
        return second;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public void setFirst(String first) {
        this.first = first;
    }
}
