package contract;

import com.elvivan.module.common.bean.CarouselTextBean;
import com.elvivan.module.common.bean.CarouselTextImageBean;
import com.elvivan.module.common.bean.HighPriceGuidanceBean;
import com.elvivan.module.common.bean.MemberUpgradePopupBean;
import com.elvivan.module.common.bean.VIPDiscountInfoBean;
import com.elvivan.module.common.bean.VIPRetainBean;
import com.elvivan.module.common.bean.VipCenterBean;

import java.util.List;

import me.charity.core.base.mvp.MvpView;

/**
 * The VIP centre: packages, upgrades, coupons, retaining, paying and the in-page login.
 */
public class MemberUpgradeContract {

    public interface View extends MvpView {
        void showLoading(String msg, boolean isCancel);

        void dismissLoading();

        void showVipCenterText(List<CarouselTextBean> list);

        /**
         * Null when the request failed.
         */
        void showMemberUpgradePopup(MemberUpgradePopupBean bean);

        /**
         * Null when the request failed.
         */
        void showHighPriceGuidance(HighPriceGuidanceBean bean);

        void onLoginFailed();

        void showUserLevel();

        void showSmsSent();

        void showMemberImages(List<CarouselTextImageBean> list);

        /**
         * The packages for the pay way asked (1 WeChat, else Alipay).
         */
        void showVipCenter(int payType, VipCenterBean vipCenterBean);

        /**
         * Null when the request failed.
         */
        void showRetainInfo(VIPRetainBean vipRetainBean);

        /**
         * Null when the request failed.
         */
        void showDiscountInfo(VIPDiscountInfoBean vipDiscountInfoBean);

        /**
         * The switch config was reloaded (or cleared) after a login.
         */
        void showSwitchConfig();

        void showUpgradeSuccess();

        void showPaySuccess();
    }

    public interface Presenter extends me.charity.core.base.mvp.Presenter<View> {
        void loadVipCenterText();

        void fetchMemberUpgradePopup(int type);

        void payWithWechat(long goodsId, Long equityCodeId, String type);

        void payWithAlipay(long goodsId, Long equityCodeId, String type);

        void upgradeByWechat(long memberUpgradeId);

        void upgradeByAlipay(long memberUpgradeId);

        void loadHighPriceGuidance(long goodsId);

        void oneClickLogin(String token);

        void loadUserLevelInfo();

        void sendSmsCode(String mobile);

        void loginWithSms(String mobile, String smsCode);

        void loadMemberImages();

        void loadVipCenter(int payType);

        void loadVipRetainInfo();

        void loadDiscountInfo();
    }
}
