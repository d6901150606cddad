package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * Website configuration text of the subscription / refund status page, in HTML.
 */
public class WebsiteConfigBean implements Serializable {
    public String content;
    /** The charge that may still be refunded, when there is one: its order number, price and time. */
    public String order_no;
    public String price;
    public String createtime;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
