/*
 * Holds one render parameter as a serializable bean. Gson fills paramKey from the JSON key
 * "className" and packageId from "uuid". An unset value stays at Float.MIN_VALUE, and hasValue
 * reports whether a larger value was set.
 */
package model.param;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 为渲染处参数做了封装
 */
public class BaseParam implements Serializable {
    @SerializedName("className")
    private String paramKey;
    @SerializedName("uuid")
    private String packageId;
    private int canReplace;
    public String type;
    /**
     * Float.MIN_VALUE is the smallest positive float, so hasValue treats this default, zero and
     * every negative value as absent; setValue(0f) still reads as no value.
     */
    private float value = Float.MIN_VALUE;

    public boolean hasValue() {
        return value > Float.MIN_VALUE;
    }


    public String getParamKey() {
        return paramKey;
    }


    public float getValue() {
        return value;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public boolean isReplaceable() {
        // Any positive canReplace counts as replaceable, while zero and negatives do not.
        return canReplace > 0;
    }

    public void setParamKey(String paramKey) {
        this.paramKey = paramKey;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public void setCanReplace(int canReplace) {
        this.canReplace = canReplace;
    }

    @Override
    public String toString() {
        return "BaseParam{" +
                "type='" + type + '\'' +
                ", canReplace=" + canReplace +
                ", paramKey='" + paramKey + '\'' +
                ", packageId='" + packageId + '\'' +
                ", value=" + value +
                '}';
    }
}
