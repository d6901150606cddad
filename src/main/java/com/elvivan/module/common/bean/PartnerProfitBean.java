/*
 * Both amounts are kept as strings exactly as set, so no rounding or number parsing happens here;
 * a caller that computes with them must parse them itself.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * The partner's income: total and withdrawable.
 */
public class PartnerProfitBean implements Serializable {
    public String total_income;
    public String withdraw_income;

    public String getTotal_income() {
        return total_income;
    }

    public void setTotal_income(String total_income) {
        this.total_income = total_income;
    }

    public String getWithdraw_income() {
        return withdraw_income;
    }

    public void setWithdraw_income(String withdraw_income) {
        this.withdraw_income = withdraw_income;
    }
}
