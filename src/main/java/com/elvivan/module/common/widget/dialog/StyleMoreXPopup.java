/*
 * Bottom sheet holding a four-column grid of styles, at most 70% of the screen tall.
 * setStyleBeanList and setSelectBean may come in either order, before or after showing: each
 * stores its value and refreshes the adapter, which exists from construction. A tapped style
 * becomes selectBean, is marked, goes to the listener, and the sheet dismisses; the close button
 * only dismisses.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.StyleBean;
import com.elvivan.module.common.home.adapter.MakeArtStyleAdapter;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * 更多风格弹窗：全部风格的网格，当前风格高亮；点中一个风格交给监听并关闭。
 */
public class StyleMoreXPopup extends BottomPopupView {

    private final MakeArtStyleAdapter adapter = new MakeArtStyleAdapter();
    private List<StyleBean> styleBeanList = new ArrayList<>();
    private StyleBean selectBean;
    private OnStyleSelectListener listener;

    public StyleMoreXPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_style_more;
    }

    @Override
    protected int getMaxHeight() {
        // On a 2000-pixel-tall screen this gives 1400.
        return (int) (getResources().getDisplayMetrics().heightPixels * 0.7f);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = findViewById(R.id.style_recycler);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            // A position outside the list gives null and the tap is ignored.
            StyleBean bean = adapter.getItemOrNull(position);
            if (bean == null) {
                return;
            }
            // Kept so a later setStyleBeanList still marks this style.
            selectBean = bean;
            adapter.setSelectedPosition(position);
            if (listener != null) {
                listener.onStyleSelect(bean);
            }
            dismiss();
        });
        findViewById(R.id.btn_close).setOnClickListener(v -> dismiss());
    }

    /** Puts the list into the grid and marks the selected style. */
    private void refresh() {
        // A copy, so later changes to the caller's list reach the grid only on the next refresh.
        adapter.setList(new ArrayList<>(styleBeanList));
        adapter.setSelectedPosition(adapter.getPositionOf(selectBean));
    }

    public void setSelectBean(StyleBean selectBean) {
        this.selectBean = selectBean;
        refresh();
    }

    public void setStyleBeanList(List<StyleBean> styleBeanList) {
        // Null becomes an empty list, so the grid is emptied instead of the copy in refresh
        // throwing.
        this.styleBeanList = styleBeanList == null ? new ArrayList<>() : styleBeanList;
        refresh();
    }

    public void setListener(OnStyleSelectListener listener) {
        this.listener = listener;
    }

    public interface OnStyleSelectListener {
        void onStyleSelect(StyleBean bean);
    }
}
