package contract;

import me.charity.core.base.mvp.MvpView;

/**
 * Downloading a file offered by a web page: a video to save (type 1) or an APK to install
 * (type 2).
 */
public class FaceVideoDownloadContract {

    public interface View extends MvpView {
        void onExportStarted();

        void onDownloadProgress(int progress);

        void onDownloadFinished(String fileDesPath);

        void onDownloadFailed();
    }

    public interface Presenter extends me.charity.core.base.mvp.Presenter<View> {
        void downloadFile(int fileType, String fileUrl);
    }
}
