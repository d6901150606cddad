package contract;

import com.elvivan.module.common.bean.GalleryRecordBean;
import com.elvivan.module.common.bean.HaoFuBean;
import com.elvivan.module.common.bean.HotPersonBean;
import com.elvivan.module.common.bean.StyleBean;
import com.elvivan.module.common.bean.TipsNewBean;

import java.util.List;

import me.charity.core.base.mvp.MvpView;

/**
 * The gallery (IP character) painting form: picture shapes, characters, styles, prompt words and
 * the last record.
 */
public class MakeArtContract {

    public interface View extends MvpView {
        void showHaoFu(List<HaoFuBean> bean);

        void showPersons(List<HotPersonBean> list);

        /**
         * The prompt words of the group asked for.
         */
        void showTips(List<TipsNewBean> list);

        void showStyles(List<StyleBean> list);

        void showRecord(GalleryRecordBean bean);

        void showCurrentTip(TipsNewBean tipsNewBean);
    }

    public interface Presenter extends me.charity.core.base.mvp.Presenter<View> {
        void loadHuafu();

        void loadPersons();

        void loadStyles();

        void loadTipsByGroup(int group);

        void loadHotTips();

        void loadRecord();
    }
}
