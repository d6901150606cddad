/*
 * Holds the team count as an int, which stays 0 until set.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * The partner's team size.
 */
public class PartnerTeamBean implements Serializable {
    public int total;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
