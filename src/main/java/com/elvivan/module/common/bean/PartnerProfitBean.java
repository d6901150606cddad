package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * The partner's profit summary.
 */
public class PartnerProfitBean implements Serializable {

}
