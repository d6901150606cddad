package com.elvivan.module.common.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * One row of home tabs (PORCELAIN_LIST_NEW): its tiles. The home tab adapter has one item type, 1.
 */
public class PorcelainNewBean implements MultiItemEntity, Serializable {
    public int itemType = 1;
    public List<PorcelainBean> data;

    @Override
    public int getItemType() {
        return itemType;
    }

    public List<PorcelainBean> getData() {
        return data;
    }

    public void setData(List<PorcelainBean> data) {
        this.data = data;
    }
}
