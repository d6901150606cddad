/*
 * Holds a time range from an in point to an out point, plus a package effect path, all set through
 * plain setters and shown by toString.
 */
package com.elvivan.implement_module_norbezo.meis.engine.bean;

public class AnimationData {
    private long inPoint;
    private long outPoint;
    private String packageFxPath;
    private String label;

    public long getOutPoint() {
        return outPoint;
    }

    public long getInPoint() {
        return inPoint;
    }

    public String getPackageFxPath() {
        return packageFxPath;
    }

    public void setPackageFxPath(String path) {
        this.packageFxPath = path;
    }

    public void setInPoint(long inPoint ) {
        this.inPoint = inPoint;
    }

    public void setOutPoint(long outPoint ) {
        this.outPoint = outPoint;
    }

    /**
     * The output keys carry an m prefix that the fields do not, so log text reads mInPoint even
     * though the field is named inPoint.
     */
    @Override
    public String toString() {
        return "AnimationData{" +
                "mInPoint=" + inPoint +
                ", mOutPoint=" + outPoint +
                ", mPackageFxPath='" + packageFxPath + '\'' +
                '}';
    }
}
