/*
 * Lets the user pick a same-person sample from a top grid or from an expandable full list, while a
 * view pager shows the picked sample's page. The top grid (gridAdapter) holds the samples plus a
 * trailing 更多 cell. Tapping that cell fades in a mask, slides open the panel holding the full list
 * (moreAdapter), and stores the cell's position in the mask's tag. selectPerson closes the panel
 * and commits any pick made inside it. Pager pages follow the full list's order, so a bean's index
 * in moreAdapter is also its page number.
 */
package com.elvivan.module.common.sameperson;

import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.HotPersonBean;
import com.elvivan.module.common.bean.SamePersonBean;
import com.elvivan.module.common.databinding.FragmentSamepersonBinding;
import com.elvivan.module.common.sameperson.adapter.SamePersonAdapter;
import com.elvivan.module.common.sameperson.adapter.ViewPagerPersonListAdapter;
import com.elvivan.module.common.sameperson.presenter.SamePersonPresenter;
import com.elvivan.module.common.util.ViewHeightAnimator;
import com.elvivan.module.common.widget.dialog.SamePersonMoreXPopup;

import java.util.List;

import jallanor.contract.SamePersonContracts;
import dagger.hilt.android.AndroidEntryPoint;
import me.charity.core.frame.decoration.GridSpaceItemDecoration;

@Route(path = "/sameperson/SamePersonFragment")
@AndroidEntryPoint
public class SamePersonFragment extends HiltBaseMvpFragment<FragmentSamepersonBinding, SamePersonContracts.SamePersonView, SamePersonPresenter> implements SamePersonContracts.SamePersonView {

    FragmentSamepersonBinding binding;
    /**
     * Top grid: samples from appendPersons plus the trailing more cell, which the click handler
     * and adapter recognise by id 0.
     */
    private SamePersonAdapter gridAdapter;
    /**
     * Full list shown in the expandable panel; its order is also the pager's page order, which
     * findIndex relies on.
     */
    private SamePersonAdapter moreAdapter;
    private SamePersonBean currentBean;//当前最终点中的选择对象，不管原始样片还是更多裂出来的对应样片都是，最终展示的界面以此id为准
    private SamePersonBean selectedInMore;//更多真实点击的，区分currentBean
    /**
     * Rebuilt on each showPersons and null until then; onVisible and updateHotPerson check it to
     * tell whether the pager exists yet.
     */
    private ViewPagerPersonListAdapter pagerAdapter;
    /**
     * Hot person chosen on a pager page or pushed in by updateHotPerson; handed to the pager
     * adapter and to moreListener.
     */
    private HotPersonBean currentHotPerson;
    /**
     * Receives currentHotPerson when the select button is tapped; while unset, the tap does
     * nothing.
     */
    private SamePersonMoreXPopup.OnSelectListener moreListener;

    /**
     * Matches by id rather than by reference and returns the first hit in the full list, or -1
     * when absent; the result doubles as the pager page index. Example: full list ids 7, 9, 12 and
     * a bean with id 9 give 1, so page 1 is shown.
     */
    private int findIndex(SamePersonBean bean) {
        List<SamePersonBean> datas = moreAdapter.getData();
        for (int i = 0; i < datas.size(); i++) {
            if (bean.getId() == datas.get(i).getId()) {
                return i;
            }
        }
        return -1;
    }

    private void onMoreClick(View view) {
        if (moreListener != null) moreListener.onSelect(currentHotPerson);
    }

    /**
     * Tapping the mask closes the panel; the selection stays unless a pick in the full list is
     * still pending.
     */
    private void onExpandClick(View view) {
        // The tag is the more cell's position, written when the panel was opened; the mask only
        // becomes visible after that.
        int index = (int) binding.maskView.getTag();
        SamePersonBean bean = gridAdapter.getItem(index);
        selectPerson(bean, index);

    }

    @Override
    public void showPersons(List<SamePersonBean> list) {
        // A null list is ignored, so the previous full list and pager stay in place.
        if (list == null) {
            return;
        }
        // The same list feeds the panel grid and the pager, which keeps list positions and page
        // numbers aligned.
        moreAdapter.setList(list);
        setupPager(list);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        binding.tvSelect.setOnClickListener(this::onMoreClick);
    }

