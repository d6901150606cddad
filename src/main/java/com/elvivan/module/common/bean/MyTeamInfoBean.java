package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * One member of my team.
 */
public class MyTeamInfoBean implements Serializable {

}
