package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * Feature switches of the app (QY_ADV_SWITCH).
 */
public class SwitchConfigBean implements Serializable {

}
