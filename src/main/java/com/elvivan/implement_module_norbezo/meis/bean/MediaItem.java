package com.elvivan.implement_module_norbezo.meis.bean;

import java.io.Serializable;

/**
 * One picture or video of the device's media store; position flags an item that holds a place in the selection.
 */
public class MediaItem implements Serializable {
    public String path;
    public int type;
    public boolean position;

    public boolean getPosition() {
        return position;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
