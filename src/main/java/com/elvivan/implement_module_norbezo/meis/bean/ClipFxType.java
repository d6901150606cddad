package com.elvivan.implement_module_norbezo.meis.bean;

import java.io.Serializable;

/**
 * The kind of fx a clip carries (its type and name); a copied clip gets its own copy.
 */
public class ClipFxType implements Cloneable, Serializable {
    private String type;
    private String name;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public ClipFxType clone() {
        try {
            return (ClipFxType) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