    @Override
    public void appendPersons(List<SamePersonBean> list) {
        if (list == null) {
            return;
        }
        // The more cell gets no id here; the top grid's click handler and SamePersonAdapter treat
        // the cell with id 0 as the more cell.
        SamePersonBean samePersonBean = new SamePersonBean();
        samePersonBean.setTitle("更多");
        samePersonBean.setResId(R.mipmap.icon_same_more);
        // The caller's list is changed: the more cell is appended as its last item.
        list.add(samePersonBean);
        gridAdapter.setList(list);
        // The first item becomes the initial pick; with an empty list this is the more cell
        // itself.
        currentBean = list.get(0);
        gridAdapter.setSelected(currentBean);
    }

    /**
     * Id-based membership test on the top grid. selectPerson uses it to choose between
     * highlighting a grid cell and showing the pick on the more cell.
     */
    public boolean containsBean(SamePersonBean samePersonBean) {
        List<SamePersonBean> datas = gridAdapter.getData();
        for (int i = 0; i < datas.size(); i++) {
            if (samePersonBean.getId() == datas.get(i).getId()) {
                return true;
            }
        }
        return false;
    }

    public void setupPager(List<SamePersonBean> datas) {
        // Each call replaces any previous adapter, so the listener and the current hot person are
        // installed again every time.
        pagerAdapter = new ViewPagerPersonListAdapter(this);
        pagerAdapter.setOnHotPersonSelectListener(new HotPersonSelectListener() {
            @Override
            public void onSelect(HotPersonBean bean) {
                currentHotPerson = bean;
                pagerAdapter.setCurrentHotPerson(currentHotPerson);
                // The button shows the chosen title, e.g. a hot person titled A gives 选择【A】.
                binding.tvSelect.setText("选择【" + currentHotPerson.getTitle() + "】");
            }
        });
        // Carries over a hot person chosen before the pager existed, e.g. one stored by
        // updateHotPerson while pagerAdapter was still null.
        pagerAdapter.setCurrentHotPerson(currentHotPerson);
        pagerAdapter.setPersonList(datas);
        // Keeps up to two pages on each side of the current one alive.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setAdapter(pagerAdapter);
    }

    @Override
    protected void initView() {
        super.initView();
        // The binding must be cached before the grids are set up, because both init methods use
        // it.
        binding = getBinding();
        initSamePersonGrid();
        initMoreGrid();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Data is requested only while the top grid is empty or the pager is not yet built, so
        // returning to a loaded screen does not reload it.
        if (gridAdapter.getData().size() == 0) mPresenter.refresh();
        if (pagerAdapter == null) mPresenter.loadMore();

    }

    /**
     * Closes the panel and commits a pick made inside it. Here bean and index are the more cell
     * and its position, as every caller passes them from the mask tag or the click. With no
     * pending pick, only the panel closes and the selection stays.
     */
    public void selectPerson(SamePersonBean bean, int index) {
        ViewHeightAnimator.collapse(binding.morePanel, View.INVISIBLE);
        binding.maskView.setVisibility(View.INVISIBLE);
        restoreMoreCell(bean, index);
        // selectedInMore is set only by a tap in the full list; without one, nothing is committed.
        if (selectedInMore != null) {
            currentBean = selectedInMore;
            // If the pick is also in the top grid, that cell is highlighted. Otherwise the more
            // cell shows the pick's image through the selectInMore payload.
            if (containsBean(currentBean)) {
                gridAdapter.setSelected(currentBean);
            } else {
                gridAdapter.setSelectedInMore(currentBean);

            }
            int position = findIndex(currentBean);
            if (position != -1) binding.viewPager.setCurrentItem(position, true);
            // Cleared so that a later close, e.g. tapping the mask, does not commit the same pick
            // again.
            selectedInMore = null;
        }


    }

    /** Gives the "更多" cell back its icon and title and shows the grid cells the panel hid. */
    private void restoreMoreCell(SamePersonBean bean, int index) {
        bean.setResId(R.mipmap.icon_same_more);
        bean.setTitle("更多");
        // The more payload reloads only this cell's icon and title. The hide payload then resets
        // alpha and selection overlays on every cell, undoing the expend dimming.
        gridAdapter.notifyItemChanged(index, "more");
        gridAdapter.notifyItemRangeChanged(0, gridAdapter.getItemCount(), "hide");
    }

