/*
 * Declares an MVP pair. HomeTabView accepts badge counts, banner images, watermark and QR data,
 * template lists, and retry or no-more-data states. HomeTabPresenter accepts paging, search,
 * filter, report and load actions. The presenter is generic over HomeTabView, which ties the two
 * interfaces together.
 */
package contract;

import android.graphics.Bitmap;

import com.elvivan.module.common.bean.FalseInfoBean;
import com.elvivan.module.common.bean.FreeNumberBean;
import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.bean.LoopImageBean;
import com.elvivan.module.common.bean.QrAndWaterBean;

import java.util.List;

import me.charity.core.base.mvp.MvpView;
import me.charity.core.base.mvp.Presenter;

/**
 * MVP contract: view callbacks and presenter actions.
 */
public class HomeTabContract {
    public interface HomeTabView extends MvpView {
        /**
         * Takes a boxed Integer, so null is a possible argument.
         */
        void showBadgeCount(Integer count);

        void showBannerImages(List<LoopImageBean> images);

        void showWatermark(QrAndWaterBean wm);

        void showQrPreview(Bitmap qr);

        void showRetry();

        void showTemplateList(List<HomeRecycleViewBean> items);

        void showNoMoreData();

        void showFalseInfo(FalseInfoBean data);

        void showFreeNumber(FreeNumberBean data);
    }

    public interface HomeTabPresenter extends Presenter<HomeTabView> {
        /**
         * The paging window is three ints: page index, page size and starting column.
         */
        void setPageWindow(int pageIndex, int pageSize, int startCol);

        void refreshTabs();

        void loadFreeNumbers();

        void searchTemplates(String keyword);

        void loadBanners();

        void loadFalseInfo();

        void submitReport(String type, String detail, String contact);

        void filterByCategory(String category);

        void loadRecommendations();
    }
}
