/*
 * Builds an AI art request from the user's picks of a person, a canvas shape, a style and prompt
 * tips, all written into one HomeRecycleViewBean (currentRecord) that startMake hands to the
 * making activity. initData asks the presenter for shapes, persons, styles, tips and record
 * counts, and the presenter answers through the MakeArtContract.View callbacks, each of which
 * fills an adapter and picks a default. A record arriving by sticky event waits in pendingRecord
 * and is applied only once persons, styles and shapes have all loaded, so its ids can be matched
 * against filled lists. The callbacks use binding and the adapters created in initView, so they
 * rely on initView having run first.
 */
package com.elvivan.aipaint.gallery;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.elvivan.aipaint.databinding.FragmentGalleryBinding;
import com.elvivan.aipaint.gallery.presenter.GalleryPresenter;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.GalleryRecordBean;
import com.elvivan.module.common.bean.HaoFuBean;
import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.bean.HotPersonBean;
import com.elvivan.module.common.bean.NeedJsonBean;
import com.elvivan.module.common.bean.StyleBean;
import com.elvivan.module.common.bean.StyleInfo;
import com.elvivan.module.common.bean.TipsNewBean;
import com.elvivan.module.common.home.adapter.MakeArtHuafuAdapter;
import com.elvivan.module.common.home.adapter.MakeArtStyleAdapter;
import com.elvivan.module.common.util.AdSwitchChecker;
import com.elvivan.module.common.util.ListUtils;
import com.elvivan.module.common.widget.dialog.RecommendMoreXPopup;
import com.elvivan.module.common.widget.dialog.SamePersonMoreXPopup;
import com.elvivan.module.common.widget.dialog.StyleMoreXPopup;
import com.lxj.xpopup.XPopup;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import contract.MakeArtContract;

import dagger.hilt.android.AndroidEntryPoint;

import me.charity.core.event.MessageEvent;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import me.charity.core.ImageLoader;
import me.charity.core.ex.ImageBinder;
import me.charity.core.ex.ResourceExtensionsKt;
import me.charity.core.frame.decoration.GridSpaceItemDecoration;

import app.common.RouteNavigationKt;

@Route(path = "/app/gallery/GalleryFragment")
@AndroidEntryPoint
public class GalleryFragment extends BaseFragment<FragmentGalleryBinding, MakeArtContract.View, GalleryPresenter> implements MakeArtContract.View {

    /**
     * True while the sticky header is shown, so the fade-in runs once per crossing of the 40dp
     * scroll threshold and not on every scroll event.
     */
    private boolean headerShown=false;

    /**
     * The three popups are created on first use and then reused, so each listener is attached only
     * once.
     */
    private RecommendMoreXPopup recommendMorePopup;

    private SamePersonMoreXPopup samePersonPopup;

    private StyleMoreXPopup styleMorePopup;

    /**
     * Style marked as chosen; startMake copies its id, name and image into currentRecord.
     */
    private StyleBean selectedStyle;

    /**
     * Last chosen person, handed to the person popup so it can mark the current choice.
     */
    private HotPersonBean selectedPerson;

    /**
     * Cached from getViewBinding in initView; every callback below uses it.
     */
    private FragmentGalleryBinding binding;

    /**
     * Backing list of tipsFlowAdapter; every change is followed by notifyDataChanged and the
     * toggle between txtTipsAdd (empty) and selectedTipsLayout (non-empty).
     */
    private List<TipsNewBean> selectedTips = new ArrayList<>();

    private TagAdapter<TipsNewBean> tipsFlowAdapter;

    /**
     * applyPendingRecord does nothing until all three of these flags are true.
     */
    private boolean personsLoaded=false;
    private boolean stylesLoaded=false;
    private boolean huafuLoaded=false;

    /**
     * Record waiting to be applied, and the style request from an event with code 16; both are
     * cleared once used.
     */
    HomeRecycleViewBean pendingRecord;
    NeedJsonBean pendingNeedJson;
    /**
     * The request being built; each selection writes into it, and applyPendingRecord replaces it
     * with the incoming record.
     */
    private HomeRecycleViewBean currentRecord;
    

    /**
     * Full style list as loaded; the adapter may hold only a truncated list plus a "more" entry,
     * so id lookups go through this list.
     */
    private ArrayList<StyleBean> styleList = new ArrayList<>();

