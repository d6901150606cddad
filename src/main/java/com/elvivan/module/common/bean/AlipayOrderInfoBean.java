package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * Answer of an Alipay order request: the signed order string for the Alipay SDK.
 */
public class AlipayOrderInfoBean implements Serializable {
    public String alipay;

    public String getAlipay() {
        return alipay;
    }

    public void setAlipay(String alipay) {
        this.alipay = alipay;
    }
}
