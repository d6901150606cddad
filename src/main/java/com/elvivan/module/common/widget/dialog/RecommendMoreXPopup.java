/*
 * Creates a new CueWordFragment each time onCreate runs and passes the tips it hands over to the
 * OnTipsConfirmListener set on this popup. It places the page through the host Activity's fragment
 * manager. The listener is read when the page reports, so setListener may come after creation. The
 * close button only closes the popup.
 */
package com.elvivan.module.common.widget.dialog;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.TipsNewBean;
import com.elvivan.module.common.cueword.CueWordFragment;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

/**
 * 推荐提示词弹窗：底部弹出，内容是提示词选择页 CueWordFragment；选好后点确认，把选中的提示词交给监听。
 * The page is added to the host's Activity, whose window holds this popup.
 */
public class RecommendMoreXPopup extends BottomPopupView {

    private final Fragment host;
    private CueWordFragment cueWordFragment;
    private OnTipsConfirmListener listener;

    public RecommendMoreXPopup(@NonNull Fragment host) {
        // requireContext throws unless the host is attached, so the popup must be built while it
        // is.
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
        cueWordFragment = new CueWordFragment();
        // If no listener is set, the selected tips are dropped.
        cueWordFragment.setRecommendListener(selectedTips -> {
            if (listener != null) {
                listener.onTipsConfirm(selectedTips);
            }
        });
        // replace swaps out whatever the container held. commitNowAllowingStateLoss runs at once,
        // even after the Activity has saved its state.
        host.requireActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.recommend_container, cueWordFragment)
                .commitNowAllowingStateLoss();
        findViewById(R.id.btn_close).setOnClickListener(v -> dismiss());
    }

    public void setListener(OnTipsConfirmListener listener) {
        this.listener = listener;
    }

    /** The popup's listener: the tips chosen when the user confirms. */
    public interface OnTipsConfirmListener {
        /**
         * Receives the same list the page reported, passed on unchanged.
         */
        void onTipsConfirm(List<TipsNewBean> tips);
    }

    /** CueWordFragment's listener: its confirm button hands over the selected tips. */
    public interface OnRecommendListener {
        void onRecommend(List<TipsNewBean> selectedTips);
    }
}