    /**
     * Each opening passes the full style list and the current choice, so the popup reflects
     * selections made on the grid as well.
     */
    private void showStylePopup() {
        if(styleMorePopup==null){
            styleMorePopup=new StyleMoreXPopup(getHostContext());
            styleMorePopup.setListener(new StyleMoreXPopup.OnStyleSelectListener() {
                @Override
                public void onStyleSelect(StyleBean bean) {
                    // The popup's choice becomes selectedStyle and is marked in the grid via
                    // getPositionOf.
                    selectedStyle=bean;
                    int position=styleAdapter.getPositionOf(selectedStyle);
                    styleAdapter.setSelectedPosition(position);
                    binding.styleNameText.setText(selectedStyle.name);
                }
            });
        }
        styleMorePopup.setSelectBean(selectedStyle);
        styleMorePopup.setStyleBeanList(styleList);

        new XPopup.Builder(getHostContext()).asCustom(styleMorePopup).show();
    }

    /**
     * The popup is built with this fragment rather than a context.
     */
    private void showRecommendPopup() {
        if(recommendMorePopup==null){
            recommendMorePopup=new RecommendMoreXPopup(this);
            recommendMorePopup.setListener(new RecommendMoreXPopup.OnTipsConfirmListener() {
                @Override
                public void onTipsConfirm(java.util.List<TipsNewBean> tips) {
                    // Confirming replaces the whole selection with the popup's list instead of
                    // appending to it.
                    recommendMorePopup.dismiss();
                    selectedTips.clear();
                    selectedTips.addAll(tips);
                    tipsFlowAdapter.notifyDataChanged();
                    binding.txtTipsAdd.setVisibility(selectedTips.size()==0?View.VISIBLE:View.GONE);
                    binding.selectedTipsLayout.setVisibility(selectedTips.size()==0?View.GONE:View.VISIBLE);
                }
            });
        }
        new XPopup.Builder(getHostContext()).enableDrag(false).asCustom(recommendMorePopup).show();
    }

    /**
     * Reached from startMake when the user is not VIP; orderFrom is set to make_art for the VIP
     * screen.
     */
    private void openVipCenter() {
        Bundle bundle=new Bundle();
        bundle.putString("orderFrom", "make_art");
        RouteNavigationKt.navigate(this, "/mine/VIPCenterActivity", bundle, false);
    }

