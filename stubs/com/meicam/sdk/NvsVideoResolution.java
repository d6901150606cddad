// Stand-in for the Meishe video SDK (com.meicam.sdk), which is not served (native): a plain
// stand-in that keeps values and renders nothing. The image size and pixel aspect ratio of a timeline.
package com.meicam.sdk;

public class NvsVideoResolution {

    public int imageWidth;
    public int imageHeight;
    public NvsRational imagePAR;
}
