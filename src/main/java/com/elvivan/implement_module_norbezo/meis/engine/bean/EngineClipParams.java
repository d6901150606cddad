package com.elvivan.implement_module_norbezo.meis.engine.bean;

/**
 * The engine parameters of one timeline clip; a copied clip gets its own copy.
 */
public class EngineClipParams implements Cloneable {

    @Override
    public EngineClipParams clone() {
        try {
            return (EngineClipParams) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
