package player;

import android.content.Context;

import com.tencent.rtmp.TXVodPlayer;

/** The TXVodPlayer that pop-ups attach to their VideoView. */
public class VodPlayer extends TXVodPlayer {

    public VodPlayer(Context context) {
        super(context);
    }
}
