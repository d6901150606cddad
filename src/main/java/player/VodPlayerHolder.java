package player;

import android.content.Context;

import com.tencent.rtmp.TXVodPlayer;

/**
 * Holds the TXVodPlayer of one page; the page configures it through getPlayer and hands the
 * holder to a VideoView.
 */
public class VodPlayerHolder {

    private final TXVodPlayer player;

    public VodPlayerHolder(Context context) {
        player = new TXVodPlayer(context);
    }

    public TXVodPlayer getPlayer() {
        return player;
    }
}
