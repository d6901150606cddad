/*
 * Wraps one transient value, so serialization skips it; setValue never calls the empty
 * onValueChanged hook.
 */
package com.elvivan.implement_module_norbezo.meis.engine.bean;

import java.io.Serializable;

public class ValueHolder<T> implements Cloneable, Serializable {
    private transient T value;

    public ValueHolder() {
    }

    public ValueHolder(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    public void onValueChanged(T value) {
    }

    public void setValue(T value) {
        this.value = value;
    }
}
