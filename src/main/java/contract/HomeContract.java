package contract;

import android.content.pm.ShortcutInfo;

import com.elvivan.module.common.bean.AppVersionBean;
import com.elvivan.module.common.bean.BallBean;
import com.elvivan.module.common.bean.HomeBannerBean;
import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.bean.PorcelainBean;
import com.elvivan.module.common.bean.PorcelainNewBean;
import com.elvivan.module.common.bean.SlidingTabBean;
import com.elvivan.module.common.bean.UserInfoBean;

import java.util.List;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.MvpView;
import me.charity.core.base.mvp.Presenter;

/**
 * MVP contract: view callbacks and presenter actions.
 */
public class HomeContract {
    /**
     * Callbacks of the home feed: banners, category tabs and the waterfall of works.
     */
    public interface HomeView extends MvpView {
        /**
         * Null keeps the banners already shown.
         */
        void onBannersLoaded(List<HomeBannerBean> banners);

        void onPorcelainLoaded(PorcelainNewBean newBean);

        /**
         * A page of works; null when the request failed.
         */
        void onArtListLoaded(BasePagingBean<HomeRecycleViewBean> pagingBean);

        /**
         * Null when the request failed.
         */
        void onSlidingTabsLoaded(List<SlidingTabBean> tabs);

        /**
         * Null when the request failed.
         */
        void onHorizontalTabsLoaded(List<PorcelainBean> allSize);

        /**
         * The page shows again; tracks the community show.
         */
        void onResumeTrack();
    }

    public interface HomePresenter extends me.charity.core.base.mvp.Presenter<HomeView> {
        void refresh();

        void signOut();

        void share();

        /**
         * Takes a width and a height rather than right and bottom edges, plus an order value.
         */
        void updateCropRect(int left, int top, int width, int height, int order);

        void deleteItem(long id);

        void openLink(int type, String url);

        /**
         * Download, detail and paid unlock all identify an item by its id together with its type.
         */
        void requestDownload(long id, int type);

        void loadDetail(long id, int type);

        void requestPaidUnlock(long id, int type);

        void submitChoice(int tab, String reason);

        void reportIssue(String type, String reason, String email);
    }

    /**
     * Callbacks of the main tabbed screen: member info, user level, launcher shortcuts, the
     * version check and the floating ball.
     */
    public interface View extends MvpView {
        /**
         * Null when the request failed.
         */
        void showMemberInfo(UserInfoBean userInfoBean);

        void onUserLevelInfoSaved();

        void setShortcuts(List<ShortcutInfo> shortcuts);

        void showVersionInfo(AppVersionBean bean);

        /**
         * Null when there is no floating ball.
         */
        void showFloatingBall(BallBean ballBean);
    }

    public interface Presenter extends me.charity.core.base.mvp.Presenter<View> {
        void logLoginTime();

        void getMemberSpecial();

        void getCommonInfo();

        void getUserLevelInfo();

        void getShortcuts();

        void getAdSwitch();

        void putError(String errorCode, String errorMessage);

        void checkVersion();

        void getFloatingBall();
    }
}
