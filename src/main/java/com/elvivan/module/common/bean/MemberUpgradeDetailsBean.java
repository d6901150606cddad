package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * An upgrade coupon of the member centre.
 */
public class MemberUpgradeDetailsBean implements Serializable {
    public long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
