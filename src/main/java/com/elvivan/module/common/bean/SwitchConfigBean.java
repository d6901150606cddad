package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * Feature switches of the app (QY_ADV_SWITCH / USER_CONFIG), kept as JSON by AdSwitchChecker: login type, Midjourney check, task polling limits, ad download page.
 */
public class SwitchConfigBean implements Serializable {
    public int login_type;
    public int mj_check;
    public int max_query_count;
    public int query_interval;
    public String ad_download_url;
    public int adv_switch;
    public int one_click_login;
    public int is_login;

    public int getLogin_type() {
        return login_type;
    }

    public void setLogin_type(int login_type) {
        this.login_type = login_type;
    }

    public int getMj_check() {
        return mj_check;
    }

    public void setMj_check(int mj_check) {
        this.mj_check = mj_check;
    }

    public int getMax_query_count() {
        return max_query_count;
    }

    public void setMax_query_count(int max_query_count) {
        this.max_query_count = max_query_count;
    }

    public int getQuery_interval() {
        return query_interval;
    }

    public void setQuery_interval(int query_interval) {
        this.query_interval = query_interval;
    }

    public String getAd_download_url() {
        return ad_download_url;
    }

    public void setAd_download_url(String ad_download_url) {
        this.ad_download_url = ad_download_url;
    }

    public int getAdv_switch() {
        return adv_switch;
    }

    public void setAdv_switch(int adv_switch) {
        this.adv_switch = adv_switch;
    }

    public int getOne_click_login() {
        return one_click_login;
    }

    public void setOne_click_login(int one_click_login) {
        this.one_click_login = one_click_login;
    }

    public int getIs_login() {
        return is_login;
    }

    public void setIs_login(int is_login) {
        this.is_login = is_login;
    }
}
