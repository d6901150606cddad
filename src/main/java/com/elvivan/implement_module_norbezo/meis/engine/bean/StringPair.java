/*
 * Holds two public, mutable strings with no constructor logic or checks.
 */
package com.elvivan.implement_module_norbezo.meis.engine.bean;

public class StringPair {
    public String first;
    public String second;
}
