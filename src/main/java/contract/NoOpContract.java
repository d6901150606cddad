package contract;

import me.charity.core.base.mvp.MvpView;

/**
 * For a screen whose presenter does nothing but exist.
 */
public class NoOpContract {

    public interface View extends MvpView {
    }

    public interface Presenter extends me.charity.core.base.mvp.Presenter<View> {
        void release();
    }
}