    public void initMoreGrid() {
        moreAdapter = new SamePersonAdapter();
        binding.rvMore.setAdapter(moreAdapter);
        binding.rvMore.addItemDecoration(new GridSpaceItemDecoration(getHostContext(), me.charity.core.R.dimen.dp_20, false));
        moreAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A pick closes the panel at once, using the more cell position stored in the mask
                // tag.
                selectedInMore = moreAdapter.getItem(position);
                moreAdapter.setSelected(selectedInMore);
                int index = (int) binding.maskView.getTag();
                SamePersonBean item = gridAdapter.getItem(index);
                selectPerson(item, index);
            }
        });
    }

    public void initSamePersonGrid() {
        gridAdapter = new SamePersonAdapter();
        binding.rvSamePerson.setAdapter(gridAdapter);
        binding.rvSamePerson.addItemDecoration(new GridSpaceItemDecoration(getHostContext(), me.charity.core.R.dimen.dp_20, false));
        gridAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                SamePersonBean item = gridAdapter.getItem(position);
                if (item.getId() == 0) {//点击了更多，
                    // A hidden mask means the panel is closed, so this tap opens it; a tap while
                    // it is open closes it through selectPerson.
                    if (binding.maskView.getVisibility() == View.INVISIBLE) {
                        binding.maskView.setAlpha(0);
                        binding.maskView.setVisibility(View.VISIBLE);
                        binding.maskView.animate().alpha(1).setDuration(500).start();
                        // The panel grows to its content's measured height, so the content must
                        // already have been measured.
                        int tagHeight = binding.morePanelContent.getMeasuredHeight();
                        ViewHeightAnimator.expand(binding.morePanel, tagHeight);
                        item.setResId(R.mipmap.icon_expand);
                        item.setTitle("收起");
                        binding.maskView.setTag(position);//给展开的view设置个tag标记当前位置
                        // When the full list opens, it highlights the current pick.
                        moreAdapter.setSelected(currentBean);
                        gridAdapter.notifyItemChanged(position, "more");//刷新更多项的图标和标题
                        gridAdapter.notifyItemRangeChanged(0, gridAdapter.getItemCount(), "expend");//不相关的隐藏
                    } else {
                        selectPerson(item, position);

                    }
                } else {//点击了正常的
                    // While the panel is open, taps on ordinary cells are ignored; only the more
                    // cell, the mask or the full list respond.
                    if (binding.maskView.getVisibility() == View.VISIBLE) {
                        return;
                    }
                    currentBean = item;
                    gridAdapter.setSelected(currentBean);
                    int index = findIndex(currentBean);
                    // A bean that is not in the full list leaves the pager on its current page.
                    if (index != -1) binding.viewPager.setCurrentItem(index, true);
                }


            }
        });
        binding.maskView.setOnClickListener(this::onExpandClick);

    }


    /**
     * Callback the pager adapter uses to report a hot person chosen on one of its pages;
     * setupPager installs the fragment's handler.
     */
    public interface HotPersonSelectListener {
        void onSelect(HotPersonBean hotpersonBean);
    }


    /**
     * Stores the hot person. When the pager exists, it also resets the screen: closes an open
     * panel, selects the first grid cell, shows page 0, drops any pending pick, scrolls the full
     * list to the top and resets the button text. Before the pager exists, only the stored value
     * changes, and setupPager applies it later.
     */
    public void updateHotPerson(HotPersonBean bean) {
        this.currentHotPerson = bean;
        if (pagerAdapter != null) {
            LogUtils.d("看看这里的东西", "=====");
            pagerAdapter.setCurrentHotPerson(currentHotPerson);
            // The more cell is restored only while the mask is visible, since only then does the
            // tag hold its position from the current opening.
            if (binding.maskView.getVisibility() == View.VISIBLE) {
                int moreIndex = (int) binding.maskView.getTag();
                restoreMoreCell(gridAdapter.getItem(moreIndex), moreIndex);
            }
            currentBean = gridAdapter.getItem(0);
            gridAdapter.setSelected(currentBean);
            binding.maskView.setVisibility(View.INVISIBLE);
            // The panel is hidden directly, without the collapse animation that selectPerson uses.
            binding.morePanel.setVisibility(View.INVISIBLE);
            binding.viewPager.setCurrentItem(0, true);
            selectedInMore = null;
            binding.rvMore.scrollToPosition(0);
            binding.tvSelect.setText("选择");

        }
    }

    public void setMoreListener(SamePersonMoreXPopup.OnSelectListener listener) {
        this.moreListener = listener;
    }
}
