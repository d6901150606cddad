package contract;

import me.charity.core.base.mvp.MvpView;

/**
 * Uploading the cropped reference photo for an avatar, after the server checked it.
 */
public class QuadraticUploadContract {

    public interface View extends MvpView {
        /**
         * url is the checked image, uploadedUrl what the upload returned, filePath the local file.
         */
        void onImageUploaded(String url, String uploadedUrl, String filePath);
    }

    public interface Presenter extends me.charity.core.base.mvp.Presenter<View> {
        void uploadReferenceImage(String filePath);
    }
}
