package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * Answer of the version check (CHECK_VERSION).
 */
public class AppVersionBean implements Serializable {
    public boolean isNewVersion;
    /** The newest version and what it brings, shown in the update popup. */
    public String version;
    public String content;

    public boolean isNewVersion() {
        return isNewVersion;
    }

    public void setNewVersion(boolean isNewVersion) {
        this.isNewVersion = isNewVersion;
    }
}
