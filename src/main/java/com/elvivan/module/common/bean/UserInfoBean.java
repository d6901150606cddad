package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * The logged-in user.
 */
public class UserInfoBean implements Serializable {
    public long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
