package contract;

import me.charity.core.base.mvp.MvpView;

/**
 * Editing an anime template image; its presenter has no actions yet.
 */
public class QuadraticEditContract {

    public interface View extends MvpView {
    }

    public interface Presenter extends me.charity.core.base.mvp.Presenter<View> {
    }
}
