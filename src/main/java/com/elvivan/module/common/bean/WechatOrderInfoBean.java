package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * Answer of a WeChat order request: the pay parameters for the WeChat SDK.
 */
public class WechatOrderInfoBean implements Serializable {
    public WechatPayBean wxpay;

    public WechatPayBean getWxpay() {
        return wxpay;
    }

    public void setWxpay(WechatPayBean wxpay) {
        this.wxpay = wxpay;
    }
}
