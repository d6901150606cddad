package me.charity.core.base.mvp;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a list: its items and whether pages stand before and after it. pretype and
 * nexttype name the category of the neighbouring pages, istop marks a pinned list.
 */
public class BasePagingBean<T> implements Serializable {
    private List<T> data;
    private int total;
    private boolean hasnextpage;
    private boolean hasprepage;
    private int pretype;
    private int nexttype;
    private int istop;
    private boolean nothing;

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }

    public boolean getHasnextpage() {
        return hasnextpage;
    }

    public boolean hasNextPage() {
        return hasnextpage;
    }

    public boolean getHasprepage() {
        return hasprepage;
    }

    public int getPretype() {
        return pretype;
    }

    public int getNexttype() {
        return nexttype;
    }

    public int getIsTop() {
        return istop;
    }

    /** True when no page follows this one (a local list marks a short page so). */
    public boolean getNothing() {
        return nothing;
    }

    public void setNothing(boolean nothing) {
        this.nothing = nothing;
    }
}
