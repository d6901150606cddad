/*
 * Small string helpers: a pattern for runs of tab, carriage return and line feed, a null-safe
 * emptiness test, and a hash.
 */
package app.codec;

import java.util.regex.Pattern;

// 返回hash码，但是不改变原来的值
public class StringUtils {
    /**
     * Matches runs of tabs, carriage returns and line feeds.
     */
    public static final Pattern WHITESPACE_PATTERN = Pattern.compile("([\t\r\n])+");


    /**
     * Same polynomial as String.hashCode, h = 31 * h + c with int overflow wrapping; "ab" gives 31
     * * 97 + 98 = 3105. An empty string gives 0, and null throws.
     */
    public static int hashCode(String str) {
        int i = 0;
        int length = str.length();
        if (length > 0) {
            char[] toCharArray = str.toCharArray();
            int h = 0;
            for (int i2 = 0; i2 < toCharArray.length; i2++) {
                h = 31 * h + toCharArray[i2];
            }
            i = h;
        }
        return i;
    }

    public static boolean isEmpty(String str) {
        return str == null || str.length() <= 0;
    }

}
