package com.elvivan.module.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One tab of a sliding tab bar: the category id and the name shown.
 */
public class SlidingTabBean implements Serializable {
    public int id;
    public String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** The name: SlidingTabExLayout shows each tab entry's toString() as its title. */
    @Override
    public String toString() {
        return name;
    }

    /**
     * True when both lists hold the same tabs (same ids and names) in the same order.
     */
    public static boolean CompareArray(List<?> newTabs, List<?> oldTabs) {
        if (newTabs == null || oldTabs == null || newTabs.size() != oldTabs.size()) {
            return false;
        }
        for (int i = 0; i < newTabs.size(); i++) {
            Object a = newTabs.get(i);
            Object b = oldTabs.get(i);
            if (!(a instanceof SlidingTabBean) || !(b instanceof SlidingTabBean)) {
                return false;
            }
            SlidingTabBean x = (SlidingTabBean) a;
            SlidingTabBean y = (SlidingTabBean) b;
            if (x.id != y.id || !java.util.Objects.equals(x.name, y.name)) {
                return false;
            }
        }
        return true;
    }
}
