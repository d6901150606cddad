/*
 * Minimal MVP pair. FaqPresenter exposes one load action with no arguments, and FaqView has one
 * callback that takes a list of question beans.
 */
package contract;

import com.elvivan.module.common.bean.NormalQuestionBean;

import java.util.List;

import me.charity.core.base.mvp.MvpView;
import me.charity.core.base.mvp.Presenter;

/**
 * MVP contract: view callbacks and presenter actions.
 */
public class FaqContract {
    public interface FaqView extends MvpView {
        void showQuestions(List<NormalQuestionBean> questions);
    }

    public interface FaqPresenter extends Presenter<FaqView> {
        void loadQuestions();
    }
}
