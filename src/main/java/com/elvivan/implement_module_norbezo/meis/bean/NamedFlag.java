/*
 * Pairs a name with an on/off flag, both held in public mutable fields.
 */
package com.elvivan.implement_module_norbezo.meis.bean;

public class NamedFlag {
    public String name;
    public boolean enabled;

    public NamedFlag(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }
}
