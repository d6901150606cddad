package contract;

import com.elvivan.module.common.bean.AIDMArtBean;
import com.elvivan.module.common.bean.AIDMConfigBean;
import com.elvivan.module.common.bean.AidmMakeParmBean;
import com.elvivan.module.common.bean.AidmStyleBean;
import com.elvivan.module.common.bean.FreeNumberBean;
import com.elvivan.module.common.bean.IntegralPriceBean;
import com.elvivan.module.common.bean.UserInfoBean;

import java.util.List;

import me.charity.core.base.mvp.MvpView;

/**
 * AIDM (AI animation) making: hot list, styles, output options, config, points and paying for
 * points, and the making task.
 */
public class AidmArtContract {

    public interface View extends MvpView {
        void showArtList(List<AIDMArtBean> list);

        /**
         * Null when the request failed.
         */
        void showAnimationTopList(List<AidmStyleBean> list);

        /**
         * The server's state of the animation task; -2 when the query failed.
         */
        void showAnimationResult(int result);

        void showFreeNumber(FreeNumberBean freeNumberBean);

        void showAidmConfig(AIDMConfigBean aidmConfigBean);

        void paySuccess();

        void showIntegralPriceList(List<IntegralPriceBean> list);

        void showUserInfo(UserInfoBean userInfoBean);

        /** The output options (size, frame rate); null when the request failed. */
        default void showCreateModes(List<AidmMakeParmBean> list) {
        }

        /** Every style, asked for by the "more" item of the top list; null when the request failed. */
        default void showAnimationTemplateList(List<AidmStyleBean> list) {
        }

        /** The server made the animation task of that id. */
        default void showTaskCreated(String taskId) {
        }
    }

    public interface Presenter extends me.charity.core.base.mvp.Presenter<View> {
        void loadArtList();

        void setImages(String images);

        void loadAnimationTopList();

        void queryAnimationResult(long time);

        void loadFreeNumber();

        void loadAidmConfig();

        void payAlipay(int goodsId, String price);

        void loadIntegralPriceList();

        void payWechat(int goodsId, String price);

        void loadUserInfo();

        void loadCreateModes();

        void loadAnimationTemplateList();

        void createAnimation(int styleId, int modeId);
    }
}
