package com.elvivan.module.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The VIP centre data (SVIP_PACKAGE_AND_PERIOD): the packages on offer.
 */
public class VipCenterBean implements Serializable {
    public List<VIPPackageBean> list;

    public List<VIPPackageBean> getList() {
        return list;
    }

    public void setList(List<VIPPackageBean> list) {
        this.list = list;
    }
}
