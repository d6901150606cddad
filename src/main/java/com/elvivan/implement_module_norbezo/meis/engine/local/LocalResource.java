/*
 * Plain holder of a media resource's id and path as saved with a project, filled by
 * MediaResource.toLocal, with no checks on either value.
 */
package com.elvivan.implement_module_norbezo.meis.engine.local;

import java.io.Serializable;

/**
 * The saved form of MediaResource.
 */
public class LocalResource implements Serializable {
    private String id;
    private String path;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
