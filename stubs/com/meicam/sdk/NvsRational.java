// Stand-in for the Meishe video SDK (com.meicam.sdk), which is not served (native): a plain
// stand-in that keeps values and renders nothing. A fraction num/den (frame rate, pixel aspect ratio).
package com.meicam.sdk;

public class NvsRational {

    public int num;
    public int den;

    public NvsRational(int num, int den) {
        this.num = num;
        this.den = den;
    }
}
