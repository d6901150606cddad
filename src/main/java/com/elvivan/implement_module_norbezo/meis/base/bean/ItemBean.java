package com.elvivan.implement_module_norbezo.meis.base.bean;

import java.io.Serializable;

/**
 * One item of a loaded material list.
 */
public class ItemBean implements Serializable {

}
