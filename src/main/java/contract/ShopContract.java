package contract;

import com.elvivan.module.common.bean.FreeNumberBean;
import com.elvivan.module.common.bean.IntegralPriceBean;
import com.elvivan.module.common.bean.UserInfoBean;

import java.util.List;

import me.charity.core.base.mvp.MvpView;

/**
 * Points for avatar making: prices, paying for points and unlocking a made image.
 */
public class ShopContract {

    public interface View extends MvpView {
        /**
         * Null when the request failed.
         */
        void showCommonInfo(FreeNumberBean freeNumberBean);

        void showMemberInfo(UserInfoBean userInfoBean);

        /**
         * Null when the request failed.
         */
        void showIntegralList(List<IntegralPriceBean> list);

        void onPaySuccess();

        void onUnlockSuccess(int position, boolean isSuccess);
    }

    public interface Presenter extends me.charity.core.base.mvp.Presenter<View> {
        void loadCommonInfo();

        void loadMemberInfo();

        void loadIntegralList();

        void payAlipayIntegral(int goodId, String rmb);

        void payWechatIntegral(int goodId, String rmb);

        void unlockImage(int position, String uniqid);
    }
}
