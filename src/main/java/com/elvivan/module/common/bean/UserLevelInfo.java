/*
 * Holds a level and a VIP flag as ints. This is_vip is a separate field from UserInfoBean's
 * is_vip, and nothing keeps the two equal.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * The user's level (USER_LEVEL_INFO), kept as JSON by AdSwitchChecker.
 */
public class UserLevelInfo implements Serializable {
    public int level;
    public int is_vip;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }
}
