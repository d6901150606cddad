/*
 * Plain serializable bean: five private fields read and written through getters and setters with
 * no checks, so the ints start at 0 and the strings at null until set.
 */
package app.template.model;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, Java serialization derives one from the class shape, so
 * adding or renaming a field changes it.
 */
public class SortableItem implements Serializable {
    private int id;
    private String name;
    private int weigh;//权重
    private int status;
    private String remark;//描述信息

    public String getRemark() {
        return remark;
    }

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getWeigh() {
        return weigh;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setWeigh(int weigh) {
        this.weigh = weigh;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
