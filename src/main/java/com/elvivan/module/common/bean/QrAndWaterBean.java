/*
 * Holds two image addresses as strings with plain accessors; neither is checked for null or
 * format, so a caller loading them must handle an unset field.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * Watermark template: the QR code image and the watermark image.
 */
public class QrAndWaterBean implements Serializable {
    public String qrcodeUrl;
    public String waterUrl;

    public String getQrcodeUrl() {
        return qrcodeUrl;
    }

    public void setQrcodeUrl(String qrcodeUrl) {
        this.qrcodeUrl = qrcodeUrl;
    }

    public String getWaterUrl() {
        return waterUrl;
    }

    public void setWaterUrl(String waterUrl) {
        this.waterUrl = waterUrl;
    }
}
