package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * Answer of an avatar making request: the task's serial number to poll with.
 */
public class CreateHeaderImageBean implements Serializable {
    public String serial_number;

    public String getSerial_number() {
        return serial_number;
    }

    public void setSerial_number(String serial_number) {
        this.serial_number = serial_number;
    }
}
