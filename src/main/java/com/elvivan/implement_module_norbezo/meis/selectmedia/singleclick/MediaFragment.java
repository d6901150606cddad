/*
 * Lists the device's media in a sectioned four-column grid and forwards selection changes to the
 * host. initView starts MediaLoader.queryMedia. Its callback groups the results into sections plus
 * ungrouped items, builds an AgendaSimpleSectionAdapter around them and installs a grid whose span
 * lookup makes headers fill a whole row. A loading dialog opened in onAttachFragment stays up
 * until that callback sets dataLoaded and dismisses it. parseArguments fills mediaType, maxCount,
 * clickType and fromType, which the adapter receives when it is built.
 */
package com.elvivan.implement_module_norbezo.meis.selectmedia.singleclick;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.meis.bean.MediaItem;
import com.elvivan.implement_module_norbezo.meis.edit.base.MeisBaseFragment;
import com.elvivan.implement_module_norbezo.meis.edit.view.LoadingDialog;
import com.elvivan.implement_module_norbezo.utils.meis.DensityUtils;
import com.elvivan.implement_module_norbezo.utils.meis.MediaLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import callback.MediaSelectListener;
import callback.SelectionCallback;
import callback.SelectionChangeListener;

/**
 *类描述：   加载多媒体文件
 */
@SuppressLint("ValidFragment")
public class MediaFragment extends MeisBaseFragment implements SelectionChangeListener {

