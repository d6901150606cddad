package contract;

import java.util.List;

import me.charity.core.base.mvp.MvpView;

/**
 * Local pictures and videos to pick template materials from.
 */
public class MediaContract {
    public interface View extends MvpView {
        void showMedia(List<String> paths);
    }

    public interface Presenter extends me.charity.core.base.mvp.Presenter<View> {
        void loadMedia(int mediaType);
    }
}
