package com.elvivan.implement_module_norbezo.meis.engine.bean;

import com.elvivan.implement_module_norbezo.meis.engine.adapter.Convertible;
import com.elvivan.implement_module_norbezo.meis.engine.local.LocalResource;

import java.io.Serializable;

/**
 * A media file the project uses, by its id in the project's resource list.
 */
public class MediaResource implements Cloneable, Serializable, Convertible<LocalResource> {
    private String id;
    private String path;

    @Override
    public LocalResource toLocal() {
        LocalResource local = new LocalResource();
        local.setId(id);
        local.setPath(path);
        return local;
    }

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

    /**
     * Two resources are the same when they point at the same file.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MediaResource)) {
            return false;
        }
        return java.util.Objects.equals(path, ((MediaResource) o).path);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(path);
    }
}
