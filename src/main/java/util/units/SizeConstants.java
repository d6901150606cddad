/*
 * Byte size units as powers of 1024. GIGABYTE is 1024 cubed, 1073741824, which still fits an int;
 * SizeDef is kept only in source.
 */
package util.units;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class SizeConstants {

    public static final int UNIT = 1;
    public static final int KILOBYTE = 1024;
    public static final int MEGABYTE = 1024 * KILOBYTE;
    public static final int GIGABYTE = 1024 * MEGABYTE;


    @Retention(RetentionPolicy.SOURCE)
    public @interface SizeDef {
    }
}
