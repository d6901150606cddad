package com.elvivan.implement_module_norbezo.meis.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A set of clip effects (a clip's editing effect is one Effect of a set).
 */
public class EffectSet implements Serializable {
    private String name;
    private List<Effect> effects = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Effect> getEffects() {
        return effects;
    }

    /**
     * One effect: its name and the package id of its asset.
     */
    public static class Effect implements Serializable {
        private String name;
        private String packageId;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPackageId() {
            return packageId;
        }

        public void setPackageId(String packageId) {
            this.packageId = packageId;
        }
    }
}
