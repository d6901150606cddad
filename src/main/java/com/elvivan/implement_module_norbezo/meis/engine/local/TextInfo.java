/*
 * Keeps one template text for saving: index and text are fixed by the constructor, while font and
 * colour stay null until their setters run.
 */
package com.elvivan.implement_module_norbezo.meis.engine.local;

import java.io.Serializable;

/**
 * The saved form of a template text: its id, text, font and RGBA colour.
 */
public class TextInfo implements Serializable {
    private int index;
    private String text;
    private String font;
    private float[] textColor;

    public TextInfo(int index, String text) {
        this.index = index;
        this.text = text;
    }

    public int getIndex() {
        return index;
    }

    public String getText() {
        return text;
    }

    public String getFont() {
        return font;
    }

    public void setFont(String font) {
        this.font = font;
    }

    /**
     * Returns the stored array itself, and the setter keeps the caller's array without copying, so
     * changing its elements changes this text's colour.
     */
    public float[] getTextColor() {
        return textColor;
    }

    public void setTextColor(float[] textColor) {
        this.textColor = textColor;
    }
}
