package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * The logged-in user as the login and member endpoints answer it; the session keeps it as JSON (AdSwitchChecker) and reads the token, device number, VIP and member state from it.
 */
public class UserInfoBean implements Serializable {
    /**
     * Holds the user's id, session token, device number, profile, VIP dates, channel and several
     * int status fields as public fields, each with a plain getter and setter. The fields and the
     * accessors reach the same storage, so a write through either is seen by both. No setter
     * checks or converts its value: strings stay null until set and ints stay 0.
     */
    public long id;
    /**
     * Stored as set, with no check, so a null or empty token is kept as it is.
     */
    public String token;
    public String device_no;
    public String nickname;
    public String avatar;
    public String mobile;
    public String real_name;
    /**
     * register_time, vip_start_time and vip_end_time are raw strings that are not parsed here, so
     * a caller that compares vip_end_time with the current time must parse it itself.
     */
    public String register_time;
    public String vip_start_time;
    public String vip_end_time;
    public String channel;
    public String service_issue_id;
    /**
     * is_tourist, is_vip, has_trial and member_type are ints rather than booleans, all 0 until
     * set; this class does not interpret them.
     */
    public int is_tourist;
    /**
     * Separate from UserLevelInfo.is_vip; nothing here keeps the two in step.
     */
    public int is_vip;
    public int has_trial;
    public int member_type;
    /**
     * An int count, 0 until set, with no lower or upper bound checked here.
     */
    public int integral;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getDevice_no() {
        return device_no;
    }

    public void setDevice_no(String device_no) {
        this.device_no = device_no;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getRegister_time() {
        return register_time;
    }

    public void setRegister_time(String register_time) {
        this.register_time = register_time;
    }

    public String getVip_start_time() {
        return vip_start_time;
    }

    public void setVip_start_time(String vip_start_time) {
        this.vip_start_time = vip_start_time;
    }

    public String getVip_end_time() {
        return vip_end_time;
    }

    public void setVip_end_time(String vip_end_time) {
        this.vip_end_time = vip_end_time;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getService_issue_id() {
        return service_issue_id;
    }

    public void setService_issue_id(String service_issue_id) {
        this.service_issue_id = service_issue_id;
    }

    public int getIs_tourist() {
        return is_tourist;
    }

    public void setIs_tourist(int is_tourist) {
        this.is_tourist = is_tourist;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public int getHas_trial() {
        return has_trial;
    }

    public void setHas_trial(int has_trial) {
        this.has_trial = has_trial;
    }

    public int getMember_type() {
        return member_type;
    }

    public void setMember_type(int member_type) {
        this.member_type = member_type;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }
}