    /**
     * Spins the change-keys icon about its own center, one turn per second, with no end (repeat
     * count -1); showTips clears it one second after new tips arrive.
     */
    private void startRotateAnimation() {
        // 创建旋转动画对象,参数从顺时针旋转0度到旋转360度
        RotateAnimation animation =
                new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation
                        .RELATIVE_TO_SELF, 0.5f);
        animation.setRepeatCount(-1); // 设置重复次数
        LinearInterpolator lin = new LinearInterpolator(); // 设置插值器
        animation.setDuration(1000); // 设置动画持续时间
        animation.setInterpolator(lin);
        binding.changeKeysImage.startAnimation(animation);
    }
    
    private void selectStyle(int finalI) {
            // The index is into the adapter's list, which can include the "more" entry; anything
            // past its end is ignored.
            if(finalI>=styleAdapter.getData().size()){
                return;
            }
            StyleBean style=styleAdapter.getItemOrNull(finalI);
            if(style!=null){
                // Writes name and id into currentRecord before marking the grid cell, so the
                // request and the display stay in step.
                currentRecord.style=style.name;
                currentRecord.style_id=style.id;
            }
            styleAdapter.setSelectedPosition(finalI);
    }

    private void showSamePersonPopup() {
        if(samePersonPopup==null){
            samePersonPopup=new SamePersonMoreXPopup(this);
            samePersonPopup.setListener(new SamePersonMoreXPopup.OnPersonSelectListener() {
                @Override
                public void onPersonSelect(HotPersonBean bean) {
                    selectedPerson=bean;
                    selectPerson(selectedPerson);
                    samePersonPopup.dismiss();
                }
            });
        }
        samePersonPopup.setCurrentSelect(selectedPerson);
        new XPopup.Builder(getHostContext()).enableDrag(false).asCustom(samePersonPopup).show();
    }

    private void startMake() {
        // Checks run in order: non-VIP users go to the VIP screen, and a making status of 0 or 1
        // shows a toast and stops, so nothing is sent.
        if(!AdSwitchChecker.isVip()){
            openVipCenter();
            return;
        }
        if(AdSwitchChecker.getMakingStatus() == 1 || AdSwitchChecker.getMakingStatus() == 0){
            ToastUtils.show("您的其他画作正在生成，请稍后尝试。");
            return;
        }
        //每次更新提示词
        updateTipsText();
        Bundle bundle = new Bundle();

        // The record is marked with from=2 and id=0 before being sent; a selected style overrides
        // style_id and adds a StyleInfo with its name and image.
        currentRecord.from=2;
        if(selectedStyle!=null){
            currentRecord.style_id=selectedStyle.id;
            StyleInfo styleInfo=new StyleInfo();
            styleInfo.setName(selectedStyle.name);
            styleInfo.setImage(selectedStyle.image);
            currentRecord.setStyle_info(styleInfo);
        }
        currentRecord.id=0;
        bundle.putSerializable("data", currentRecord);
        // Sets the making status to 0 before leaving, so a second tap hits the status check above
        // and is refused until that status changes.
        AdSwitchChecker.setMakingStatus(0);
        RouteNavigationKt.navigate(this, "/art/ArtMakingActivity", bundle, false);
        // After 2000 ms, resetSelections puts the defaults back into currentRecord and the screen.
        binding.huafuRecycler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //延时后重置选项
                resetSelections();
            }
        }, 2000);

    }

    /**
     * Matches the requested style_id against the full styleList after 300 ms; pendingNeedJson is
     * cleared at once, while the delayed task keeps its own reference json.
     */
    private void selectStyleById(NeedJsonBean json) {
        if(json==null){
            return;
        }
        binding.styleRecycler.postDelayed(new Runnable() {
            @Override
            public void run() {
                for(int i=0;i<styleList.size();i++){
                    if(json.getStyle_id() != styleList.get(i).id){
                        continue;
                    }
                    selectedStyle=styleList.get(i);
                    styleAdapter.setSelectedPosition(styleAdapter.getPositionOf(selectedStyle));
                    binding.styleNameText.setText(selectedStyle.name);
                    break;
                }
            }
        },300);
        pendingNeedJson=null;
    }

    @Override
    public void showHaoFu(List<HaoFuBean> bean) {
        if(bean==null){
            return;
        }
        // The adapter's currently selected shape becomes the record's shape_type, so a request
        // always carries a shape once shapes have loaded.
        huafuAdapter.setList(bean);
        currentRecord.shape_type=huafuAdapter.getItem(huafuAdapter.getSelectedPosition()).getId();
        // Marks shapes as loaded and retries any waiting record.
        huafuLoaded=true;
        applyPendingRecord(pendingRecord);
    }

    @Override
    protected void initData() {
        super.initData();
        // currentRecord is only created when absent, so a record applied earlier survives a
        // repeated initData.
        if(currentRecord==null){
            currentRecord = new HomeRecycleViewBean();
            currentRecord.from=2;
        }
        // Six loads start together and may answer in any order, which is why the loaded flags and
        // pendingRecord exist.
        presenter.loadHuafu();
        presenter.loadPersons();
        presenter.loadStyles();
        presenter.loadTipsByGroup(0);
        presenter.loadHotTips();
        presenter.loadRecord();
    }

    @Override
    public void showPersons(List<HotPersonBean> list) {
        if(list==null){
            return;
        }
        // The first person becomes the default selection; an empty list leaves the current person
        // unchanged.
        if(list.size()>0){
            selectPerson(list.get(0));
        }
        binding.personFlowLayout.setAdapter(new TagAdapter<HotPersonBean>(list) {
            @Override
            public View getView(FlowLayout parent, int position, HotPersonBean s) {
                ConstraintLayout tv = (ConstraintLayout) getLayoutInflater()
                        .inflate(R.layout.item_tagflow_layout_person, binding.personFlowLayout, false);
                TextView textView = tv.findViewById(com.elvivan.aipaint.R.id.content);
                textView.setText(s.getTitle());
                return tv;
            }
        });
        // Marks persons as loaded and retries any waiting record.
        personsLoaded=true;
        applyPendingRecord(pendingRecord);
    }

    @Override
    public void showTips(List<TipsNewBean> list) {
        // hotTips is replaced, not appended, and the flow layout gets a fresh adapter over it; the
        // first entry's group is reused by the change-keys button.
        hotTips.clear();
        hotTips.addAll(list);
        binding.hotTipsFlowLayout.setAdapter(new TagAdapter<TipsNewBean>(hotTips) {
            @Override
            public View getView(FlowLayout parent, int position, TipsNewBean s) {
                ConstraintLayout tv = (ConstraintLayout) getLayoutInflater()
                        .inflate(R.layout.item_tagflow_layout_person, binding.personFlowLayout, false);
                TextView textView = tv.findViewById(com.elvivan.aipaint.R.id.content);
                textView.setText(s.getTitle());
                return tv;
            }
        });
        // 延时停止旋转动画
        Handler h=new Handler(Looper.getMainLooper());
        // The rotation started by onClick is stopped one second after the new tips are shown.
        h.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.changeKeysImage.clearAnimation();
            }
        }, 1000);
    }

    @Override
    public void showStyles(List<StyleBean> list) {
        // A null or empty list returns early, so stylesLoaded stays false and no waiting record is
        // applied.
        if(list==null){
            return;
        }
        if(list.size()==0){
            return;
        }
        // The full list is copied before truncation, since ListUtils.truncate then changes the
        // list passed in.
        styleList.clear();
        styleList.addAll(list);
        // Above eight styles the grid shows seven plus a "more" cell with id -1, keeping it at
        // eight cells; for example 12 styles give 7 real cells and the "more" cell, while exactly
        // 8 are shown as they are.
        if(list.size()>8){
            // 截短列表，留出添加更多的位置
            ListUtils.truncate(list, 7);
            StyleBean moreBean = new StyleBean();
            moreBean.name = "更多";
            moreBean.id = -1;
            list.add(moreBean);
            styleAdapter.setList(list);
        } else {
            styleAdapter.setList(list);
        }

        // selectStyle(0) writes the first style into the record at once; the posted task marks it
        // in the grid and shows its name after the adapter has its data.
        selectStyle(0);
        binding.styleRecycler.post(new Runnable() {
            @Override
            public void run() {
                selectedStyle=list.get(0);
                styleAdapter.setSelectedPosition(0);
                binding.styleNameText.setText(styleAdapter.getData().get(0).name);
            }
        });
        // Marks styles as loaded and retries any waiting record.
        stylesLoaded=true;
        applyPendingRecord(pendingRecord);

    }

    //临时存储换钥匙时的提示词
    private ArrayList<TipsNewBean> hotTips=new ArrayList<>();
    
    //未选提示词时使用的默认提示词
    private TipsNewBean currentTip;
    
    /**
     * With no tips chosen, the default currentTip is used if one has arrived; titles are joined
     * with a full-width comma, so tips A and B give "A，B", and the tips field gets the JSON list
     * of the beans. With no tips and no default, show_tips is empty and tips is an empty JSON
     * list.
     */
    public void updateTipsText() {
        ArrayList<TipsNewBean> result=new ArrayList<>();
        if(selectedTips.size()==0){
            if(currentTip!=null){
                result.add(currentTip);
            }
        } else {
            result.addAll(selectedTips);
        }
        StringBuilder sb = new StringBuilder();
        for (int i=0;i<result.size();i++){
            if(i==0){
                sb.append(result.get(i).getTitle());
            }else{
                sb.append("，").append(result.get(i).getTitle());
            }
        }
        String tip_ids=GsonUtils.toJson(result);
        currentRecord.tips = tip_ids;
        currentRecord.show_tips = sb.toString();
    }
    
    @Override
    protected void initView() {
        super.initView();
        binding= getViewBinding();
        // All eleven clickable views route to onClick below.
        setOnClickListener(binding.changeKeysImage,binding.changeKeysText,binding.txtTipsAdd, binding.txtTipsClear,binding.moreNiceKeys, binding.imageAddRecommend, binding.txtMoreTips, binding.imageMoreTips, binding.txtMorePerson, binding.imageAdd, binding.startMake);
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // 滚动超过40dp时渐显顶部栏
                    if (scrollY > ResourceExtensionsKt.getDimensionPixelSize(GalleryFragment.this, me.charity.core.R.dimen.dp_40) && !headerShown) {
                        binding.stickyHeader.setVisibility(View.VISIBLE);
                        binding.stickyHeader.setAlpha(0f);
                        binding.stickyHeader.animate().alpha(1f).setDuration(500).start();
                        headerShown=true;
                    } else if (scrollY <= ResourceExtensionsKt.getDimensionPixelSize(GalleryFragment.this, me.charity.core.R.dimen.dp_40)) {
                        binding.stickyHeader.setVisibility(View.GONE);
                        headerShown=false;
                    }

            }
        });
        binding.personFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Tapping a person tag selects that person; returning false leaves the tag
                // layout's own click handling in place.
                TagAdapter<HotPersonBean> adapter = binding.personFlowLayout.getAdapter();
                HotPersonBean hotPersonBean = adapter.getItem(position);
                selectPerson(hotPersonBean);
                return false;
            }
        });
        binding.hotTipsFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                TagAdapter<TipsNewBean> adapter = binding.hotTipsFlowLayout.getAdapter();
                TipsNewBean hotTipsBean = adapter.getItem(position);
                // A tapped hot tip is appended to the selection; there is no duplicate check, so
                // tapping the same tag twice adds it twice.
                selectedTips.add(hotTipsBean);
                tipsFlowAdapter.notifyDataChanged();
                binding.txtTipsAdd.setVisibility(selectedTips.size()==0?View.VISIBLE:View.GONE);
                binding.selectedTipsLayout.setVisibility(selectedTips.size()==0?View.GONE:View.VISIBLE);
                return false;
            }
        });
        //设置画幅列表
        setupHuafuList();
        //设置style列表
        setupStyleList();
        //设置已选提示词列表
        setupSelectedTipsFlow();

    }

    private MakeArtStyleAdapter styleAdapter;
    /**
     * Selected tips are shown with formatTip's weight brackets; tapping one removes it by
     * position.
     */
    public void setupSelectedTipsFlow() {
        tipsFlowAdapter = new TagAdapter<TipsNewBean>(selectedTips) {
            @Override
            public View getView(FlowLayout parent, int position, TipsNewBean s) {
                ConstraintLayout tv = (ConstraintLayout) getLayoutInflater()
                        .inflate(R.layout.item_tagflow_layout_tips, binding.selectedTipsFlowLayout, false);
                TextView textView = tv.findViewById(R.id.content);
                textView.setText(formatTip(s));
                return tv;
            }
        };
        binding.selectedTipsFlowLayout.setAdapter(tipsFlowAdapter);
        binding.selectedTipsFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                selectedTips.remove(position);
                tipsFlowAdapter.notifyDataChanged();
                binding.txtTipsAdd.setVisibility(selectedTips.size()==0?View.VISIBLE:View.GONE);
                binding.selectedTipsLayout.setVisibility(selectedTips.size()==0?View.GONE:View.VISIBLE);
                return false;
            }
        });
    }

    public void setupStyleList() {
        styleAdapter=new MakeArtStyleAdapter();
        binding.styleRecycler.setAdapter(styleAdapter);
        // Four-column grid with a 20dp spacing decoration.
        binding.styleRecycler.setLayoutManager(new GridLayoutManager(getHostContext(),4));
        binding.styleRecycler.addItemDecoration(new GridSpaceItemDecoration(getHostContext(), me.charity.core.R.dimen.dp_20,false));
        styleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
                StyleBean item=styleAdapter.getItemOrNull(i);
                // The "more" cell (id -1) opens the full style popup instead of selecting.
                if(item.id==-1){
                    showStylePopup();
                }else {
                    selectStyle(i);
                    selectedStyle=styleAdapter.getItemOrNull(i);
                    binding.styleNameText.setText(selectedStyle.name);
                }
            }
        });
    }

    /**
     * Stores the record first, so a call before loading has finished keeps it until the last
     * loaded flag triggers another call. A waiting style request is applied even when no record is
     * waiting.
     */
    public void applyPendingRecord(HomeRecycleViewBean record) {
        pendingRecord=record;
        if(!personsLoaded || !stylesLoaded||!huafuLoaded){
            return;
        }
        selectStyleById(pendingNeedJson);
        if(pendingRecord==null){
            return;
        }
        // From here on the incoming record becomes the request being edited, and the view scrolls
        // back to the top.
        currentRecord=pendingRecord;
        binding.scrollView.scrollTo(0,0);
        // lora_ids holds a HotPersonBean as JSON, the same form selectPerson writes.
        HotPersonBean personBean= GsonUtils.fromJson(pendingRecord.lora_ids,HotPersonBean.class);
        selectPerson(personBean);
        List<HaoFuBean> list=huafuAdapter.getData();
        // The shape is matched by id against the loaded shapes; with no match the current
        // selection stays.
        for (int i=0;i<list.size();i++){
            if(currentRecord.shape_type!=list.get(i).getId()){
                continue;
            }
            huafuAdapter.setSelectedPosition(i);
            break;
        }
        // The style is matched by id against the full styleList after a 300 ms delay, so the
        // adapter can show its data before the selection and its name are set.
        binding.styleRecycler.postDelayed(new Runnable() {
            @Override
            public void run() {
                for(int i=0;i<styleList.size();i++){
                    if(currentRecord.style_id != styleList.get(i).id){
                        continue;
                    }
                    selectedStyle=styleList.get(i);
                    styleAdapter.setSelectedPosition(styleAdapter.getPositionOf(selectedStyle));
                    binding.styleNameText.setText(selectedStyle.name);
                    break;
                }
            }
        },300);
        // tips holds the JSON list written by updateTipsText, and it replaces the current tip
        // selection.
        List<TipsNewBean> selectedTipsToUse=GsonUtils.fromJson(pendingRecord.tips, new TypeToken<List<TipsNewBean>>(){}.getType());
        selectedTips.clear();
        selectedTips.addAll(selectedTipsToUse);
        tipsFlowAdapter.notifyDataChanged();
        binding.txtTipsAdd.setVisibility(selectedTips.size()==0?View.VISIBLE:View.GONE);
        binding.selectedTipsLayout.setVisibility(selectedTips.size()==0?View.GONE:View.VISIBLE);
        // Clearing it ensures a later loaded flag or event does not apply the same record again.
        pendingRecord=null;
    }

    /**
     * 重置人物、画幅、风格和已选的提示词
     */
    public void resetSelections() {
        //重置IP
        HotPersonBean defaultBean = (HotPersonBean) binding.personFlowLayout.getAdapter().getItem(0);
        // The first person in the person flow layout becomes the default again.
        selectPerson(defaultBean);
        //重置画幅
        currentRecord.shape_type=2;
        // shape_type is set to the fixed value 2 while the first shape cell is marked.
        huafuAdapter.setSelectedPosition(0);
        // Style goes back to the adapter's first cell, both in the record and in the name label.
        selectStyle(0);
        selectedStyle=styleAdapter.getItemOrNull(0);
        binding.styleNameText.setText(selectedStyle.name);
        //重置提示词
        selectedTips.clear();
        tipsFlowAdapter.notifyDataChanged();
        binding.txtTipsAdd.setVisibility(selectedTips.size()==0?View.VISIBLE:View.GONE);
        binding.selectedTipsLayout.setVisibility(selectedTips.size()==0?View.GONE:View.VISIBLE);
    }

    /**
     * A null person shows a toast and changes nothing; otherwise the person is stored as JSON in
     * lora_ids and the card is filled, with content rendered as HTML.
     */
    public void selectPerson(HotPersonBean hotPersonBean) {
        if(hotPersonBean==null){
            ToastUtils.show("数据异常");
            return;
        }
        currentRecord.lora_ids=GsonUtils.toJson(hotPersonBean);
        selectedPerson=hotPersonBean;
        ImageBinder.bindImage(binding.personImage, hotPersonBean.getImage());
        binding.personTitleText.setText(hotPersonBean.getTitle());
        binding.personCidText.setText(hotPersonBean.getCid());
        binding.personContentText.setText(Html.fromHtml(hotPersonBean.getContent()));

        // The same image is drawn again with a blur of radius 120 as the card background.
        ImageLoader.with(this)
                .load(hotPersonBean.getImage())
                .transform(new jp.wasabeef.glide.transformations.BlurTransformation(120))
                .into(binding.personBackgroundImage);

    }

    private MakeArtHuafuAdapter huafuAdapter;

    public void setupHuafuList() {
        huafuAdapter = new MakeArtHuafuAdapter();
        binding.huafuRecycler.setAdapter(huafuAdapter);
        huafuAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
                // Tapping a shape writes its id into shape_type and marks the cell; an
                // out-of-range position is ignored.
                HaoFuBean item=huafuAdapter.getItemOrNull(i);
                if(item==null){
                    return;
                }
                currentRecord.shape_type=item.getId();
                huafuAdapter.setSelectedPosition(i);
            }

        });
    }

    /**
     * Weights -5 to -1 wrap the title in that many square brackets, 1 to 5 in that many
     * parentheses, and any other weight leaves it plain; for example weight 3 and title cat give
     * "(((cat)))". Only the selected tip tags use this, while updateTipsText uses plain titles.
     */
    public String formatTip(TipsNewBean tipsNewBean){
        int weight=tipsNewBean.getWeight();
        switch (weight){
            case -5:
                return "[[[[["+tipsNewBean.getTitle()+"]]]]]";
            case -4:
                return "[[[["+tipsNewBean.getTitle()+"]]]]";
            case -3:
                return "[[["+tipsNewBean.getTitle()+"]]]";
            case -2:
                return "[["+tipsNewBean.getTitle()+"]]";
            case -1:
                return "["+tipsNewBean.getTitle()+"]";
            case 1:
                return "("+tipsNewBean.getTitle()+")";
            case 2:
                return "(("+tipsNewBean.getTitle()+"))";
            case 3:
                return "((("+tipsNewBean.getTitle()+")))";
            case 4:
                return "(((("+tipsNewBean.getTitle()+"))))";
            case 5:
                return "((((("+tipsNewBean.getTitle()+")))))";
            default:
                return tipsNewBean.getTitle();
        }
    }

    @Override
    public void onClick(@NonNull View v) {
        super.onClick(v);
        // Change keys spins the icon and reloads tips of the group of the first shown hot tip, or
        // group 0 when none are shown yet.
        if(v.getId()== com.elvivan.aipaint.R.id.change_keys_image||v.getId()== com.elvivan.aipaint.R.id.change_keys_text){
            //换钥匙旋转动画
            startRotateAnimation();
            //获取相同组的数据
            int group=0;
            if(hotTips.size()!=0){
                group=hotTips.get(0).getGroup();
            }
            presenter.loadTipsByGroup(group);
        }else if(v.getId()== com.elvivan.aipaint.R.id.txt_tips_clear){
            //清空已选的keys
            selectedTips.clear();
            tipsFlowAdapter.notifyDataChanged();
            binding.txtTipsAdd.setVisibility(selectedTips.size()==0?View.VISIBLE:View.GONE);
            binding.selectedTipsLayout.setVisibility(selectedTips.size()==0?View.GONE:View.VISIBLE);
        } else if (v.getId() == com.elvivan.aipaint.R.id.txt_tips_add || v.getId() == com.elvivan.aipaint.R.id.more_nice_keys||v.getId() == com.elvivan.aipaint.R.id.image_add_recommend|| v.getId() == com.elvivan.aipaint.R.id.txt_more_tips|| v.getId() == com.elvivan.aipaint.R.id.image_more_tips) {//显示全量提示词弹窗
            showRecommendPopup();
        }else if (v.getId() == com.elvivan.aipaint.R.id.txt_more_person || v.getId() == com.elvivan.aipaint.R.id.image_add) {//显示人物弹窗;
            showSamePersonPopup();
        } else if(v.getId()==com.elvivan.aipaint.R.id.start_make){
            startMake();
        }
    }

    @Override
    public void stickyMessageEventBusMain(@NonNull MessageEvent messageEvent) {
        // Code 2 carries a record to apply; code 16 carries a NeedJsonBean style request, then any
        // waiting record is retried so the request is applied once loading is done.
        switch (messageEvent.getCode()) {
            case 2:
                applyPendingRecord((HomeRecycleViewBean) messageEvent.getData());
                break;
            case 16:
                pendingNeedJson=(NeedJsonBean)messageEvent.getData();
                applyPendingRecord(pendingRecord);
                break;
        }
    }

    @Override
    protected boolean isEventBusEnabled() {
        // Returns true so event delivery is enabled for this fragment.
        return true;
    }

    @Override
    public void showRecord(GalleryRecordBean bean) {
        if(bean==null){
            return;
        }
        // Shows the collected IP and character counts; a null result leaves the text unchanged.
        binding.recordCountText.setText("已收录IP"+bean.getCate_count()+"个，角色"+bean.getCharacter_count()+"个");
    }

    @Override
    public void showCurrentTip(TipsNewBean tipsNewBean) {
        // A null tip is ignored, so the previous default tip stays in use by updateTipsText.
        if(tipsNewBean==null){
            return;
        }
        currentTip=tipsNewBean;
    }
}
