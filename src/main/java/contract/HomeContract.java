package contract;

import android.graphics.Bitmap;

import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.bean.IntegralPriceBean;
import com.elvivan.module.common.bean.QrAndWaterBean;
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
     * Callbacks the presenter uses to push home-screen data into the view. Each list tab has its
     * own paging callback.
     */
    public interface HomeView extends MvpView {
        void showUserInfo(UserInfoBean user);

        void showHotPage(BasePagingBean<HomeRecycleViewBean> page);

        void showLatestPage(BasePagingBean<HomeRecycleViewBean> page);

        void showRecommendPage(BasePagingBean<HomeRecycleViewBean> page);

        void showIntegralPrices(List<IntegralPriceBean> prices);

        void showVipBadge(boolean isVip);

        void showWatermarkTemplate(QrAndWaterBean wm);

        void showQrCode(Bitmap qr);

        void showEmptyState();

        void setTabSelected(int tab, boolean fromSwipe);
    }

    public interface HomePresenter extends Presenter<HomeView> {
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
}
