package com.elvivan.implement_module_norbezo.meis.engine.bean;

import com.meicam.sdk.NvsVideoClip;

import java.io.Serializable;

/**
 * A clip of a video track made from a media file.
 */
public class MediaClip extends ClipInfo<NvsVideoClip> implements Serializable {
    private String filePath;

    public MediaClip() {
        super("video");
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
