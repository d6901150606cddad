package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * Website configuration text of the subscription / refund status page, in HTML.
 */
public class WebsiteConfigBean implements Serializable {
    public String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
