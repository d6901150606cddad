/*
 * Shows prompt categories and their tips, and lets the user build an ordered selection of tips
 * whose decorated titles join into one text of at most 500 characters. initData binds the views,
 * wires the listeners and asks the presenter for categories; the presenter answers through
 * onCategoriesLoaded and onTipsLoaded, and tips fetched for a category are cached on that category
 * bean. Tip row clicks go to toggleTip, the txt_min and txt_max children of a row reach onClick
 * and then updateWeight, and chip clicks in the flow layout remove tips. Each of these edits the
 * one selectedTips list, then refreshes the adapters, category markers, empty view and change
 * listener.
 */
package com.elvivan.module.common.cueword;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.CueCategoryBean;
import com.elvivan.module.common.bean.TipsNewBean;
import com.elvivan.module.common.cueword.adapter.CueCategoryAdapter;
import com.elvivan.module.common.cueword.adapter.CueTipsAdapter;
import com.elvivan.module.common.cueword.presenter.CueWordPresenter;
import com.elvivan.module.common.databinding.FragmentCuewordBinding;
import com.elvivan.module.common.widget.dialog.RecommendMoreXPopup;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import contract.CueWordContract;
import dagger.hilt.android.AndroidEntryPoint;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/cueword/CueWordFragment")
@AndroidEntryPoint
public class CueWordFragment extends CueWordHiltBaseFragment<FragmentCuewordBinding, CueWordContract.IView, CueWordPresenter> implements CueWordContract.IView {

    /**
     * Holds the selection in the order tips were chosen; this list backs the flow-layout chips, is
     * given to both adapters and is passed as-is, not copied, to the listeners. It is created as
     * an ArrayList, which is what lets the later casts to ArrayList succeed.
     */
    private List<TipsNewBean> selectedTips = new ArrayList<>();
    private TagAdapter<TipsNewBean> tagAdapter;
    /**
     * Set from getBinding() in initData; every handler below reads it, so none of them may run
     * before initData.
     */
    FragmentCuewordBinding binding;
    private CueCategoryAdapter categoryAdapter;
    private CueTipsAdapter tipsAdapter;

    /**
     * Lets the host react to the selection; it receives the live selectedTips list after each add,
     * remove, clear or weight change.
     */
    public interface TipsChangeListener {
        void onTipsChanged(ArrayList<TipsNewBean> selectedTips);
    }

    private RecommendMoreXPopup.OnRecommendListener mRecommendListener;
    private TipsChangeListener tipsChangeListener;

    @Override
    protected void initData() {
        super.initData();
        binding = getBinding();
        // Adapters must exist before requestCategories, because the presenter's answers go
        // straight to categoryAdapter and tipsAdapter.
        initCueListeners();
        requestCategories();
    }

    @Override
    public void onTipsLoaded(List<TipsNewBean> list, CueCategoryBean currentCategory) {
        if (list == null) {
            return;
        }
        // Caches the tips on the category bean so that selecting this category again shows them
        // without another presenter request.
        currentCategory.setList(list);
        tipsAdapter.setList(list);
        binding.rvTips.scrollToPosition(0);
    }

    @Override
    public void onCategoriesLoaded(List<CueCategoryBean> list) {
        if (list == null) {
            return;
        }
        // The first category's tips are fetched only on the first load, while the adapter is still
        // empty. This check must run before setList fills it, or it would never pass.
        if ((categoryAdapter.getData() == null || categoryAdapter.getData().size() == 0) && !list.isEmpty()){
            mPresenter.loadTips(list.get(0));
        }
        categoryAdapter.setList(list);
    }

    private void requestCategories() {
        mPresenter.loadCategories();
    }

