// Stand-in for the Tencent LiteAV player (com.tencent.rtmp), which is not served: hands out task
// ids but downloads nothing, so no preload callback ever comes.
package com.tencent.rtmp.downloader;

import android.content.Context;

public class TXVodPreloadManager {

    private static TXVodPreloadManager instance;

    private int nextTaskId = 0;

    private TXVodPreloadManager() {
    }

    public static synchronized TXVodPreloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new TXVodPreloadManager();
        }
        return instance;
    }

    public synchronized int startPreload(String playUrl, float preloadSizeMB, long preferredResolution, ITXVodPreloadListener listener) {
        return nextTaskId++;
    }

    public void stopPreload(int taskID) {
    }
}
