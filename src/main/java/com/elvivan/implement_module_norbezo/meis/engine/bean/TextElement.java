/*
 * Holds one piece of text with its index, font and a four-component colour, and converts itself
 * into a TextInfo for local use. copy creates a new element and copyFrom overwrites this one, but
 * both hand over the same colour array reference rather than a fresh array.
 */
package com.elvivan.implement_module_norbezo.meis.engine.bean;

import java.io.Serializable;

import com.elvivan.implement_module_norbezo.meis.engine.adapter.Convertible;
import com.elvivan.implement_module_norbezo.meis.engine.local.TextInfo;

public class TextElement implements Cloneable, Serializable, Convertible<TextInfo> {
    private String text;//文本
    private int index;//文本ID
    private float[] textColor = new float[]{1, 1, 1, 1};
    private String font = "";

    public TextElement(int index, String text){
        this.index = index;
        this.text = text;
    }

    @Override
    public TextInfo toLocal() {
        TextInfo ei = new TextInfo(index, text);
        ei.setFont(getFont());
        float[] color = this.getTextColor();
        // The target always has length 4. A shorter source colour leaves the trailing entries at
        // 0, e.g. {1, 0.5, 0} becomes {1, 0.5, 0, 0}, and a source longer than 4 throws
        // ArrayIndexOutOfBoundsException.
        float[] floats = new float[4];
        for (int i = 0; i < color.length; i++) {
            floats[i] = color[i];
        }
        ei.setTextColor(floats);
        return ei;
    }

    public TextElement copy(){
        TextElement element = new TextElement(this.getIndex(), this.getText());
        element.setFont(this.getFont());
        element.setTextColor(this.getTextColor());
        return element;
    }
    
    /**
     * Returns this so calls can be chained. A null argument throws NullPointerException on the
     * first getter call.
     */
    public TextElement copyFrom(TextElement textElement){
        setIndex(textElement.getIndex());
        setText(textElement.getText());
        setTextColor(textElement.getTextColor());
        setFont(textElement.getFont());
        return this;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getText() {
        return text;
    }

    public String getFont() {
        return font;
    }

    public int getIndex() {
        return index;
    }

    public void setFont(String font) {
        this.font = font;
    }

    public float[] getTextColor() {
        return textColor;
    }

    public void setTextColor(float[] textColor) {
        this.textColor = textColor;
    }
}
