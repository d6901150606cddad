package contract;

import me.charity.core.base.mvp.MvpView;
import me.charity.core.base.mvp.Presenter;

/**
 * MVP contract without any view callbacks or presenter actions.
 */
public class EmptyContract {
    /**
     * Has no callbacks, so screens with no presenter actions can still use the MVP base types.
     */
    public interface EmptyView extends MvpView {
    }

    public interface EmptyPresenter extends Presenter<EmptyView> {
    }
}
