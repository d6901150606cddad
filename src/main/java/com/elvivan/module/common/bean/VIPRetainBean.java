package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * The member-centre retain offer (MEMBER_RETENTION_REMINDER).
 */
public class VIPRetainBean implements Serializable {
    public String title;
    public String content;
}
