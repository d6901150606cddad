/*
 * Hosts one MagicListFragment page per lora category in a tabbed view pager. After initListeners
 * asks the presenter for categories under categoryId, the first non-empty reply builds the tabs
 * and the child pages. The selection listener and the selected list are handed down to every
 * child, so setCategoryId and setSelectionListener must be called before categories load.
 */
package com.elvivan.module.common.magic;

import com.elvivan.module.common.bean.LoraBean;
import com.elvivan.module.common.bean.LoraCategoryBean;
import com.elvivan.module.common.bean.SlidingTabBean;
import com.elvivan.module.common.databinding.FragmentMagicFatherListBinding;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;
import me.charity.core.adapter.InnerPagerState2Adapter;
import me.charity.core.base.mvp.BasePagingBean;

@AndroidEntryPoint
public class MagicListFatherFragment
        extends HiltMvpFragment<FragmentMagicFatherListBinding, MagicListContract.MagicListViewContract, MagicListPresenter>
        implements MagicListContract.MagicListViewContract {

    /**
     * The shared selection pushed into each child by refreshSelection; it is null until
     * setSelectedLoras is called.
     */
    private ArrayList<LoraBean> selectedLoras;
    /**
     * Copied into each child only when setupPages creates it, so setting it later does not reach
     * existing pages.
     */
    private MagicListFragment.OnSelectionChangedListener selectionListener;

    private List<LoraCategoryBean> categories = new ArrayList<>();
    private InnerPagerState2Adapter pagerAdapter;
    /**
     * Gains one page per category in setupPages; the pager adapter and refreshSelection both read
     * this list.
     */
    ArrayList<MagicListFragment> fragments = new ArrayList<MagicListFragment>();
    /**
     * Sent as the parent id when categories are requested.
     */
    private int categoryId;

    /**
     * Walks categories in order and pairs tab i with page i, using the category id and title for
     * the tab and the id for the page's query. For example, two categories give two tabs and two
     * pages.
     */
    private void setupPages() {
        List tabList = new ArrayList<>();
        for (int i = 0; i < categories.size(); i++) {
            LoraCategoryBean categoryBean = categories.get(i);
            SlidingTabBean slidingTabBean = new SlidingTabBean();
            slidingTabBean.setId(categoryBean.getId());
            slidingTabBean.setName(categoryBean.getTitle());
            tabList.add(slidingTabBean);

            MagicListFragment fragment = new MagicListFragment();
            fragment.setCategoryId(categoryBean.getId());
            fragment.setSelectionListener(selectionListener);
            fragments.add(fragment);
        }
        pagerAdapter = new InnerPagerState2Adapter(this);
        pagerAdapter.setFragments(fragments);
        getBinding().viewPager.setAdapter(pagerAdapter);
        // The offscreen limit equals the page count (at least one), so every category page stays within it.
        getBinding().viewPager.setOffscreenPageLimit(Math.max(1, pagerAdapter.getItemCount()));
        getBinding().tabLayout.setViewPager(getBinding().viewPager, tabList);
        // Pages exist only now, so the current selection is pushed to them here.
        refreshSelection();
    }


    @Override
    public void onCategoriesLoaded(List<LoraCategoryBean> categories) {
        // Only the first non-empty result is used; later calls are ignored once categories are
        // filled, and an empty result leaves room for another try.
        if (this.categories.size() == 0) {
            this.categories.clear();
            this.categories.addAll(categories);
            setupPages();
        }
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // The presenter needs the view attached, so the load starts from the listener phase rather
        // than at construction.
        mPresenter.loadCategories(categoryId);
    }

    /**
     * Pages load in the children, so this callback has nothing to do here.
     */
    @Override
    public void onLoraPageLoaded(BasePagingBean e) {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Stores the list and forwards it at once to any pages that already exist.
     */
    public void setSelectedLoras(ArrayList<LoraBean> selectBeans) {
        selectedLoras = selectBeans;
        refreshSelection();
    }

    public void refreshSelection() {
        // Returns early before categories arrive, when there are no pages yet.
        if (fragments.size() <= 0)
            return;

        for (int i = 0; i < fragments.size(); i++) {
            MagicListFragment fi = fragments.get(i);
            fi.updateSelection(selectedLoras);
        }
    }

    public void setSelectionListener(MagicListFragment.OnSelectionChangedListener listener) {
        this.selectionListener = listener;
    }

    public void setCategoryId(int id) {
        this.categoryId = id;
    }

    @Override
    protected void initView() {
        // Usually finds no pages, since categories load later, in initListeners.
        refreshSelection();
    }

}
