package contract;

import me.charity.core.base.mvp.MvpView;

/**
 * Cut-same editor: the template filled with the picked materials, ready to export.
 */
public class CutSameEditorContract {
    public interface View extends MvpView {
        void onSaveReported();
    }

    public interface Presenter extends me.charity.core.base.mvp.Presenter<View> {
        void reportSave(String videoUrl);
    }
}
