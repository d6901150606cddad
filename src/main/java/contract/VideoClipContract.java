package contract;

import me.charity.core.base.mvp.MvpView;

/**
 * Video clip screen: one video cut to a time range. The cutting is done on the device, so the
 * presenter asks nothing of the server.
 */
public class VideoClipContract {
    public interface View extends MvpView {
        /** The clipped video's file; null when nothing was written. */
        void onClipped(String path);
    }

    public interface Presenter extends me.charity.core.base.mvp.Presenter<View> {
        void clip(String path, long startMs, long endMs);
    }
}
