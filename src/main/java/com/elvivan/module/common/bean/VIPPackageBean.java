/*
 * Holds one package's id, grade, name, price, description and a nested block of extra fields. All
 * values are public fields with plain accessors.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * One VIP package of the member centre.
 */
public class VIPPackageBean implements Serializable {
    public int id;
    public int grade;
    public String name;
    /**
     * A string kept exactly as set; it is not parsed, so formatting and any arithmetic are left to
     * the caller.
     */
    public String price;
    public String desc;
    /**
     * Null until set, so reading equity_code_id needs a null check on extended_text first.
     */
    public ExtendedText extended_text;
    public static class ExtendedText implements Serializable {
        public String equity_code_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public ExtendedText getExtended_text() {
        return extended_text;
    }

    public void setExtended_text(ExtendedText extended_text) {
        this.extended_text = extended_text;
    }
}
