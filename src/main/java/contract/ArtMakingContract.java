package contract;

import com.elvivan.module.common.bean.HomeRecycleViewBean;

import me.charity.core.base.mvp.MvpView;

/**
 * Making-progress and result screens (ArtMakingActivity, AIDMMakingActivity): upscale a finished
 * image, stop a running task.
 */
public class ArtMakingContract {
    public interface View extends MvpView {
        void showUpscaleResult(HomeRecycleViewBean data);

        void showTaskCancelled();

        void showError(String msg);
    }

    public interface Presenter extends me.charity.core.base.mvp.Presenter<View> {
        void upscale(String taskId, int index);

        void cancelTask(String taskId);
    }
}
