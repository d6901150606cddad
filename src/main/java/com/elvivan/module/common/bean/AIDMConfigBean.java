package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * AIDM making configuration (CARTOON_TOP_IMAGE); the presenter hands it to the view as it is: the
 * top image of the AIDM screen and the longest source video, in seconds, the crop keeps.
 */
public class AIDMConfigBean implements Serializable {
    public String image;
    public int max_duration;
}
