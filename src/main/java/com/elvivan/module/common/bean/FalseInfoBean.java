/*
 * Groups the making inputs and the result into two nested parts plus a process int; only the outer
 * fields have both getters and setters.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * Answer of FALSE_INFO: a ready-made result with the form data that made it.
 */
public class FalseInfoBean implements Serializable {
    public MakeInfoBean make_info;
    public ResultBean result;
    public int process;
    /**
     * Static and Serializable, so writing the outer bean writes it too; with no accessors, its
     * fields are read and set directly.
     */
    public static class MakeInfoBean implements Serializable {
        public long style_id;
        public int shape_type;
        public String tips;
        public String show_tips;
        public String style_name;
        public String style_image;
    }
    /**
     * Getters only, so id, width and height are set by direct field access.
     */
    public static class ResultBean implements Serializable {
        public long id;
        public int width;
        public int height;
    
        public long getId() {
            return id;
        }
    
        public int getWidth() {
            return width;
        }
    
        public int getHeight() {
            return height;
        }
    }

    public MakeInfoBean getMake_info() {
        return make_info;
    }

    public void setMake_info(MakeInfoBean make_info) {
        this.make_info = make_info;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public int getProcess() {
        return process;
    }

    public void setProcess(int process) {
        this.process = process;
    }
}
