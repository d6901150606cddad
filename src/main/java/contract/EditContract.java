/*
 * Declares an MVP pair as nested interfaces, so the outer class only serves as a namespace.
 * EditView receives lists, single beans, upload outcomes and a success signal with no arguments.
 * EditPresenter receives edit, history, draft, profile and selection actions. The presenter
 * interface is generic over EditView, which binds the two types together.
 */
package contract;

import com.elvivan.module.common.bean.ArtistBean;
import com.elvivan.module.common.bean.ControlNetBean;
import com.elvivan.module.common.bean.FalseInfoBean;
import com.elvivan.module.common.bean.FreeNumberBean;
import com.elvivan.module.common.bean.HaoFuBean;
import com.elvivan.module.common.bean.MjStyleBean;
import com.elvivan.module.common.bean.PaintTagBean;
import com.elvivan.module.common.bean.RandomTipBean;
import com.elvivan.module.common.bean.SamlerBean;
import com.elvivan.module.common.bean.TipsBean;
import com.elvivan.module.common.bean.TipsNewBean;
import com.elvivan.module.common.bean.UnLockPopWindowBean;
import com.elvivan.module.common.bean.UserInfoBean;

import java.io.File;
import java.util.List;

import me.charity.core.base.mvp.MvpView;
import me.charity.core.base.mvp.Presenter;

/**
 * MVP contract: view callbacks and presenter actions.
 */
public class EditContract {
    public interface EditView extends MvpView {
        void showTemplates(List<TipsNewBean> templates);

        void showPaintTag(PaintTagBean tag);

        void showTips(List<TipsBean> tips);

        void showArtists(List<ArtistBean> artists);

        void showMjStyles(List<MjStyleBean> styles);

        void showSamplers(List<SamlerBean> samplers);

        void showControlNets(List<ControlNetBean> data);

        void showRandomTip(RandomTipBean tip);

        void showTaskStatus(String id, String status);

        void showUnlockPopup(UnLockPopWindowBean data, int type);

        void showTipDetail(TipsNewBean data);

        /**
         * Like showUnlockPopup, this pairs a bean with an int type flag.
         */
        void showFalseInfo(FalseInfoBean data, int type);

        void showFreeNumber(FreeNumberBean data);

        /**
         * Its File and key parameters mirror those of uploadImage, with a url string added.
         */
        void showUploadResult(File file, String key, String url);

        void showHistory(List<HaoFuBean> records);

        void showUserInfo(UserInfoBean user);

        void showEditSuccess();
    }

    /**
     * Generic over EditView, so the presenter is typed against the callbacks above.
     */
    public interface EditPresenter extends Presenter<EditView> {
        /**
         * A crop region is given as an x, y point and a radius, all ints.
         */
        void setCropRegion(int x, int y, int radius);

        void searchTags(String keyword);

        void loadStyles();

        /**
         * Drafts are addressed by an int historyId, which saveDraft below also takes.
         */
        void deleteDraft(int historyId);

        void requestUnlock();

        void loadHistory();

        void startEdit();

        void stopGeneration();

        void applyPrompt(String prompt);

        void uploadImage(File file, String key);

        void clearHistory();

        void saveDraft(String title, int historyId);

        void undoLast();

        void loadProfile();

        void selectOption(int optionIndex);

        void loadTemplates();

        void selectCategory(int category);
    }
}
