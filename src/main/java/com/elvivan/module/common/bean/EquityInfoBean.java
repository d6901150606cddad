/*
 * Holds the discount a code grants, as public fields with plain getters and setters.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Answer of an equity-code exchange: the discount it grants.
 */
public class EquityInfoBean implements Serializable {
    /**
     * The rate is a double and the price a BigDecimal, so only the price keeps exact decimal
     * digits; 0.1 held as a double is not exactly one tenth.
     */
    public double discount_rate;
    public BigDecimal discount_price;

    public double getDiscount_rate() {
        return discount_rate;
    }

    public void setDiscount_rate(double discount_rate) {
        this.discount_rate = discount_rate;
    }

    public BigDecimal getDiscount_price() {
        return discount_price;
    }

    public void setDiscount_price(BigDecimal discount_price) {
        this.discount_price = discount_price;
    }
}
