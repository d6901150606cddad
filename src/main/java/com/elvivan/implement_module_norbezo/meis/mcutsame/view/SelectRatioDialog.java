/*
 * Shows a centred popup with a two-column grid of aspect-ratio items and reports the tapped item's
 * count to a listener. The constructor only stores its arguments; views are looked up and wired in
 * onCreate, within the layout that getImplLayoutId picks. The adapter gets the initial selected
 * ratio to mark the current item, and the close button dismisses the popup.
 */
package com.elvivan.implement_module_norbezo.meis.mcutsame.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.meis.base.third.pop.core.CenterPopupView;
import com.elvivan.implement_module_norbezo.meis.base.utils.CollectionUtils;
import com.elvivan.implement_module_norbezo.meis.base.view.decoration.ItemDecoration;
import com.elvivan.implement_module_norbezo.meis.mcutsame.adapter.RatioAdapter;
import com.elvivan.implement_module_norbezo.meis.mcutsame.bean.TextCount;

import java.util.List;

public class SelectRatioDialog extends CenterPopupView implements View.OnClickListener {
    private Context context;
    private RecyclerView ratioList;
    private ImageView closeButton;
    private RelativeLayout parentLayout;
    /**
     * Passed unchanged to RatioAdapter as the starting selection.
     */
    private int selectedRatio;
    private List<TextCount> ratioItems;
    private RatioAdapter ratioAdapter;
    private OnRatioSelectedListener selectListener;
    /**
     * Powers of two, so these values can be combined as separate bits.
     */
    static final int FLAG_1 = 1;
    static final int FLAG_2 = 2;
    static final int FLAG_4 = 4;
    static final int FLAG_8 = 8;
    static final int FLAG_16 = 16;
    static final int FLAG_32 = 32;
    static final int FLAG_64 = 64;

    /**
     * All view fields stay null until onCreate runs initViews.
     */
    public SelectRatioDialog(@NonNull Context context, int selectedRatio, List<TextCount> list, OnRatioSelectedListener selectListener) {
        super(context);
        this.context = context;
        this.selectedRatio = selectedRatio;
        ratioItems = list;
        this.selectListener = selectListener;
    }

    private void initViews() {
        parentLayout = (RelativeLayout) findViewById(R.id.rl_cut_dialog_ratio_parent);
        // Corner radius comes from dp_px_15, filled with white_fc.
        Drawable drawable = CollectionUtils.createRoundedDrawable((int) getResources().getDimension(R.dimen.dp_px_15), getResources().getColor(R.color.white_fc));
        parentLayout.setBackground(drawable);
        closeButton = (ImageView) findViewById(R.id.iv_close);
        ratioList = (RecyclerView) findViewById(R.id.rvRatio);
        // A span count of 2 lays the ratio items out in two columns.
        GridLayoutManager manager = new GridLayoutManager(context, 2);
        ratioList.setLayoutManager(manager);
        ItemDecoration decoration = new ItemDecoration(0, context.getResources().getDimensionPixelSize(R.dimen.dp_px_21), 0, 0);
        ratioList.addItemDecoration(decoration);
        ratioAdapter = new RatioAdapter(context, selectedRatio, ratioItems);
        ratioList.setAdapter(ratioAdapter);
        ratioAdapter.setOnItemClickListener(new RatioAdapter.RatioClickListener() {
            @Override
            public void onItemClick(int index) {
                if (selectListener != null) {
                    // The adapter index is used directly on ratioItems, so adapter positions must
                    // line up with this list; the listener gets the item's count, not its
                    // position.
                    selectListener.onRatioSelected(ratioItems.get(index).getCount());
                }
            }
        });
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initViews();
        // Must follow initViews, which assigns closeButton.
        bindClickListeners();
    }

    @Override
    public void onClick(View v) {
        // Only the close button is registered with this listener, so other ids are ignored.
        if (v.getId() == R.id.iv_close) {
            dismiss();
        }
    }

    private void bindClickListeners() {
        closeButton.setOnClickListener(this);
    }

    @Override
    protected int getImplLayoutId() {
        // A customLayoutId of zero means none was set, so the default ratio layout is used.
        return customLayoutId == 0 ? R.layout.cut_dialog_ratio : customLayoutId;
    }

    public interface OnRatioSelectedListener {
        void onRatioSelected(int ratio);
    }
}
