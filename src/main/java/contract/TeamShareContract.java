package contract;

import com.elvivan.module.common.bean.MyTeamInfoBean;
import com.elvivan.module.common.bean.ShareInfoBean;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.MvpView;

/**
 * The partner's team list and sharing the invitation page.
 */
public class TeamShareContract {

    public interface View extends MvpView {
        /**
         * One page of team members; null when the request failed.
         */
        void showTeamList(BasePagingBean<MyTeamInfoBean> bean);

        /**
         * The share content arrived for the platform the user picked.
         */
        void onPlatformSelected(int position, ShareInfoBean data);

        void onLoadFinished();

        void onDataEmpty();
    }

    public interface Presenter extends me.charity.core.base.mvp.Presenter<View> {
        void loadTeamList(int pageNum, int teamType, int timeType);

        void loadShareCode(int platform);
    }
}
