/*
 * Describes one drawable layer, holding its scale, position, rotation pivot, time window, text,
 * visibility, z-order and a list of attributes in plain fields read and set through accessors.
 * clone builds a new LayerItem field by field. The nested LayerAttribute has its own clone that
 * copies each of its values. Scale starts at 1 on both axes, so an untouched layer keeps its
 * natural size.
 */
package com.elvivan.implement_module_norbezo.meis.bean;

import android.graphics.PointF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

public class LayerItem {

    private float scaleX = 1f;
    private float scaleY = 1f;

    /**
     * Stays null until setPosition is called, so readers must handle the null case.
     */
    @Nullable
    private PointF position = null; //图层位置

    private float rotation = 0f; //图层旋转角度

    @Nullable
    private PointF pivot = null; //图层的旋转轴心位置

    /**
     * Both times start at 0, and no check keeps endTime at or after startTime.
     */
    private long startTime = 0L, endTime = 0L; //起止时间

    private String text = ""; //图层文字

    /**
     * Has no initializer, so a new layer starts hidden (false) until setVisible(true).
     */
    private boolean visible; //图层可见

    /**
     * A plain int with no range check; layers never given a z-order all share the default 0.
     */
    private int zOrder = 0; //图层的Z轴绘制顺序

    /**
     * Starts as an empty list and has no setter; getAttributes hands out this live list, so
     * changes made through it alter this layer.
     */
    private ArrayList<LayerAttribute> attributes = new ArrayList<>();

    public void setText(String text) {
        this.text = text;
    }

    public void addAttribute(LayerAttribute attribute) {
        attributes.add(attribute);
    }

    public void setPivot(@Nullable PointF pivot) {
        this.pivot = pivot;
    }

    public @Nullable PointF getPosition() {
        return position;
    }

    public void setPosition(@Nullable PointF position) {
        this.position = position;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public float getRotation() {
        return rotation;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public float getScaleY() {
        return scaleY;
    }

    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    public int getZOrder() {
        return zOrder;
    }

    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public ArrayList<LayerAttribute> getAttributes() {
        return attributes;
    }

    public String getText() {
        return text;
    }

    public float getScaleX() {
        return scaleX;
    }

    public boolean isVisible() {
        return visible;
    }

    public @Nullable PointF getPivot() {
        return pivot;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setZOrder(int zOrder) {
        this.zOrder = zOrder;
    }

    /**
     * A flat holder for one attribute of a layer; setters store values as given with no
     * validation, and getters return them unchanged.
     */
    public static class LayerAttribute {
        private String name;
        private String key;
        private String description;
        private String label;
        private String color;
        private int index;
        private int offset;
        private int spacing;
        private int padding;
        /**
         * duration, priority and mode start at Defaults.DEFAULT_VALUE, while the other ints start
         * at 0 and the strings at null.
         */
        private int duration = Defaults.DEFAULT_VALUE;
        private int priority = Defaults.DEFAULT_VALUE;
        private int mode = Defaults.DEFAULT_VALUE;
        private boolean enabled;

        public void setPriority(int priority) {
            this.priority = priority;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getDescription() {
            return description;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public int getSpacing() {
            return spacing;
        }

        public void setMode(int mode) {
            this.mode = mode;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setLabel(String s) {
            this.label = s;
        }

        public int getPadding() {
            return padding;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public String getColor() {
            return color;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public int getDuration() {
            return duration;
        }

        public void setPadding(int padding) {
            this.padding = padding;
        }

        public String getLabel() {
            return label;
        }

        public void setOffset(int offset) {
            this.offset = offset;
        }

        public String getName() {
            return name;
        }

        public int getIndex() {
            return index;
        }

        public String getKey() {
            return key;
        }

        public int getMode() {
            return mode;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public int getPriority() {
            return priority;
        }

        public void setName(String name) {
            this.name = name;
        }

        @NonNull
        @Override
        public LayerAttribute clone() {
            // Copies all thirteen fields through the setters. Each field is a String, int or
            // boolean, so the copy shares no mutable state with this attribute.
            LayerAttribute clone = new LayerAttribute();
            clone.setName(this.name);
            clone.setLabel(this.label);
            clone.setKey(this.key);
            clone.setDescription(this.description);
            clone.setColor(this.color);
            clone.setPadding(this.padding);
            clone.setDuration(this.duration);
            clone.setPriority(this.priority);
            clone.setMode(this.mode);
            clone.setIndex(this.index);
            clone.setOffset(this.offset);
            clone.setSpacing(this.spacing);
            clone.setEnabled(this.enabled);
            return clone;
        }

        public int getOffset() {
            return offset;
        }

        public void setSpacing(int spacing) {
            this.spacing = spacing;
        }
    }
    @NonNull
    @Override
    public LayerItem clone() {
        LayerItem itemClone = new LayerItem();
        // position and pivot are passed on as the same PointF objects, so moving one layer's point
        // in place also moves the clone's.
        itemClone.setPosition(this.getPosition());
        itemClone.setRotation(this.getRotation());
        itemClone.setScaleX(this.getScaleX());
        itemClone.setScaleY(this.getScaleY());
        itemClone.setPivot(this.getPivot());
        itemClone.setStartTime(this.getStartTime());
        itemClone.setEndTime(this.getEndTime());
        itemClone.setZOrder(this.getZOrder());
        // text starts as an empty string in a fresh layer, but setText accepts null and the clone
        // copies whatever is stored.
        itemClone.setText(this.getText());
        itemClone.setVisible(this.isVisible());
        // The clone gets its own list, but each entry is the same LayerAttribute object rather
        // than a LayerAttribute.clone() copy. Editing an attribute through either layer shows in
        // both, while adding or removing entries does not.
        ArrayList<LayerAttribute> attributes = this.getAttributes();
        if(attributes != null){
            int size = attributes.size();
            for (int i = 0; i < size; i++) {
                itemClone.addAttribute(attributes.get(i));
            }
        }
        return itemClone;
    }
}
