/*
 * A presenter with one load call per agreement or question text, each delivered to the view
 * through the single showRichText callback.
 */
package contract;

import com.elvivan.module.common.bean.RichTextBean;

import me.charity.core.base.mvp.MvpView;

/**
 * Agreement and question texts loaded from the server as rich text.
 */
public class AgreementContract {

    public interface LoginView extends MvpView {
        void showRichText(RichTextBean richTextBean);
    }

    public interface Presenter extends me.charity.core.base.mvp.Presenter<LoginView> {
        void loadQuestionDetail(int question);

        void loadAutoRenewAgreement();

        void loadVipUseAgreement();

        void loadPrivacyPolicy();

        void loadUserAgreement();
    }
}
