package contract;

import com.elvivan.module.common.bean.AidmNewBean;

import me.charity.core.base.mvp.MvpView;

/**
 * MVP contract: view callbacks of the AIDM video preview.
 */
public class VideoPreviewContract {
    public interface View extends MvpView {
        void showVideo(AidmNewBean bean);
    }
}
