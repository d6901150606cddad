/*
 * Adds a built-in flag that is true for any stored value of at least one.
 */
package model.param;

public class BuiltInParam extends BaseParam {
    private int isBuiltIn;


    public void setBuiltIn(int builtIn) {
        isBuiltIn = builtIn;
    }

    public boolean isBuiltIn() {
        return isBuiltIn >= 1;
    }


}
