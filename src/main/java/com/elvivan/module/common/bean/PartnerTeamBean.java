package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * The partner's team summary.
 */
public class PartnerTeamBean implements Serializable {

}
