package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * VIP discount information of the member centre.
 */
public class VIPDiscountInfoBean implements Serializable {
    public String content;
}
