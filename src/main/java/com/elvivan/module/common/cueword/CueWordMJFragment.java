/*
 * Prompt-word picker fragment. A category list drives a tips list, and tapping tips or their
 * weight buttons builds a selection that is shown as tags in a flow layout. One ArrayList,
 * selectedTips, is shared by reference with the tips adapter, the tag adapter and the category
 * adapter. Each change therefore mutates that list in place and then notifies all three adapters
 * and the TipsChangeListener. The presenter supplies data through showCategories and
 * showCategoryTips, and loaded tips are cached on their category. The joined text of all selected
 * labels may not exceed 500 characters.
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
import com.elvivan.module.common.cueword.presenter.CueWordMJPresenter;
import com.elvivan.module.common.databinding.FragmentCuewordBinding;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * 提示词选择Fragment
 */
@Route(path = "/cueword/CueWordFragment")
@AndroidEntryPoint
public class CueWordMJFragment extends CueWordMJHiltBaseFragment<FragmentCuewordBinding, contract.CueWordContract.CueWordView, CueWordMJPresenter> implements contract.CueWordContract.CueWordView {

    /**
     * Assigned in initView from getBinding(); every view access below assumes initView has already
     * run.
     */
    com.elvivan.module.common.databinding.FragmentCuewordBinding binding;

    private CueCategoryAdapter categoryAdapter;
    private CueTipsAdapter tipsAdapter;
    private TagAdapter<TipsNewBean> tagAdapter;
    /**
     * Never reassigned, so the adapters holding this same list see every add, remove and clear,
     * and the ArrayList casts passed to the listener hold.
     */
    private java.util.List<com.elvivan.module.common.bean.TipsNewBean> selectedTips = new ArrayList<>();
    
    private com.elvivan.module.common.widget.dialog.RecommendMoreMJXPopup.RecommendMoreListener recommendMoreListener;

    private TipsChangeListener tipsChangeListener;

    @Override
    protected void initView() {
        super.initView();
        binding = getBinding();
        // Adapters must exist before loadCategories, because the presenter callbacks write
        // straight into them.
        setupViews();
        loadCategories();
    }

