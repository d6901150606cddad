/*
 * Static slot through which other code reaches the running decoder activity.
 */
package com.veltatix.cafconvertor.webpcoder;

public class DecoderHolder {
    public static NvsDecoder current;
}
