package player

import android.content.Context
import com.tencent.rtmp.TXVodPlayer

/** The TXVodPlayer that the guide pages attach to their VideoView. */
class AppVodPlayer(context: Context) : TXVodPlayer(context)
