package contract;

import com.elvivan.module.common.bean.QuadraticListBean;

import java.io.File;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.MvpView;

/**
 * The anime-template viewer: pages of templates, checking the user's photo and making with it.
 */
public class QuadraticContract {

    public interface View extends MvpView {
        /**
         * One page of templates; null when the request failed.
         */
        void onPageLoaded(BasePagingBean<QuadraticListBean> rsp);

        /**
         * The photo passed the server's check.
         */
        void onImageValidated(File file);

        /**
         * The photo for this template is uploaded and has this URL.
         */
        void onArtUrlReady(QuadraticListBean item, String localPath);
    }

    public interface Presenter extends me.charity.core.base.mvp.Presenter<View> {
        void loadList(int id, int state, int weight);

        void submitWithImage(QuadraticListBean bean, File file);

        void uploadImage(File file);
    }
}
