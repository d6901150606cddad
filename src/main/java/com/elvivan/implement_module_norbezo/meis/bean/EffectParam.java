/*
 * Generic triple of name, value and type tag for one effect parameter; the type is a free string
 * that is not checked against T.
 */
package com.elvivan.implement_module_norbezo.meis.bean;

import android.annotation.SuppressLint;

/**
 * Represents a single parameter for a visual effect.
 * <p>
 * Stores name, value, and type (e.g., float, string).
 */
public class EffectParam<T> {

    public static final String TYPE_FLOAT = "float";
    public static final String TYPE_STRING = "String";
    public static final String TYPE_BOOLEAN = "boolean";
    public static final String TYPE_OBJECT = "Object";

    /**
     * Differs from TYPE_STRING only in case, and string comparison is case sensitive, so the two
     * tags stay distinct.
     */
    public static final String TYPE_TEXT= "string";

    String name;
    T value;
    String type;
    private static final String TAG = "FxParam";

    @SuppressLint("NewApi")
    public EffectParam(String type, String name, T value) {
        this.name = name;
        this.value = value;
        this.type = type;
    }

    public T getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public void setName(String mName) {
        this.name = mName;
    }


    @Override
    public boolean equals(Object obj) {
        // Delegates to Object, so equality is identity: two parameters with the same name and
        // value are not equal.
        return super.equals(obj);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