    private void setupViews() {
        // 设置推荐更多的点击监听
        binding.btnMore.setOnClickListener(this::onMoreButtonClick);
        binding.btnClear.setOnClickListener(this::clearSelectedTips);
        // 初始化一级分类适配器
        categoryAdapter = new CueCategoryAdapter();
        binding.rvCategory.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                categoryAdapter.setSelectedPosition(position);
                CueCategoryBean item = categoryAdapter.getItem(position);
                // Tips already cached on the category by showCategoryTips are shown directly. A
                // null or empty list triggers a fetch, so a category that returned no tips is
                // requested again on every tap.
                if (item.getList() == null || item.getList().size() == 0) {
                    mPresenter.fetchTips(categoryAdapter.getItem(position));
                } else {
                    tipsAdapter.setData(item.getList());
                    binding.rvTips.scrollToPosition(0);
                }
            }
        });

        // 初始化二级提示词适配器
        tipsAdapter = new CueTipsAdapter();
        tipsAdapter.setSelectedTips(selectedTips);
        tipsAdapter.setFragment(this);
        binding.rvTips.setAdapter(tipsAdapter);
        tipsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // toggleTip may refuse the tip when it would pass the length limit; the cover and
                // weight payloads then just redraw the unchanged row.
                toggleTip(tipsAdapter.getItem(position));
                tipsAdapter.notifyItemChanged(position, "cover");
                tipsAdapter.notifyItemChanged(position, "weight");
            }
        });
        // Built over selectedTips itself, so notifyDataChanged is enough to redraw the tags after
        // the list changes.
        tagAdapter = new TagAdapter<TipsNewBean>(selectedTips) {
            @Override
            public View getView(FlowLayout parent, int position, TipsNewBean t) {
                ConstraintLayout tagView = (ConstraintLayout) getLayoutInflater().inflate(R.layout.item_tagflow_layout_tips_builder, binding.flowSelectedTips, false);
                TextView textView = tagView.findViewById(R.id.content);
                textView.setText(formatTipLabel(t));
                return tagView;
            }
        };
        binding.flowSelectedTips.setAdapter(tagAdapter);
        binding.flowSelectedTips.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Removes by tag position, which matches the list index because the tags are
                // rendered from selectedTips in order.
                selectedTips.remove(position);
                tagAdapter.notifyDataChanged();
                if (tipsChangeListener != null) {
                    tipsChangeListener.onTipsChanged((ArrayList) selectedTips);
                }
                tipsAdapter.setSelectedTips(selectedTips);
                tipsAdapter.notifyItemRangeChanged(0, tipsAdapter.getItemCount(), "cover");
                tipsAdapter.notifyItemRangeChanged(0, tipsAdapter.getItemCount(), "weight");
                categoryAdapter.setSelectedTips(selectedTips);
                binding.layoutEmpty.setVisibility(selectedTips.size() == 0 ? View.VISIBLE : View.GONE);
                return false;
            }
        });
    }


    /**
     * 处理“更多”按钮点击事件
     */
    private void onMoreButtonClick(View v) {
        // Hands over the live selection list, not a copy.
        if(recommendMoreListener!=null){
            recommendMoreListener.onRecommendMore(selectedTips);
        }
    }

    /**
     * 加载分类数据
     */
    private void loadCategories() {
        mPresenter.fetchCategories();
    }

    @Override
    public void showCategories(List<CueCategoryBean> categories) {
        if (categories == null) return;
        // The first category's tips are fetched only on the first non-empty load, while the
        // adapter is still empty; this check must run before setData replaces the adapter's data.
        if ((categoryAdapter.getData() == null || categoryAdapter.getData().size() == 0) && categories.size() != 0) {
            mPresenter.fetchTips(categories.get(0));
        }
        categoryAdapter.setData(categories);
    }

    @Override
    public void showCategoryTips(List<TipsNewBean> tips, CueCategoryBean category) {
        if (tips == null) return;
        // Caches the tips on the category so that a later tap on it skips the presenter fetch.
        category.setList(tips);
        tipsAdapter.setData(tips);
        binding.rvTips.scrollToPosition(0);
    }

    /**
     * 切换提示词选中状态
     */

    public void toggleTip(com.elvivan.module.common.bean.TipsNewBean tip) {
        if (!selectedTips.contains(tip)) {
            // Rejects the add when the current joined text plus the new label is over 500
            // characters. For example, 495 plus the 6 characters of "sky::2" gives 501. Removing a
            // tip is never limited.
            if(getSelectedTipsText().length()+formatTipLabel(tip).length() > 500){
                ToastUtils.showShort("已超过最大限制");
                return;
            }
            selectedTips.add(tip);
        } else {
            selectedTips.remove(tip);
        }
        tagAdapter.notifyDataChanged();
        if(tipsChangeListener!=null){
            tipsChangeListener.onTipsChanged((ArrayList<TipsNewBean>) selectedTips);
        }
        // Half a second later, scrolls the scroll view to its bottom; this runs on removal as well
        // as on addition.
        binding.scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.scrollView.fullScroll(View.FOCUS_DOWN);
            }
        },500);
        categoryAdapter.setSelectedTips(selectedTips);
        binding.layoutEmpty.setVisibility(selectedTips.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(@NonNull View v) {
        super.onClick(v);
        // Weight buttons carry the TipsNewBean as their plain tag and the Integer adapter position
        // under a tag keyed by their own id; a missing position tag makes the int unboxing fail.
        if(v.getId() == R.id.txt_min){
            changeTipWeight((TipsNewBean) v.getTag(),true,(int)v.getTag(R.id.txt_min));
        }else if(v.getId() == R.id.txt_max){
            changeTipWeight((TipsNewBean) v.getTag(),false,(int)v.getTag(R.id.txt_max));
        }
    }

    public void changeTipWeight(TipsNewBean tip,boolean isminus,int position) {
        // An unselected tip is first checked with its current label, as in toggleTip.
        if(!selectedTips.contains(tip)){
            if(getSelectedTipsText().length()+formatTipLabel(tip).length() > 500){
                ToastUtils.showShort("已超过最大限制");
                return;
            }
        }
        // Allows 2 more characters for the suffix that a weight step can add or widen. For
        // example, with text at 499 and the tip already selected, 499 + 0 + 2 = 501, which is
        // rejected.
        if(getSelectedTipsText().length()+(selectedTips.contains(tip)?0:formatTipLabel(tip).length())+2 > 500){
            ToastUtils.showShort("已超过最大限制");
            return;
        }
        if(!selectedTips.contains(tip)){
            // Adjusting the weight of an unselected tip also selects it.
            selectedTips.add(tip);
        }
        if(isminus){
            // No bound is applied here: weights beyond ±5 are stored, but formatTipLabel then
            // shows only the title.
            int newWeigth  = tip.getWeight()-1;
            tip.setWeight(newWeigth);
        }else{
            int newWeigth  = tip.getWeight()+1;
            tip.setWeight(newWeigth);
        }
        tipsAdapter.notifyItemChanged(position, "cover");
        tipsAdapter.notifyItemChanged(position, "weight");
        tagAdapter.notifyDataChanged();
        if(tipsChangeListener!=null){
            tipsChangeListener.onTipsChanged((ArrayList<TipsNewBean>) selectedTips);
        }
        categoryAdapter.setSelectedTips(selectedTips);
        binding.layoutEmpty.setVisibility(selectedTips.size() == 0 ? View.VISIBLE : View.GONE);
    }

    // 权重在 -5..5（非0）时追加“::权重”后缀
    public String formatTipLabel(TipsNewBean tip) {
        // For example, title "sky" with weight -2 gives "sky::-2", while weight 0 or 6 gives just
        // "sky".
        String text = tip.getTitle();
        switch (tip.getWeight()){
            case 1:
                text = text+"::1";
                break;
            case 2:
                text = text+"::2";
                break;
            case 3:
                text = text+"::3";
                break;
            case 4:
                text = text+"::4";
                break;
            case 5:
                text = text+"::5";
                break;
            case -1:
                text = text+"::-1";
                break;
            case -2:
                text = text+"::-2";
                break;
            case -3:
                text = text+"::-3";
                break;
            case -4:
                text = text+"::-4";
                break;
            case -5:
                text = text+"::-5";
                break;
        }
        return text;
    }


    private void clearSelectedTips(View v) {
        // Clears in place rather than replacing the list, so every holder of the reference sees it
        // empty.
        selectedTips.clear();
        tipsAdapter.setSelectedTips(selectedTips);
        tipsAdapter.notifyItemRangeChanged(0, tipsAdapter.getItemCount(), "cover");
        tipsAdapter.notifyItemRangeChanged(0, tipsAdapter.getItemCount(), "weight");
        tagAdapter.notifyDataChanged();
        if(tipsChangeListener!=null){
            tipsChangeListener.onTipsChanged((ArrayList<TipsNewBean>) selectedTips);
        }
        categoryAdapter.setSelectedTips(selectedTips);
        binding.layoutEmpty.setVisibility(selectedTips.size() == 0 ? View.VISIBLE : View.GONE);
    }

    public String getSelectedTipsText() {
        if(selectedTips == null || selectedTips.size()==0){
            return "";
        }
        StringBuilder selectedTipsText = new StringBuilder();
        // Joins labels with a full-width comma. For example, "sky" (weight 0) and "sea" (weight 2)
        // give "sky，sea::2", and an empty selection gives an empty string.
        for (int i = 0; i < selectedTips.size(); i++) {
            if(i==0){
                selectedTipsText.append(formatTipLabel(selectedTips.get(i)));
            }else{
                selectedTipsText.append("，");
                selectedTipsText.append(formatTipLabel(selectedTips.get(i)));
            }
        }
        return selectedTipsText.toString();
    }

    public interface TipsChangeListener{
        /**
         * Receives the fragment's own selection list, so the listener sees later changes unless it
         * copies the list.
         */
        void onTipsChanged(ArrayList<TipsNewBean> tipsNewBeans);
    }

    public void setTipsChangeListener(TipsChangeListener tipsChangeListener) {
        this.tipsChangeListener = tipsChangeListener;
    }

    public void setRecommendMoreListener(com.elvivan.module.common.widget.dialog.RecommendMoreMJXPopup.RecommendMoreListener recommendMoreListener) {
        this.recommendMoreListener = recommendMoreListener;
    }
}
