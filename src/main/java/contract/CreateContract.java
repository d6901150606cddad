/*
 * Pairs two MVP interfaces as nested types. CreateView lists the results the screen can display,
 * and CreatePresenter lists the user actions it accepts. The outer class only serves as a
 * namespace. Presenter<CreateView> ties the presenter to this view type, so a presenter built on
 * it is typed against these callbacks.
 */
package contract;

import com.elvivan.module.common.bean.ArtistBean;
import com.elvivan.module.common.bean.FreeNumberBean;
import com.elvivan.module.common.bean.RandomTipBean;
import com.elvivan.module.common.bean.StyleBean;
import com.elvivan.module.common.bean.TipsBean;
import com.elvivan.module.common.bean.UnLockPopWindowBean;
import com.elvivan.module.common.bean.UserInfoBean;

import java.util.List;

import me.charity.core.base.mvp.MvpView;
import me.charity.core.base.mvp.Presenter;

/**
 * MVP contract: view callbacks and presenter actions.
 */
public class CreateContract {
    public interface CreateView extends MvpView {
        void showArtists(List<ArtistBean> artists);

        void showRandomTip(RandomTipBean tip);

        void showError(String msg);

        void showTips(List<TipsBean> tips);

        void showStyles(List<StyleBean> styles);

        void showFreeNumber(FreeNumberBean data);

        /**
         * Reports a task by its string id together with a status string.
         */
        void showTaskStatus(String id, String status);

        void showUnlockPopup(UnLockPopWindowBean data, int type);

        void showUserInfo(UserInfoBean user);
    }

    /**
     * Extends Presenter parameterised with CreateView, so implementations attach to that view
     * type.
     */
    public interface CreatePresenter extends Presenter<CreateView> {
        void applyKeyword(String keyword);

        void loadStyles();

        void selectCategory(int category);

        void requestUnlock();

        void loadDefaults();

        void randomizeTip();

        void selectStyle(int index);

        void loadCurrentUser();

        void startGeneration();
    }
}
