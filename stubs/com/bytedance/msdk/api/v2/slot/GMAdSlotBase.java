// Stand-in for the GroMore mediation SDK (com.bytedance.msdk.api), which is not served: no ad is
// ever filled on this host. The options common to all ad slots.
package com.bytedance.msdk.api.v2.slot;

import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;

public abstract class GMAdSlotBase {

    GMAdSlotGDTOption gdtOption;
    GMAdSlotBaiduOption baiduOption;
    int width;
    int height;
    boolean muted;
    float volume;
    boolean bidNotify;
}
