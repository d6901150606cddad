package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * AIDM making configuration (PAINTING_ANIMATION_FIND); the presenter hands it to the view as it is.
 */
public class AIDMConfigBean implements Serializable {

}
