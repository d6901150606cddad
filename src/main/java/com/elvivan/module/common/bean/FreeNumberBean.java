/*
 * Holds five separate free counts as public ints with plain getters and setters; each starts at 0
 * and the setters accept any int, negatives included.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * Free making counts of the user (GET_COMMON_INFO).
 */
public class FreeNumberBean implements Serializable {
    public int makeArt_freeNum;
    public int sameStyle_freeNum;
    /**
     * A count of its own, not derived from makeArt_freeNum and sameStyle_freeNum; nothing here
     * adds them or keeps them in step.
     */
    public int makeArt_sameStyle_freeNum;
    public int reTain_freeNum;
    /**
     * As with the others, changing it through the setter does not touch any of the other four
     * counts.
     */
    public int truePaint_freeNum;

    public int getMakeArt_freeNum() {
        return makeArt_freeNum;
    }

    public void setMakeArt_freeNum(int makeArt_freeNum) {
        this.makeArt_freeNum = makeArt_freeNum;
    }

    public int getSameStyle_freeNum() {
        return sameStyle_freeNum;
    }

    public void setSameStyle_freeNum(int sameStyle_freeNum) {
        this.sameStyle_freeNum = sameStyle_freeNum;
    }

    public int getMakeArt_sameStyle_freeNum() {
        return makeArt_sameStyle_freeNum;
    }

    public void setMakeArt_sameStyle_freeNum(int makeArt_sameStyle_freeNum) {
        this.makeArt_sameStyle_freeNum = makeArt_sameStyle_freeNum;
    }

    public int getReTain_freeNum() {
        return reTain_freeNum;
    }

    public void setReTain_freeNum(int reTain_freeNum) {
        this.reTain_freeNum = reTain_freeNum;
    }

    public int getTruePaint_freeNum() {
        return truePaint_freeNum;
    }

    public void setTruePaint_freeNum(int truePaint_freeNum) {
        this.truePaint_freeNum = truePaint_freeNum;
    }
}
