package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * The user's level (USER_LEVEL_INFO).
 */
public class UserLevelInfo implements Serializable {

}
