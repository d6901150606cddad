package contract;

import android.content.Context;
import android.graphics.Bitmap;

import com.elvivan.module.common.bean.FalseInfoBean;
import com.elvivan.module.common.bean.IntegralPriceBean;
import com.elvivan.module.common.bean.QrAndWaterBean;
import com.elvivan.module.common.bean.UserInfoBean;

import java.util.List;

import me.charity.core.base.mvp.MvpView;

/**
 * One picture of the home immersion pager: unlocking its material, buying points and the poster
 * with watermark and QR code.
 */
public class PaintingContract {

    public interface View extends MvpView {
        Context getContext();

        /**
         * Null when the request failed.
         */
        void setIntegralPrices(List<IntegralPriceBean> list);

        void setUserInfo(UserInfoBean userInfoBean);

        /**
         * The false info with the free type it was asked for.
         */
        void showFalseInfo(FalseInfoBean falseInfoBean, int freeType);

        void setUnlocked(boolean isUnlocked);

        /**
         * Null when the request failed.
         */
        void setQrAndWater(QrAndWaterBean qrAndWaterBean);

        /**
         * The poster; null when an image failed to load.
         */
        void setPoster(Bitmap bitmap);

        void onPaySuccess();
    }

    public interface Presenter extends me.charity.core.base.mvp.Presenter<View> {
        void loadIntegralPrices();

        void loadUserInfo();

        void loadFalseInfo(int waterfallId, int tagId, int freeType);

        void unlockMaterial(int id, boolean free);

        void loadPaintingInfo();

        void loadPoster(String imageUrl, String qrcodeUrl, String waterUrl);

        void onDetach();

        void payByWeChat(int goodsId, String price);

        void payByAlipay(int goodsId, String price);
    }
}
