package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * The home function entry that opened the VIP centre.
 */
public class HomeFunctionBean implements Serializable {

}
