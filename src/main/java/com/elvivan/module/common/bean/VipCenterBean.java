package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * The VIP centre data (SVIP_PACKAGE_AND_PERIOD).
 */
public class VipCenterBean implements Serializable {

}