    /**
     * 初始化事件监听器
     */
    private void initCueListeners() {
        // 绑定点击事件
        binding.btnMore.setOnClickListener(this::onMoreClick);
        binding.btnClear.setOnClickListener(this::clearSelected);

        // 设置分类适配器
        categoryAdapter = new CueCategoryAdapter();
        binding.rvCategory.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Marks the row first, then either shows the cached tips at once or, when the
                // cache is null or empty, asks the presenter, whose result arrives in
                // onTipsLoaded.
                categoryAdapter.setSelectedPosition(position);
                CueCategoryBean categoryBean = categoryAdapter.getItem(position);
                if (categoryBean.getList() == null || categoryBean.getList().size() == 0){
                    mPresenter.loadTips(categoryAdapter.getItem(position));
                }else {
                    tipsAdapter.setList(categoryBean.getList());
                    binding.rvTips.scrollToPosition(0);
                }
            }
        });

        // 设置提示语适配器
        tipsAdapter = new CueTipsAdapter();
        tipsAdapter.setSelectedTips(selectedTips);
        // Routes child clicks inside tip rows to this fragment's onClick, where the weight buttons
        // are handled.
        tipsAdapter.setOnChildClickListener(this);
        binding.rvTips.setAdapter(tipsAdapter);
        tipsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                toggleTip(tipsAdapter.getItem(position));
                // Rebinds the clicked row with the payloads "cover" and "weight" rather than a
                // full rebind, since a toggle changes its selected look.
                tipsAdapter.notifyItemChanged(position, "cover");
                tipsAdapter.notifyItemChanged(position, "weight");
            }
        });

        // 初始化流式标签布局
        tagAdapter = new TagAdapter<TipsNewBean>(selectedTips) {
            @Override
            public View getView(FlowLayout parent, int position, TipsNewBean s) {
                // Each chip inflates its own layout without attaching it, as the flow layout adds
                // the returned view itself; the text is the decorated title, so weight shows as
                // brackets.
                ConstraintLayout view = (ConstraintLayout) getLayoutInflater().inflate(R.layout.item_tagflow_layout_tips_builder, binding.tagFlowLayout, false);
                TextView content = view.findViewById(R.id.content);
                content.setText(decorateTitle(s));
                return view;
            }
        };
        binding.tagFlowLayout.setAdapter(tagAdapter);

        // 设置标签点击事件
        binding.tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The chip index equals the index in selectedTips because the chips are built from
                // that list.
                selectedTips.remove(position);
                tagAdapter.notifyDataChanged();
                if (tipsChangeListener != null) {
                    tipsChangeListener.onTipsChanged((ArrayList<TipsNewBean>) selectedTips);
                }

                // 更新提示语适配器
                tipsAdapter.setSelectedTips(selectedTips);
                // Every row is rebound, since the removed tip may sit in any row, or in none when
                // another category is shown.
                tipsAdapter.notifyItemRangeChanged(0, tipsAdapter.getItemCount(), "cover");
                tipsAdapter.notifyItemRangeChanged(0, tipsAdapter.getItemCount(), "weight");
                categoryAdapter.refreshSelected(selectedTips);
                // The empty view shows only while nothing is selected; each change point applies
                // this same rule.
                binding.emptyView.setVisibility(selectedTips.size() == 0 ? View.VISIBLE : View.GONE);
                return false;
            }
        });
    }

    private void onMoreClick(View view) {
        // Hands the live selection to the recommend listener and does nothing when none is set.
        if (mRecommendListener != null) {
            mRecommendListener.onRecommend(selectedTips);
        }
    }

    private void clearSelected(View view) {
        // clear() empties the list in place instead of replacing it, so the chip adapter and
        // listeners keep the same object.
        selectedTips.clear();
        tipsAdapter.setSelectedTips(selectedTips);
        tipsAdapter.notifyItemRangeChanged(0, tipsAdapter.getItemCount(), "cover");
        tipsAdapter.notifyItemRangeChanged(0, tipsAdapter.getItemCount(), "weight");
        tagAdapter.notifyDataChanged();
        if (tipsChangeListener != null) {
            tipsChangeListener.onTipsChanged((ArrayList<TipsNewBean>) selectedTips);
        }
        categoryAdapter.refreshSelected(selectedTips);
        binding.emptyView.setVisibility(selectedTips.size() == 0 ? View.VISIBLE : View.GONE);
    }

    public void toggleTip(TipsNewBean newTip) {
        // A tip already in the list is removed instead, so a second click deselects it; only
        // additions are checked against the cap.
        if (!selectedTips.contains(newTip)) {
            // The joined text of all selected tips is capped at 500 characters. For example, 490
            // already selected plus the comma and "(abc)" gives 496 and is accepted, while a 12-character
            // decorated title would be refused.
            if (getSelectedText().length() + (selectedTips.isEmpty() ? 0 : 1) + decorateTitle(newTip).length() > 500){
                ToastUtils.showShort("已超过最大限制");
                return;
            }
            selectedTips.add(newTip);
        } else {
            selectedTips.remove(newTip);
        }
        tagAdapter.notifyDataChanged();
        if (tipsChangeListener != null) {
            tipsChangeListener.onTipsChanged((ArrayList<TipsNewBean>) selectedTips);
        }
        // Scrolls to the bottom half a second later, so the scroll happens after the chip change
        // has been laid out and the newest chip is in view.
        binding.scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.scrollView.fullScroll(View.FOCUS_DOWN);
            }
        }, 500);
        categoryAdapter.refreshSelected(selectedTips);
        binding.emptyView.setVisibility(selectedTips.size() == 0 ? View.VISIBLE : View.GONE);
    }

    // Negative weights wrap the title in square brackets, positive ones in parentheses, one pair per step.
    public String decorateTitle(TipsNewBean tipsNewBean) {
        // Weights outside -5 to 5, including 0, return the bare title. Example: title "cat" with
        // weight -2 gives "[[cat]]", seven characters.
        switch (tipsNewBean.getWeight()) {
            case -5:
                return "[[[[[" + tipsNewBean.getTitle() + "]]]]]";
            case -4:
                return "[[[[" + tipsNewBean.getTitle() + "]]]]";
            case -3:
                return "[[[" + tipsNewBean.getTitle() + "]]]";
            case -2:
                return "[[" + tipsNewBean.getTitle() + "]]";
            case -1:
                return "[" + tipsNewBean.getTitle() + "]";
            case 1:
                return "(" + tipsNewBean.getTitle() + ")";
            case 2:
                return "((" + tipsNewBean.getTitle() + "))";
            case 3:
                return "(((" + tipsNewBean.getTitle() + ")))";
            case 4:
                return "((((" + tipsNewBean.getTitle() + "))))";
            case 5:
                return "(((((" + tipsNewBean.getTitle() + ")))))";
            default:
                return tipsNewBean.getTitle();
        }
    }

    /**
     * Joins decorated titles in selection order with a full-width comma, one character each, and
     * returns "" when nothing is selected. Example: "a" at weight 1 and "b" at weight 0 give
     * "(a)，b", length 5.
     */
    public String getSelectedText(){
        if (selectedTips != null && selectedTips.size() != 0){
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < selectedTips.size(); i++) {
                if (i == 0){
                    stringBuilder.append(decorateTitle(selectedTips.get(i)));
                }else {
                    stringBuilder.append("，").append(decorateTitle(selectedTips.get(i)));
                }
            }
            return stringBuilder.toString();
        }else {
            return "";
        }
    }

    /**
     * Changing the weight of an unselected tip first selects it, under the 500-character cap; if
     * the following step check fails, that addition is undone so the selection is left as it was.
     */
    public void updateWeight(TipsNewBean tipsBean, boolean isReduce, int position) {
        boolean added = false;
        if (!selectedTips.contains(tipsBean)) {
            if (getSelectedText().length() + decorateTitle(tipsBean).length() > 500){
                ToastUtils.showShort("已超过最大限制");
                return;
            }
            selectedTips.add(tipsBean);
            added = true;
        }
        // A weight step adds one bracket on each side of the title.
        if (getSelectedText().length() + 2 > 500){
            if (added) {
                selectedTips.remove(tipsBean);
            }
            ToastUtils.showShort("已超过最大限制");
            return;
        }

        // The weight is set on the bean itself, so every list holding this bean sees the new
        // value. Example: weight 1 reduced gives 0, turning "(a)" into "a".
        int weight = tipsBean.getWeight();

        if (isReduce) {
            weight--;
            tipsBean.setWeight(weight);
        } else {
            weight++;
            tipsBean.setWeight(weight);
        }

        // Only the changed row is rebound, while the chips and category markers are refreshed in
        // full.
        tipsAdapter.notifyItemChanged(position, "cover");
        tipsAdapter.notifyItemChanged(position, "weight");
        tagAdapter.notifyDataChanged();
        if (tipsChangeListener != null) {
            tipsChangeListener.onTipsChanged((ArrayList<TipsNewBean>) selectedTips);
        }
        categoryAdapter.refreshSelected(selectedTips);
        binding.emptyView.setVisibility(selectedTips.size() == 0 ? View.VISIBLE : View.GONE);

    }

    @Override
    public void onClick(@NonNull View view) {
        super.onClick(view);
        // A tip row stores its bean as the button's plain tag and its position under the button's
        // own id as key; txt_min lowers the weight by one and txt_max raises it.
        if (view.getId() == R.id.txt_min) {
            updateWeight((TipsNewBean) view.getTag(), true, (Integer) view.getTag(R.id.txt_min));
        } else if (view.getId() == R.id.txt_max) {
            updateWeight((TipsNewBean) view.getTag(), false, (Integer) view.getTag(R.id.txt_max));
        }
    }

    public void setTipsChangeListener(TipsChangeListener listener) {
        // Holds one listener; a new call replaces the previous one.
        this.tipsChangeListener = listener;
    }

    public void setRecommendListener(RecommendMoreXPopup.OnRecommendListener listener) {
        mRecommendListener = listener;
    }
}
