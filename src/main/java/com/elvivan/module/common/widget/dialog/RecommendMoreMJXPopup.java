/*
 * Creates a new CueWordMJFragment each time onCreate runs and forwards the tips it reports to this
 * popup's listener. It places the page in the popup's container through the host Activity's
 * fragment manager. The listener field is read when the page reports, so setListener may be called
 * after creation. The close button only closes the popup.
 */
package com.elvivan.module.common.widget.dialog;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.TipsNewBean;
import com.elvivan.module.common.cueword.CueWordMJFragment;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

/**
 * 推荐提示词弹窗（Midjourney）：底部弹出，内容是提示词选择页 CueWordMJFragment；点“更多”把选中的提示词交给监听。
 * The page is added to the host's Activity, whose window holds this popup.
 */
public class RecommendMoreMJXPopup extends BottomPopupView {

    private final Fragment host;
    private CueWordMJFragment cueWordFragment;
    private RecommendMoreListener listener;

    public RecommendMoreMJXPopup(@NonNull Fragment host) {
        // requireContext throws if the host is not attached, so the popup has to be built while
        // the host is attached.
        super(host.requireContext());
        this.host = host;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_recommend_more;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        cueWordFragment = new CueWordMJFragment();
        // If no listener is set yet, the reported tips are dropped.
        cueWordFragment.setRecommendMoreListener(selectedTips -> {
            if (listener != null) {
                listener.onRecommendMore(selectedTips);
            }
        });
        // commitNow runs the transaction at once, so the page is in the container during creation.
        // Allowing state loss lets it run even after the Activity has saved its state.
        host.requireActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.recommend_container, cueWordFragment)
                .commitNowAllowingStateLoss();
        findViewById(R.id.btn_close).setOnClickListener(v -> dismiss());
    }

    public void setListener(RecommendMoreListener listener) {
        this.listener = listener;
    }

    /** The selected tips, handed over when the user asks for them. */
    public interface RecommendMoreListener {
        void onRecommendMore(List<TipsNewBean> selectedTips);
    }
}
