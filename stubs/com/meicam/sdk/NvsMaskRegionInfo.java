// Stand-in for the Meishe video SDK (com.meicam.sdk), which is not served (native): a plain
// stand-in that keeps values and renders nothing. The mask region of an effect (kept by the project's beans only).
package com.meicam.sdk;

public class NvsMaskRegionInfo {
}
