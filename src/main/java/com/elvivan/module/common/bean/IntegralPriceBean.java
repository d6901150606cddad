/*
 * Holds one package's id and price as public fields with plain getters and setters.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * One points package with its price.
 */
public class IntegralPriceBean implements Serializable {
    public int id;
    /**
     * A String, so arithmetic on the price needs parsing first.
     */
    public String amount;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
