/*
 * MVP contract for a list of SamePersonBean items. The presenter offers refresh() and loadMore(),
 * and the view can either show a whole list or append further items to the one it already shows.
 */
package jallanor.contract;

import com.elvivan.module.common.bean.SamePersonBean;

import java.util.List;

import me.charity.core.base.mvp.MvpView;
import me.charity.core.base.mvp.Presenter;

public class SamePersonContracts {
    public interface SamePersonPresenter extends Presenter<SamePersonView> {
        void refresh();

        void loadMore();
    }

    public interface SamePersonView extends MvpView {
        void showPersons(List<SamePersonBean> detections);

        void appendPersons(List<SamePersonBean> detections);
    }
}
