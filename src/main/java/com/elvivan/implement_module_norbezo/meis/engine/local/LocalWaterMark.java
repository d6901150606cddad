/*
 * Holds a watermark's path and url as two independent Serializable strings, both null until set;
 * nothing ties one to the other.
 */
package com.elvivan.implement_module_norbezo.meis.engine.local;

import java.io.Serializable;

/**
 * The saved form of WaterMark.
 */
public class LocalWaterMark implements Serializable {
    private String path;
    private String url;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
