// Stand-in for the Tencent LiteAV player (com.tencent.rtmp), which is not served: the callbacks
// of a video preload task.
package com.tencent.rtmp.downloader;

public interface ITXVodPreloadListener {
    void onComplete(int taskID, String url);

    void onError(int taskID, String url, int code, String msg);
}
