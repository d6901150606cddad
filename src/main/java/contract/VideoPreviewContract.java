package contract;

import me.charity.core.base.mvp.MvpView;

/**
 * MVP contract: view callbacks of the AIDM video preview.
 */
public class VideoPreviewContract {
    public interface View extends MvpView {
        /**
         * Null when the copy failed.
         */
        void onVideoSaved(String savedPath);
    }
}
