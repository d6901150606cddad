/*
 * Holds a question's numeric id and its text in public fields with plain accessors; nothing is
 * validated, so name may be null.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * One question of the FAQ list.
 */
public class NormalQuestionBean implements Serializable {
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
}
