package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * An upgrade coupon of the member centre.
 */
public class MemberUpgradeDetailsBean implements Serializable {
    public int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
