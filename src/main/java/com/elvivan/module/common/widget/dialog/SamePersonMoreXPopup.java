package com.elvivan.module.common.widget.dialog;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.HotPersonBean;
import com.elvivan.module.common.sameperson.SamePersonFragment;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * 同款人物弹窗：底部弹出，内容是人物选择页 SamePersonFragment，当前人物预先选中；点“选择”把人物交给监听。
 * The page is added to the host's Activity, whose window holds this popup.
 */
public class SamePersonMoreXPopup extends BottomPopupView {

    private final Fragment host;
    private SamePersonFragment samePersonFragment;
    private HotPersonBean currentSelect;
    private OnPersonSelectListener listener;

    public SamePersonMoreXPopup(@NonNull Fragment host) {
        super(host.requireContext());
        this.host = host;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_same_person_more;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        samePersonFragment = new SamePersonFragment();
        samePersonFragment.setMoreListener(bean -> {
            if (listener != null) {
                listener.onPersonSelect(bean);
            }
        });
        samePersonFragment.updateHotPerson(currentSelect);
        host.requireActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.same_person_container, samePersonFragment)
                .commitNowAllowingStateLoss();
        findViewById(R.id.btn_close).setOnClickListener(v -> dismiss());
    }

    /** The person shown as chosen; before the page exists it is kept and handed over in onCreate. */
    public void setCurrentSelect(HotPersonBean currentSelect) {
        this.currentSelect = currentSelect;
        if (samePersonFragment != null) {
            samePersonFragment.updateHotPerson(currentSelect);
        }
    }

    public void setListener(OnPersonSelectListener listener) {
        this.listener = listener;
    }

    /** The popup's listener: the person chosen. */
    public interface OnPersonSelectListener {
        void onPersonSelect(HotPersonBean bean);
    }

    /** SamePersonFragment's listener: its select button hands over the person. */
    public interface OnSelectListener {
        void onSelect(HotPersonBean bean);
    }
}
