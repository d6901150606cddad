package contract;

import java.util.List;

import me.charity.core.base.mvp.MvpView;

/**
 * Sending feedback with screenshots to customer service, after a check for banned words.
 */
public class FeedbackContract {

    public interface View extends MvpView {
        void onContainsBannedWords();

        void onSubmitSuccess();
    }

    public interface Presenter extends me.charity.core.base.mvp.Presenter<View> {
        /**
         * Checks the text for banned words and submits it when there are none.
         */
        void checkContent(String remark, List<String> screenshotList);

        void submitFeedback(String remark, List<String> screenshotList);
    }
}
