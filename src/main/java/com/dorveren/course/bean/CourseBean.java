package com.dorveren.course.bean;

import java.io.Serializable;

/**
 * The course home data (the course screen's header and lists).
 */
public class CourseBean implements Serializable {
    public long id;
    public int type;
    public String title;
    public String money;
    public String video_url;
}
