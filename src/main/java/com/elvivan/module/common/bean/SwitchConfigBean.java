package com.elvivan.module.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The app's switches as the server's user config sends them (QY_ADV_SWITCH / USER_CONFIG), kept as
 * JSON by AdSwitchChecker, which reads each one by the field's name. Flags are 1 for on.
 */
public class SwitchConfigBean implements Serializable {
    /** 1: the splash tries one-key login first. */
    public int login_type;
    public int pre_login;
    public int mobile_login;
    public int report;
    public int track;
    public int upgrade_finish;
    public int event_end;
    public int real_make;
    public int sd_make;
    public int free_make;
    public int vip_guide;
    public int adv_switch;
    public int double_splash;
    public int mj_check;
    public int is_login;
    /** Left out of the stored JSON when the server sends none, so AdSwitchChecker's defaults apply. */
    public Integer max_query_count;
    public Integer query_interval;
    public String ad_download_url;
    /** The from_page values that offer a free trial, and those that show the member promotion. */
    public List<Integer> free_trial_pages;
    public List<Integer> promo_pages;
}
