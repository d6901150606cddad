/*
 * Holds one mutable set of effect parameters: a type code, a layer, offsets, scale, rotation,
 * opacity, a start, middle and end value, and a color string, each with a plain getter and setter.
 * Until set, the type is -1, both scales are 1, opacity is 100 and the color is black hex. clone()
 * makes a shallow copy field by field through Object.clone. TimelineClip uses that copy when it
 * clones itself.
 */
package com.elvivan.implement_module_norbezo.meis.bean;

import androidx.annotation.NonNull;

public class FxParams implements Cloneable {
    /**
     * Integer codes meant for the type field. setType takes any int, so nothing limits the field
     * to these three values.
     */
    public static class FxType {
        public static final int TYPE_0 = 0;
        public static final int TYPE_1 = 1;
        public static final int TYPE_2 = 2;
    }

    private String name;
    private int layer;
    /**
     * -1 means no type has been chosen. TimelineClip.setFxParamsType sets it when it creates or
     * reuses this object.
     */
    int type = -1;
    float offsetX;
    float offsetY;
    float scaleX = 1;
    float scaleY = 1;
    float rotation;
    /**
     * Starts at 100, while the scale fields start at 1.
     */
    float opacity = 100;
    float startValue;
    float midValue;
    float endValue;
    String color = "#000000";

    public void setType(int type) {
        this.type = type;
    }

    public void setOffsetX(float offsetX) {
        this.offsetX = offsetX;
    }

    public float getOffsetY() {
        return offsetY;
    }

    public void setStartValue(float startValue) {
        this.startValue = startValue;
    }

    public float getOffsetX() {
        return offsetX;
    }

    public void setOpacity(float opacity) {
        this.opacity = opacity;
    }

    public void setOffsetY(float offsetY) {
        this.offsetY = offsetY;
    }

    public int getType() {
        return type;
    }

    public void setEndValue(float endValue) {
        this.endValue = endValue;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getEndValue() {
        return endValue;
    }

    public void setLayer(int layer) {
        this.layer = layer;
    }

    public void setMidValue(float midValue) {
        this.midValue = midValue;
    }

    public float getStartValue() {
        return startValue;
    }

    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    public int getLayer() {
        return layer;
    }

    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public String getColor() {
        return color;
    }

    public String getName() {
        return name;
    }

    public float getScaleY() {
        return scaleY;
    }

    public float getOpacity() {
        return opacity;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public float getRotation() {
        return rotation;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getMidValue() {
        return midValue;
    }

    public void setColor(String color) {
        this.color = color;
    }

    /**
     * The class implements Cloneable, so super.clone does not throw here and the null return is
     * not reached. Every primitive is copied, and the name and color String references are shared
     * with the source.
     */
    @NonNull
    @Override
    protected FxParams clone() {
        try {
            return (FxParams) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return null;
    }
}
