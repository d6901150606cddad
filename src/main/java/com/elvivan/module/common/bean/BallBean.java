package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * The floating ball advertisement of the home screen (ADVERTISE_FIND type 40).
 */
public class BallBean implements Serializable {

}
