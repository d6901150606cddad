package contract;

import com.elvivan.module.common.bean.StyleBean;

import java.util.List;

import me.charity.core.base.mvp.MvpView;

/**
 * The Stable-Diffusion painting models of one category.
 */
public class PaintingModelsContract {

    public interface View extends MvpView {
        /**
         * Null when the request failed.
         */
        void showModels(List<StyleBean> list);
    }

    public interface Presenter extends me.charity.core.base.mvp.Presenter<View> {
        void loadModels(int cid);
    }
}
