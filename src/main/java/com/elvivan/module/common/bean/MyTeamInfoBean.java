/*
 * Holds one team member's nickname and join time as strings.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * One member of my team: nickname and when they joined.
 */
public class MyTeamInfoBean implements Serializable {
    public String nickname;
    /**
     * Kept as the raw string it was set with and not parsed into a date, so any ordering by time
     * is left to the caller.
     */
    public String create_time;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
