package contract;

import android.content.Context;
import android.graphics.Bitmap;

import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.bean.IntegralPriceBean;
import com.elvivan.module.common.bean.QrAndWaterBean;
import com.elvivan.module.common.bean.UserInfoBean;

import java.util.List;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.MvpView;

/**
 * The artwork viewer: pages of works around the opened one, unlocking by points, buying points
 * and the watermarked share image.
 */
public class ArtImmersiveContract {

    public interface IView extends MvpView {
        Context getContext();

        /**
         * The state of the work at this position; false also when the check failed.
         */
        void setTabSelected(int position, boolean isVideo);

        /**
         * Null when the request failed.
         */
        void showWatermarkTemplate(QrAndWaterBean data);

        /**
         * A page of community works; null when the request failed.
         */
        void showLatestPage(BasePagingBean<HomeRecycleViewBean> pagingBean);

        /**
         * A page of unlocked video works; null when the request failed.
         */
        void showHotPage(BasePagingBean<HomeRecycleViewBean> pagingBean);

        /**
         * A page of video works; null when the request failed.
         */
        void showRecommendPage(BasePagingBean<HomeRecycleViewBean> pagingBean);

        void showUserInfo(UserInfoBean userInfo);

        /**
         * Null when the request failed.
         */
        void showIntegralPrices(List<IntegralPriceBean> prices);

        /**
         * The work with watermark and QR code drawn on it; null when an image failed to load.
         */
        void showQrCode(Bitmap bitmap);

        /**
         * The result of unlocking a work.
         */
        void showVipBadge(boolean isSuccess);

        /**
         * Points were paid for.
         */
        void showEmptyState();
    }

    public interface Presenter extends me.charity.core.base.mvp.Presenter<IView> {
        /**
         * A page of community works next to the given one, in the direction asked.
         */
        void loadPaintingPreviewPage(int page, int type, int isNew, int mode, int mode2);

        void loadVideoPreviewPage(long page, int type);

        void loadUnlockVideoPreviewPage(long page, int type);

        void checkPaintingStatus(long paintingId, int tabIndex);

        void buyWithWechat(int priceId, String amount);

        void buyWithAlipay(int priceId, String amount);

        void loadMemberInfo();

        void loadIntegralPrices();

        void loadCommonInfo();

        void unlockPainting(long paintingId);

        void generateSharePoster(String imgUrl, String qrcodeUrl, String waterUrl);
    }
}
