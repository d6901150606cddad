package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * One line of the member-centre text carousel (MEMBER_TEXT).
 */
public class CarouselTextBean implements Serializable {
    public String content;
}
