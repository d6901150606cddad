// Stand-in for the Tencent LiteAV player (com.tencent.rtmp), which is not served: a player that
// keeps its settings but plays nothing and reports no progress.
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {

    private int renderMode;
    private boolean autoPlay = true;
    private boolean loop;
    private boolean mute;
    private TXCloudVideoView playerView;
    private String playUrl;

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

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setPlayerView(TXCloudVideoView view) {
        playerView = view;
    }

    /** Keeps the URL; nothing is played. Returns 0 (started) as the SDK does. */
    public int startVodPlay(String url) {
        playUrl = url;
        return 0;
    }

    public void pause() {
    }

    public void resume() {
    }

    public void seek(int seconds) {
    }

    public int stopPlay(boolean clearLastFrame) {
        playUrl = null;
        return 0;
    }
}
