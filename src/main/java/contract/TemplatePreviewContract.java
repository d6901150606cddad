package contract;

import me.charity.core.base.mvp.MvpView;

/**
 * Preview of one template video before its materials are picked.
 */
public class TemplatePreviewContract {
    public interface View extends MvpView {
    }

    public interface Presenter extends me.charity.core.base.mvp.Presenter<View> {
        void reportBehavior(String videoUrl, int behavior);
    }
}
