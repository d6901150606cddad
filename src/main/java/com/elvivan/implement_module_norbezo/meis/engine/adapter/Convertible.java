package com.elvivan.implement_module_norbezo.meis.engine.adapter;

/**
 * An editor bean that converts into its local (saved-project) form T.
 */
public interface Convertible<T> {
    T toLocal();
}
