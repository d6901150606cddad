package contract;

import android.content.Context;

import com.elvivan.module.common.bean.AIDMDBBean;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.MvpView;

/**
 * The list of the user's AIDM videos, read from the local database. The presenter side is
 * AidmListContract.Presenter.
 */
public class AIDM2Contract {

    public interface IMineAIDMListView extends MvpView {
        Context getContext();

        /**
         * One page of videos; null when the page is empty or the query failed.
         */
        void showAidmList(BasePagingBean<AIDMDBBean> bean);

        void onDataEmpty();

        void onNoMoreData();
    }
}
