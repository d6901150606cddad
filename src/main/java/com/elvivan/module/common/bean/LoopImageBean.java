package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * One image of a banner loop.
 */
public class LoopImageBean implements Serializable {

}
