/*
 * Mutable text style with a font name, a color string and a shadow flag; clone copies all three
 * into a new instance.
 */
package com.elvivan.implement_module_norbezo.meis.bean;

/**
 * Represents the visual style of a text element: font name, color and shadow flag.
 */
public class TextStyle {

    private String fontName;

    /**
     * New instances start with this color, a null font name and shadow off, so callers that never
     * call setColor still get a color string.
     */
    private String color = "#ccffffff";

    private boolean shadowEnabled;

    @Override
    public TextStyle clone() {
        TextStyle style = new TextStyle();
        style.setFontName(this.getFontName());
        style.setColor(this.getColor());
        style.setShadowEnabled(this.isShadowEnabled());
        return style;
    }

    public String getColor() {
        return color;
    }

    public String getFontName() {
        return fontName;
    }

    public void setShadowEnabled(boolean shadowEnabled) {
        this.shadowEnabled = shadowEnabled;
    }


    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public boolean isShadowEnabled() {
        return this.shadowEnabled;
    }


    public void setColor(String color) {
        this.color = color;
    }
}
