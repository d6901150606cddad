// Stand-in for the Tencent LiteAV player (com.tencent.rtmp), which is not served: a player that
// keeps its settings but plays nothing and reports no progress.
package com.tencent.rtmp;

import android.content.Context;

public class TXVodPlayer {

    private int renderMode;
    private boolean autoPlay = true;
    private boolean loop;

    public TXVodPlayer(Context context) {
    }

    public void setRenderMode(int mode) {
        renderMode = mode;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }
}