    private final String TAG = getClass().getName();
    RecyclerView recyclerView;
    /**
     * Both lists start empty and are replaced wholesale by the grouping result in loadMedia;
     * findItemByPath searches sections.
     */
    List<List<MediaItem>> sections = new ArrayList<>();
    List<MediaItem> ungroupedItems = new ArrayList<>();
    GridLayoutManager layoutManager;
    private AgendaSimpleSectionAdapter adapter;
    //多媒体  图片 视频
    private int mediaType;
    /**
     * Used both as the grid's column count and for the spacing decoration, so the two stay
     * aligned.
     */
    public static final int SPAN_COUNT = 4;
    private int selectedCount;
    private SelectionCallback callback;
    private int clickType;
    private MediaSelectListener listener;
    private int fromType;
    private LoadingDialog loadingDialog;
    /**
     * Set only in the load callback; while false, onAttachFragment shows the loading dialog.
     */
    private boolean dataLoaded = false;
    /**
     * -1 is also the default when the argument is absent; the value is passed unchanged to the
     * adapter.
     */
    private int maxCount = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_media;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void setupTouchListeners() {

    }
    @Override
    protected void onPrepare() {

    }
    @Override
    protected void initView() {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.media_recycleView);
        // The query starts as soon as the views exist, so the adapter is null until its callback
        // runs.
        loadMedia();
    }

    /**
     * Returns the items whose selection differs between base and target, keyed by path. Paths in
     * base are marked 1, and marked 2 once seen in target. A target item absent from base is
     * always added. One present in both is added only when its getPosition() flag differs from
     * inBase. For any mediaType other than 0, src must be 0, or the result is empty.
     */
    private List<MediaItem> diffItems(List<MediaItem> base, List<MediaItem> target, int src) {

        List<MediaItem> list = new ArrayList<>();

        if (src == 0 || mediaType == 0) {
            Map<String, Integer> map = new HashMap<>(base.size());
            for (MediaItem baseItem : base) {
                map.put(baseItem.getPath(), 1);
            }

            for (MediaItem targetItem : target) {

                if (map.get(targetItem.getPath()) != null) {
                    map.put(targetItem.getPath(), 2);
                    boolean inBase = containsPath(base, targetItem.getPath());

                    if (targetItem.getPosition() != inBase) {
                        list.add(targetItem);
                    }

                } else {
                    list.add(targetItem);
                }
            }

            // Base paths never seen in target (still 1) are resolved through the adapter and added
            // once each. Example: base {a,b,c} and target {a} add b and c. This pass runs only
            // when base is larger than target.
            if (base.size() > target.size()) {
                for (Map.Entry<String, Integer> aa : map.entrySet()) {
                    int flag = aa.getValue();
                    if (flag == 1) {
                        if (!list.contains(findItemByPath(aa.getKey()))) {
                            list.add(findItemByPath(aa.getKey()));
                        }
                    }
                }
            }
        }

        return list;
    }

    /**
     * Keeps items whose type equals i, with 0 meaning all types. For example, i = 2 keeps only
     * type-2 items.
     */
    private List<MediaItem> filterByType(List<MediaItem> list, int i) {
        List<MediaItem> newList = new ArrayList<>();
        for (MediaItem item : list) {
            if (item.getType() == i || i == 0) {
                newList.add(item);
            }
        }
        return newList;
    }


    /**
     * Linear scan that stops at the first item whose path equals the given one.
     */
    private boolean containsPath(List<MediaItem> list, String path) {
        boolean isIn = false;
        for (MediaItem item : list) {
            if (item.getPath().equals(path)) {
                isIn = true;
                break;
            }
        }
        return isIn;
    }

    @Override
    public void onSelectionChanged(@NonNull List list, Object view) {
        list.size();
        // The callback is set only when the hosting context implements SelectionCallback;
        // otherwise changes are dropped.
        if (callback != null) {
            callback.onSelectionResult(list, view);
        }
    }

    @Override
    protected void parseArguments(Bundle bundle) {
        // A missing bundle leaves every field at its initial value. mediaType then stays 0, and a
        // missing key falls back to the getInt default.
        if (bundle != null) {
            mediaType = bundle.getInt("media_type");
            maxCount = bundle.getInt("limitMediaCountMax", -1);
            clickType = bundle.getInt("clickType", 0);
            fromType = bundle.getInt("fromType", 0);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof SelectionCallback) {
            callback = (SelectionCallback) context;
        }

    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
        // The dialog is 2/3 of the screen wide and 150dp high, and hides the status bar until the
        // load callback restores it.
        if (!dataLoaded) {
            View loadingView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_load_media_loading, null);
            loadingDialog = new LoadingDialog.LoadingDialogBuilder(getActivity())
                    .setContentView(loadingView)
                    .setSize(DensityUtils.getScreenWidth(getActivity()) * 2 / 3, DensityUtils.dp2px(getActivity(), 150.0F))
                    .setDimAmount(0.5f)
                    .build();
            DensityUtils.hideStatusBar(getActivity());
            loadingDialog.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }

    }

    /**
     * Needs the adapter, so it is only valid after loadMedia's callback has run.
     */
    private MediaItem findItemByPath(String path) {

        return adapter.findItem(sections, path);
    }

    private void loadMedia() {
        MediaLoader.queryMedia(context, mediaType, new MediaLoader.MediaLoadCallback() {
            @Override
            public void onLoaded(List<MediaItem> items) {
                //执行分组
                MediaLoader.MediaLoadResult result = MediaLoader.groupMedia(items);
                sections = result.getSections();
                ungroupedItems = result.getUngrouped();

                adapter = new AgendaSimpleSectionAdapter(sections, ungroupedItems, recyclerView, MediaFragment.this, mediaType, context, clickType, maxCount, MediaFragment.this);
                adapter.setFromType(fromType);
                // A listener set after the load finishes never reaches this adapter.
                if (listener != null) {
                    adapter.setSelectListener(listener);
                }

                recyclerView.setAdapter(adapter);
                layoutManager = new GridLayoutManager(getContext(), SPAN_COUNT);

                // The lookup asks the adapter for header and footer positions, so the adapter must
                // be set before layout.
                SectionedSpanSizeLookup lookup = new SectionedSpanSizeLookup(adapter, layoutManager);
                layoutManager.setSpanSizeLookup(lookup);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.addItemDecoration(new GridSpacingItemDecoration(getContext(), SPAN_COUNT));
                dataLoaded = true;
                // Only a showing dialog is dismissed, so the status bar is restored only when
                // onAttachFragment hid it.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    DensityUtils.restoreStatusBar(getActivity());
                }

            }
        });
    }

    public int getSelectedCount() {
        return selectedCount;
    }

    public void setListener(MediaSelectListener listener) {
        this.listener = listener;
    }

    public AgendaSimpleSectionAdapter getAdapter() {
        return adapter;
    }

    public int getMediaType() {
        return mediaType;
    }

    /**
     * Stored only for getSelectedCount; nothing else in this class reads it.
     */
    public void setSelectedCount(int selectedCount) {
        this.selectedCount = selectedCount;
    }
}
