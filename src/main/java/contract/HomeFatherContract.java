package contract;

import me.charity.core.base.mvp.MvpView;

/**
 * The home tab's frame around its inner tabs; neither side has actions of its own.
 */
public class HomeFatherContract {

    public interface View extends MvpView {
    }

    public interface Presenter extends me.charity.core.base.mvp.Presenter<View> {
    }
}
