package contract;

import com.elvivan.module.common.bean.FalseInfoBean;
import com.elvivan.module.common.bean.HaoFuBean;
import com.elvivan.module.common.bean.MjStyleBean;
import com.elvivan.module.common.bean.PaintTagBean;
import com.elvivan.module.common.bean.TipsNewBean;

import java.io.File;
import java.util.List;

import me.charity.core.base.mvp.MvpView;

/**
 * Midjourney painting: picture shapes, style categories, tags, random prompts, checking the
 * prompt and the reference image.
 */
public class MidJourContract {

    public interface View extends MvpView {
        /**
         * The uploaded reference image passed the server's check.
         */
        void onImageChecked(File file, String url, String isFrom);

        /**
         * Null when the request failed.
         */
        void onHaoFuList(List<HaoFuBean> list);

        /**
         * Null when the request failed.
         */
        void onMjStyleCategory(List<MjStyleBean> list);

        void onPaintingTag(PaintTagBean paintTagBean);

        void onUserLevelInfoUpdated();

        /**
         * Null when the request failed.
         */
        void onRandomTips(TipsNewBean tipsNewBean);

        void onPromptChecked();

        void onFalseInfo(FalseInfoBean falseInfoBean, int freeType);
    }

    public interface Presenter extends me.charity.core.base.mvp.Presenter<View> {
        void getHaoFuList();

        void getMjStyleCategory();

        void getPaintingTag(String group, int from);

        void getUserLevelInfo();

        void uploadImage(File file, String isFrom);

        void getRandomTips();

        void checkPrompt(String content);

        void getFalseInfo(int waterfallId, int tagId, int freeType);
    }
}
