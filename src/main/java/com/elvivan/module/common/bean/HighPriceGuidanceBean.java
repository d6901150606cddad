package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * The high-price guidance of the member centre (GUIDE_HIGH).
 */
public class HighPriceGuidanceBean implements Serializable {
    public long goods_id;
    public String title;
    public String content;
    public String price;
}
