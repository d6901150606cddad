package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * One image of the member-centre image carousel (MEMBER_IMG).
 */
public class CarouselTextImageBean implements Serializable {
    public String image;
    public String title;
}
