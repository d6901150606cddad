package contract;

import com.elvivan.module.common.bean.HomeBannerBean;
import com.elvivan.module.common.bean.UserInfoBean;

import java.util.List;

import me.charity.core.base.mvp.MvpView;

/**
 * MVP contract: view callbacks of the mine tab.
 */
public class MineContract {
    public interface View extends MvpView {
        void showUserInfo(UserInfoBean userInfo);
        void showBanners(List<HomeBannerBean> banners);
        /**
         * The selected works were deleted on the server.
         */
        void onWorksDeleted();
    }
}
