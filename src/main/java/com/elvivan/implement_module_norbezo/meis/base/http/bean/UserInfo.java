/*
 * Carries a template's owner through a Parcel. writeToParcel and the Parcel constructor must read
 * and write the same fields in the same order. Both currently handle none, and CREATOR rebuilds
 * instances through that constructor.
 */
package com.elvivan.implement_module_norbezo.meis.base.http.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The owner of a template; written into and read from the template's Parcel.
 */
public class UserInfo implements Parcelable {

    public UserInfo() {
    }

    protected UserInfo(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel source) {
            return new UserInfo(source);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };
}
