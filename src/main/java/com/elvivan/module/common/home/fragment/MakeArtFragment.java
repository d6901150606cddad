/*
 * Builds and submits an image-generation request from a form. The form holds a weighted prompt and
 * negative prompt, a style picked from tabbed category pages, a huafu shape, LoRAs, a reference
 * image, a control-net image, and advanced sampler, step and CFG settings. The controls write into
 * the shared requestBean, which onVisible creates when it is absent and which applyFormBean,
 * setRequestBean and the last-make button can replace. The presenter answers through the EditView
 * callbacks, and restoring a saved bean waits in pendingBean until both showHistory and
 * showMjStyles have flagged their data as loaded. startMake checks VIP or trial status and the
 * make status, flattens the text fields into JSON tip lists in collectFormData, and hands
 * show_tips to the presenter; showEditSuccess or showFalseInfo then navigates to the making screen
 * and resets the form two seconds later.
 */
package com.elvivan.module.common.home.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.dylanc.tracker.TrackParams;
import com.dylanc.tracker.Tracker;
import com.hjq.toast.ToastUtils;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.ArtistBean;
import com.elvivan.module.common.bean.ControlNetBean;
import com.elvivan.module.common.bean.FalseInfoBean;
import com.elvivan.module.common.bean.FreeNumberBean;
import com.elvivan.module.common.bean.HaoFuBean;
import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.bean.MakeArtNewStyleTipsBean;
import com.elvivan.module.common.bean.MjStyleBean;
import com.elvivan.module.common.bean.NeedJsonBean;
import com.elvivan.module.common.bean.PaintTagBean;
import com.elvivan.module.common.bean.RandomTipBean;
import com.elvivan.module.common.bean.SamlerBean;
import com.elvivan.module.common.bean.SlidingTabBean;
import com.elvivan.module.common.bean.StyleBean;
import com.elvivan.module.common.bean.StyleInfo;
import com.elvivan.module.common.bean.TipsBean;
import com.elvivan.module.common.bean.TipsNewBean;
import com.elvivan.module.common.bean.UnLockPopWindowBean;
import com.elvivan.module.common.bean.UserInfoBean;
import com.elvivan.module.common.databinding.FragmentMakeArtBinding;
import com.elvivan.module.common.bean.LoraBean;
import com.elvivan.module.common.home.adapter.MakeArtHuafuAdapter;
import com.elvivan.module.common.home.adapter.MakeLoraAdapter;
import com.elvivan.module.common.home.adapter.MakeArtNewStyleTipsAdapter;
import com.elvivan.module.common.home.midjour.fragment.StyleSelectListener;
import com.elvivan.module.common.home.presenter.MakeArtPresenter;
import com.elvivan.module.common.mine.activity.VIPCenterActivity;
import com.elvivan.module.common.util.AdSwitchChecker;
import com.elvivan.module.common.util.NumberUtils;
import com.elvivan.module.common.util.PictureSelectorUtil;
import com.elvivan.module.common.util.ViewPagerUtils;
import com.elvivan.module.common.view.LinearLayoutCanScrollVerticallManager;
import com.elvivan.module.common.view.SwitchButton;
import com.elvivan.module.common.widget.dialog.FreeMakeXpopup;
import com.elvivan.module.common.widget.dialog.FreePopXpopup;
import com.elvivan.module.common.widget.dialog.HighImageRefrenceXpopup;
import com.elvivan.module.common.widget.dialog.ImageHightReferenceXPopup;
import com.elvivan.module.common.widget.dialog.ImageReferenceXPopup;
import com.elvivan.module.common.widget.dialog.MagicMoreXPopup;
import com.elvivan.module.common.widget.dialog.MakeArtNewUserXpopup;
import com.elvivan.module.common.widget.dialog.MakeArtRetainWindow;
import com.elvivan.module.common.widget.dialog.MessageXPopup;
import com.elvivan.module.common.widget.dialog.RecommendMoreXPopup;
import com.elvivan.module.common.widget.dialog.SamlerXpopup;
import com.elvivan.module.common.widget.dialog.SelectPhotoXPopup;
import com.elvivan.module.common.widget.dialog.StyleMoreXPopup;
import com.elvivan.module.common.widget.dialog.UnlockVipXpopup;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.charity.core.adapter.InnerPagerState2Adapter;
import me.charity.core.aop.SingleClick;
import me.charity.core.ex.ImageBinder;
import me.charity.core.ex.ResourceExtensionsKt;
import me.charity.core.ex.RouterKt;
import me.charity.core.ex.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import me.charity.core.event.MessageEvent;
import app.common.RouteNavigationKt;

@Route(path = "/art/MakeArtFragment")
@AndroidEntryPoint
public class MakeArtFragment extends Hilt_MakeArtFragment<FragmentMakeArtBinding, contract.EditContract.EditView, MakeArtPresenter>
        implements contract.EditContract.EditView,StyleSelectListener {
    public static final int SOURCE_HOME=1;
    /**
     * showFalseInfo folds SOURCE_RESULT into SOURCE_EDIT when it fills the request's from field,
     * so both values reach the making screen as 1.
     */
    public static final int SOURCE_RESULT=2;
    public static final int SOURCE_RETAIN=3;
    private static final int SOURCE_NONE=0;
    private static final int CONFIRM_TEXT_LENGTH=50;




    /**
     * Comma-joined group values gathered by showPaintTag and sent to requestMakeArt. For example,
     * groups 3 then 7 give "3,7"; a response marked repick empties it again.
     */
    private StringBuffer groupIds = new StringBuffer();
    private ToggleListener toggleListener;
    private MakeArtHuafuAdapter huafuAdapter;
    private MakeArtNewStyleTipsAdapter styleTipsAdapter;
    private LinearLayoutCanScrollVerticallManager layoutManager;
    private VisibilityListener visibilityListener;
    private SelectPhotoXPopup selectPhotoPopup;
    private StyleMoreXPopup styleMorePopup;
    private ImageReferenceXPopup referencePopup;
    private ImageHightReferenceXPopup highRefPopup;
    private HighImageRefrenceXpopup explainPopup;
    private RecommendMoreXPopup recommendPopup;
    private FreePopXpopup freePopup;
    private SamlerXpopup samplerPopup;
    private MakeArtNewUserXpopup newUserPopup;
    private FreeMakeXpopup freeMakePopup;


    /**
     * The request under construction. onVisible creates it when null, and applyFormBean,
     * setRequestBean and the last-make button may swap in another object. The listeners below
     * write straight into whichever instance is current, so they expect it to be non-null by the
     * time the user can touch them.
     */
    private HomeRecycleViewBean requestBean;
    /**
     * Set only by enterInputMode; the unlock popup's listener reads it at click time to choose
     * between the input and advanced tracking event names.
     */
    private boolean inputMode;
    /**
     * Remembers that the top bar has already faded in, so scroll events past the threshold do not
     * restart the fade animation on every pixel.
     */
    private boolean topBarVisible=false;
    /**
     * Accumulated by showControlNets with addAll; while it is empty, opening the control-net popup
     * asks the presenter for the list instead.
     */
    private List<ControlNetBean> controlNetList =new ArrayList<>();
    private UnlockVipXpopup unlockVipPopup;
    private MagicMoreXPopup  magicMorePopup;

    /**
     * Written only through applyStyle. collectFormData reads its name and image, so a style has to
     * be applied before a make starts.
     */
    private StyleBean selectedStyle;
    /**
     * The last random tip shown; its id is passed back with the next random-tip request, and 0 is
     * sent before any tip has arrived.
     */
    private RandomTipBean randomTip;

    // 默认提示词（显示为灰色 hint）
    private TipsNewBean defaultTips;
    // 本次选中的提示词标签（列表）
    ArrayList<TipsNewBean> selectedTips =new ArrayList<>();
    // 负面提示词标签（列表）
    ArrayList<TipsNewBean> negativeTips =new ArrayList<>();
    // 推荐提示词（从接口 showNewTips 获取）
    private ArrayList<TipsNewBean> recommendedTips=new ArrayList<>();

    // 待回显的制作数据（风格列表/画幅加载完之前先暂存）
    HomeRecycleViewBean pendingBean;
    /**
     * Category and style locator that applyNeedJson consumes once and then clears; it is filled by
     * the sticky-event handler.
     */
    NeedJsonBean needJsonBean;
    /**
     * Flipped by showHistory once the huafu list is in place; applyFormBean returns early until
     * this and stylesLoaded are both true.
     */
    private boolean huafuLoaded=false;

    private List<MjStyleBean> styleCategories =new ArrayList<>();
    private InnerPagerState2Adapter pagerAdapter;
    /**
     * Set 500 ms after showMjStyles builds the tabs, then the pending restore is retried.
     */
    private boolean stylesLoaded=false;

    /**
     * resetForm reads element 0 for the default sampler, so it relies on showSamplers having
     * delivered a non-empty list first.
     */
    List<SamlerBean> samplers =new ArrayList<>();

    /**
     * One page per style category, rebuilt by setupStyleTabs. Style selection, the more-styles
     * list and applyNeedJson all fan out over this list.
     */
    private ArrayList<StyleListSDFragment> styleFragments =new ArrayList<>();

    private FragmentMakeArtBinding binding;
    private boolean hasPendingRequest=false;
    /**
     * A no-argument Handler binds to the looper of the thread that constructs the fragment; it is
     * used to delay opening the reference popup.
     */
    private Handler uiHandler=new Handler();


    @Override
    public void showUserInfo(UserInfoBean bean) {
        // Null user info is ignored; otherwise the bean is persisted through AdSwitchChecker,
        // which the VIP checks elsewhere in this class consult.
        if (bean != null) {
            AdSwitchChecker.saveUserInfo(true, bean);

        }
    }

    @Override
    public void showArtists(List<ArtistBean> list) {
    }

    /** 切换到输入模式 */
    private void enterInputMode() {
        // VIP users skip input mode entirely, so inputMode stays false for them and no input-show
        // event is tracked.
        if (AdSwitchChecker.isVip()) return;
        inputMode = true;
        Tracker.postTrack(this, "creation_input_show");
        mPresenter.setInputMode(1);
    }


    /**
     * The unlock popup is built once and reused. Each call only refreshes its data, and it cannot
     * be dismissed by tapping outside or pressing back.
     */
    private void showUnlockPopup2(UnLockPopWindowBean bean, int i) {
        if (unlockVipPopup == null) {
            unlockVipPopup = new UnlockVipXpopup(getHostContext());

            // 设置外部监听器
            unlockVipPopup.setListener(new UnlockVipXpopup.OnUnlockActionListener() {
                @Override
                public void onCancel() {
                    // 取消处理（仅埋点）
                    if (inputMode){
                        // Cancel only tracks the try click. In advanced mode it also scrolls the
                        // form back to the top.
                        Tracker.postTrack(MakeArtFragment.this, "creation_input_try_click");
                    }else {
                        Tracker.postTrack(MakeArtFragment.this, "creation_advanced_try_click");
                        binding.scrollView.scrollTo(0, 0);
                    }
                }
                @Override
                public void onConfirm() {
                    // 1. 执行埋点
                    if (inputMode) {
                        // The tracking node is set before openVipCenter, so it is already in place
                        // when that method calls putReferrerTrackNode for the launch intent.
                        Tracker.setTrackNode(MakeArtFragment.this, builder -> subscribeInputClick(builder));
                    } else {
                        Tracker.setTrackNode(MakeArtFragment.this, builder -> subscribeAdvancedClick(builder));
                    }
                    // 2. 打开 Vip 中心
                    openVipCenter();
                }
                private static void subscribeInputClick(TrackParams it) {
                    it.put("subscribe_show", "creation_input_subscribe_click")
                            .put("subscribe_event", "creation_input_subscribe_click");
                }
                private static void subscribeAdvancedClick(TrackParams it) {
                    it.put("subscribe_show", "creation_advanced_subscribe_click")
                            .put("subscribe_event", "creation_advanced_subscribe_click");
                }
            });

        }

        // 更新数据
         unlockVipPopup.setUnlockData(bean,i);

        // 显示弹窗
        new com.lxj.xpopup.XPopup.Builder(getHostContext())
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(unlockVipPopup)
                .show();

    }


    private void startMake() {
        // Non-VIP users with no trial left are stopped here. On a free-trial page they get the
        // free popup; elsewhere they get a toast and are sent to the VIP center.
        if (!AdSwitchChecker.isVip() && !AdSwitchChecker.hasTrial()) {
            if (AdSwitchChecker.isFreeTrialPage(requestBean.from_page)){
                showFreePopup();
            }else{
                ToastUtils.show("您正在体验【会员专属功能】当前体验次数已用完");
                openVipCenter();
            }
            return;
        }

        // A make status of 0 or 1 blocks a new request and shows a toast that another drawing is
        // still generating.
        if (AdSwitchChecker.getMakeStatus()==1||AdSwitchChecker.getMakeStatus()==0){
            ToastUtils.show("您的其他画作正在生成，请稍后尝试。");
            return;
        }
        // collectFormData must run before show_tips is read, because it is what fills show_tips
        // from the prompt field or the default tip.
        collectFormData();
        LogUtils.d("制作的数据",GsonUtils.toJson(requestBean));
        mPresenter.showTipsResult(requestBean.show_tips);
    }


    private void showFreePopup() {
        // Created once with the activity. Retry calls resetForm(true) only when enterTryMode
        // succeeds, which keeps the scroll lock that enterTryMode just applied.
        if (freePopup == null) {
            // 创建 XPopup 实例
            freePopup = new FreePopXpopup(getActivity());

            // 设置监听器
            freePopup.setListener(new FreePopXpopup.OnFreePopListener() {
                @Override
                public void onRetryClick() {
                    if (enterTryMode()) {
                        resetForm(true);
                    }
                }

                @Override
                public void onOpenVipClick() {
                    LogUtils.d("怎么不跳转呢","0000000000000");
                    openVipCenter();
                }
            });
        }

        // 显示弹窗
        new com.lxj.xpopup.XPopup.Builder(getActivity())
                .asCustom(freePopup)
                .show();
    }
    // 打开会员中心
    private void openVipCenter() {
        // orderFrom tags the VIP center launch as coming from this screen. The result callback
        // ignores the returned code and intent.
        Bundle bundle = new Bundle();
        bundle.putString("orderFrom","make_art");
        Intent intent =new Intent(getHostContext(),VIPCenterActivity.class);
        intent.putExtras(bundle);
        Tracker.putReferrerTrackNode(intent,this);
        getActivityResultLauncher().launch(intent, new Function2<Integer, Intent, Unit>() {
            @Override
            public Unit invoke(Integer integer, Intent intent) {
                return null;
            }
        });
    }

    private void showRetainWindow() {
        // Shown only to non-VIP users when promo page 3 is active. Choosing an entry marks the
        // request as from_page 3 and copies shape, false tips and ids from the chosen bean.
        if (!AdSwitchChecker.isVip() && AdSwitchChecker.isPromoPage(3)) {
            MakeArtRetainWindow retainWindow = new MakeArtRetainWindow(getHostContext());
            retainWindow.setListener(new MakeArtRetainWindow.OnRetainListener() {
                @Override
                public void onRetainSelected(MakeArtNewStyleTipsBean bean) {
                    requestBean.from_page = 3;
                    requestBean.shape_type = bean.shape_type;
                    requestBean.false_tips = bean.false_tips;
                    requestBean.model_id = bean.id;
                    requestBean.style_id = bean.model_id;
                    if (styleTipsAdapter != null && styleTipsAdapter.getData().size() > 0) {
                        // The keyword list selection is cleared so that no keyword chip appears
                        // chosen alongside the retained style.
                        styleTipsAdapter.setSelectedPosition(-1);
                    }
                    // A StyleBean is assembled from the retain bean's style fields and pushed to
                    // every category page before applyStyle, so the pages' highlight and the
                    // request agree.
                    StyleBean style = new StyleBean();
                    style.id = bean.model_id;
                    style.cid = bean.style_cid;
                    style.image = bean.style_image;
                    style.name = bean.model_name;
                    for (int i = 0; i < styleFragments.size(); i++) {
                        styleFragments.get(i).selectStyle(style);
                    }
                    applyStyle(style);
                    showNewUserPopup();
                }
            });
            retainWindow.setFragment(this);
            new com.lxj.xpopup.XPopup.Builder(getHostContext())
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(retainWindow)
                    .show();
        }
    }

    /**
     * 设置提示词，输入框已有较长文案时先弹窗确认
     */
    private void setPromptWithConfirm(String text) {
        // Empty text is ignored. When the prompt already holds more than 50 characters, the user
        // confirms first; for example, 60 existing characters trigger the dialog. The confirmed
        // path sets the text without moving the cursor, unlike the direct path below.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (binding.editPrompt.getText().toString().length()>50) {
            MessageXPopup messageXPopup =new MessageXPopup(getHostContext());
            messageXPopup.setMessage(getString(R.string.messagebox_title_tips),
                    getString(R.string.messagebox_desc_click_tips),
                    getString(R.string.messagebox_cancel),
                    getString(R.string.messagebox_ok));
            messageXPopup.setOnMessageClickListener(isConfirm-> {
                if (isConfirm) {
                    binding.editPrompt.setText(text);
                }
                return null;
            });
            new com.lxj.xpopup.XPopup.Builder(getHostContext())
                    .dismissOnTouchOutside(false)
                    .asCustom(messageXPopup).show();
            return;
        }
        binding.editPrompt.setText(text);
        binding.editPrompt.setSelection(binding.editPrompt.getText().toString().length());
    }


    /**
     * The style popup is created once. Its list is rebuilt on each open by concatenating every
     * category page's styles in tab order, and the current selection is passed in for
     * highlighting.
     */
    private void showMoreStyles() {
        if (styleMorePopup == null) {
            styleMorePopup = new StyleMoreXPopup(getHostContext());
            styleMorePopup.setListener(selectBean -> {
                applyStyle(selectBean);
                binding.txtStyleName.setText(selectedStyle.name);
            });

        }

        styleMorePopup.setSelectBean(selectedStyle);
        List<StyleBean> styles = new ArrayList<>();
        for (StyleListSDFragment page : styleFragments) {
            styles.addAll(page.getStyles());
        }
        styleMorePopup.setStyleBeanList(styles);
        new com.lxj.xpopup.XPopup.Builder(getHostContext()).asCustom(styleMorePopup).show();
    }

    private void showControlNet(ControlNetBean controlNetBean, float controlnet_strength) {
        // A null bean returns early and leaves the previous labels in place. The image always
        // comes from requestBean.image_contrl, not from the bean.
        if (controlNetBean==null){
            return;
        }
        ImageBinder.load(binding.imageControlnet, requestBean.image_contrl);

        binding.txtControlnetTitle.setText(controlNetBean.getTitle());
        // The strength is shown as a float, so a strength of 1 reads as "1.0".
        binding.txtControlnetStrength.setText("控制力度："+controlnet_strength);
        binding.txtControlnetIntroduction.setText(controlNetBean.getIntroduction());
    }

    /** The LoRAs picked for the request, then a "more" entry (id -1) that opens the LoRA picker. */
    private void setupLoraRow() {
        MakeLoraAdapter loraAdapter = new MakeLoraAdapter();
        androidx.recyclerview.widget.RecyclerView loraRow = binding.getRoot().findViewById(R.id.recycler_lora);
        loraRow.setAdapter(loraAdapter);
        LoraBean more = new LoraBean();
        more.id = -1;
        more.name = "更多";
        loraAdapter.setList(java.util.Collections.singletonList(more));
        // Tapping a real LoRA toggles it and re-renders the row. Tapping the entry with id -1
        // opens the shared picker, built once, whose result goes through showLoras.
        loraAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (loraAdapter.getItem(position).getId() != -1) {
                loraAdapter.toggleSelected(position);
                showLoras(loraAdapter, loraAdapter.getSelectedLoras());
                return;
            }
            if (magicMorePopup == null) {
                magicMorePopup = new MagicMoreXPopup(this);
                magicMorePopup.setListener(picked -> {
                    showLoras(loraAdapter, picked);
                    return Unit.INSTANCE;
                });
            }
            magicMorePopup.setSelectedLoras(loraAdapter.getSelectedLoras());
            new com.lxj.xpopup.XPopup.Builder(getHostContext()).enableDrag(false).asCustom(magicMorePopup).show();
        });
    }

    private void showLoras(MakeLoraAdapter loraAdapter, List<LoraBean> picked) {
        // Joins the picked ids with commas into requestBean.lora_ids; for example, ids 5 and 9
        // give "5,9", and an empty pick gives "". The last current item is then re-appended. That
        // item is the "more" entry, because every setList here keeps it at the end. It has to be
        // read before setList replaces the data.
        ArrayList<LoraBean> shown = new ArrayList<>(picked);
        StringBuilder ids = new StringBuilder();
        for (LoraBean lora : shown) {
            ids.append(ids.length() == 0 ? "" : ",").append(lora.getId());
        }
        requestBean.lora_ids = ids.toString();
        shown.add(loraAdapter.getData().get(loraAdapter.getData().size() - 1));
        loraAdapter.setList(shown);
        loraAdapter.replaceSelected(new ArrayList<>(picked));
    }

    private void showHighImageExplain() {
        // Explanation popup built lazily on first use and reused afterwards.
        if (explainPopup == null) {
            explainPopup = new HighImageRefrenceXpopup(getHostContext());
        }
        new com.lxj.xpopup.XPopup.Builder(getHostContext()).asCustom(explainPopup).show();
    }

    private static final int SOURCE_FALSE=1;
    private static final int SOURCE_DETAIL=2;
    private static final int SOURCE_SAMPLE=2;

    /**
     * Value written to requestBean.from by collectFormData and chosen by showFalseInfo for free
     * types 1 and 2.
     */
    private static final int SOURCE_EDIT=1;
    /**
     * Wires the advanced controls, then the negative-prompt filters, the watcher and the keyboard
     * scroll helper.
     */
    private void setupInputListeners() {
        setupSeekBars();
        // Mirrors the sampler label into requestBean.sampler. Anything that sets this label, such
        // as the sampler popup, resetForm or showSamplers, therefore updates the request too.
        binding.txtSampler.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                LogUtils.d("一起看看把", s.toString());
                requestBean.sampler = s.toString();
            }
        });
        binding.switchAdvanced.setOnCheckedChangeListener(new SwitchButton.OnSwitchCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // setting_check stores the switch as 1 or 0; applyFormBean reads it back to
                // restore the switch and the panel.
                requestBean.setting_check =isChecked?1:0;

                LogUtils.d("看下这里是否是有可能","---------",isChecked);
                if (isChecked) {
                    // 展开并滚动到指定位置
                    binding.layoutAdvanced.setVisibility(View.VISIBLE);
                    // The 100 ms delay lets the newly visible panel lay out before window
                    // positions are read. The scroll distance is the anchor's Y minus the top
                    // bar's bottom plus 20dp. For example, with the bar at 80, height 120 and
                    // dp_20 = 60 px the target is 260, so an anchor at 900 scrolls by 640.
                    binding.scrollView.postDelayed(() -> {
                        int[] location=new int[2];
                        binding.topView.getLocationInWindow(location);
                        LogUtils.d("我看看在干嘛呢","1111",location[1],binding.topView.getMeasuredHeight());
                        int y=location[1];
                        y=y+binding.topView.getMeasuredHeight()
                                +ResourceExtensionsKt.getDimensionPixelSize(requireContext(), me.charity.core.R.dimen.dp_20);
                        int[] location1=new int[2];
                        binding.layoutAdvancedAnchor.getLocationInWindow(location1);
                        LogUtils.d("我看看在干嘛呢","2222222",location1[1]);
                        y=location1[1]-y;
                        binding.scrollView.smoothScrollBy(0, y);
                    }, 100);
                } else {
                    // 完全折叠
                    com.elvivan.module.common.util.ViewHeightAnimator.collapseToVisibility(binding.layoutAdvanced, View.GONE);
                }
            }
        });
        // 创建过滤器实例
        InputFilter textLength=new InputFilter.LengthFilter(510);
        // The pattern matches any character outside the allowed set: ASCII letters and digits, CJK
        // ideographs U+4E00 to U+9FA5, underscore, half- and full-width brackets, commas and
        // colons, angle brackets, periods, hyphen, quote and space. When nothing matches, null
        // keeps the input unchanged. Otherwise a toast is shown and the whole source is returned
        // with the disallowed characters stripped; for example, "cat🐱" becomes "cat".
        InputFilter filterEmoji =new InputFilter() {
            Pattern pattern =Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_()（）\\[\\]【】,，:：<>。.\\-\" \"]");
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                Matcher matcher=pattern.matcher(source);
                if (!matcher.find()) {
                    return null;
                }
                ToastUtils.show("您输入的提示词中含有部分AI无法识别的特殊字符，系统已经自动为您剔除，您可以正常使用！");
                return source.toString().replaceAll("[^a-zA-Z0-9\\u4E00-\\u9FA5_()（）\\[\\]【】,，:：<>。.\\-\" \"]", "");
            }
        };
        // The character filter runs before the 510-character length filter, so the length cap
        // applies to the cleaned text.
        binding.editNegativePrompt.setFilters(new InputFilter[]{filterEmoji,textLength});
        binding.editNegativePrompt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // The watcher enforces a tighter 500-character cap than the 510 filter. Pasting 505
            // characters shows a toast and rewrites the field with the first 500. That setText
            // fires the watcher again, which then passes.
            @Override
            public void afterTextChanged(Editable s) {
                // 获取输入框的文本内容
                String content = s.toString();

                // 确保文本长度不超过500
                if (content.length() > 500) {
                    ToastUtils.show("不能超过500字");
                    // 截取前500个字符
                    String validContent = content.substring(0, 500);
                    // 更新输入框内容
                    binding.editNegativePrompt.setText(validContent);
                }
                //更新粘贴按钮或者清空按钮状态
                updateNegativeButton();
            }
        });
        // 监听键盘状态
        KeyboardUtils.registerSoftInputChangedListener(requireActivity(), new KeyboardUtils.OnSoftInputChangedListener() {
            // Only reacts while the negative prompt is focused and the keyboard is open. The free
            // space below the field is app height plus status bar minus the field's Y and height.
            // The form scrolls by keyboard height minus that space. For example, 800 + 50 − 600 −
            // 100 = 150 free, so a 700 px keyboard scrolls by 550.
            @Override
            public void onSoftInputChanged(int height) {
                if (binding.editNegativePrompt.isFocused()) {
                    if (height <= 0) return;
                    int[] location=new int[2];
                    binding.editNegativePrompt.getLocationInWindow(location);
                    int acHeight= ScreenUtils.getAppScreenHeight() + com.blankj.utilcode.util.BarUtils.getStatusBarHeight()-location[1];
                    acHeight=acHeight-binding.editNegativePrompt.getMeasuredHeight();
                    binding.scrollView.smoothScrollBy(0, height - acHeight);
                }
            }
        });
        initFormPlaceholder();
    }

    /**
     * The seek bars are zero-based, so offsets map them to real values: step = progress + 10 and
     * CFG = progress + 2. applyFormBean subtracts the same offsets to restore them.
     */
    private void setupSeekBars() {
        // 步数
        binding.seekbarStep.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int value = progress + 10;
                binding.txtStep.setText(value + "");
                requestBean.step=value;
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // CFG
        binding.seekbarCfg.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int value = progress + 2;
                binding.txtCfg.setText(value + "");
                requestBean.cfg_scale=value;
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * Turns the two text fields into JSON tip lists, using the tip beans already chosen where the
     * text still matches them, so that weights survive.
     */
    private void collectFormData() {
        // 模式与ID
        requestBean.id = 0;
        ArrayList<TipsNewBean> list=new ArrayList<>();
        String text = binding.editPrompt.getText().toString();
        // With an empty prompt, the default tip alone is sent, and its title becomes show_tips. If
        // there is no default tip, the list stays empty.
        if (TextUtils.isEmpty(text)){
            if (defaultTips!=null){
                list.add(defaultTips);
                requestBean.show_tips =defaultTips.getTitle();
            }
        }else {
            requestBean.show_tips =text;//组好的提示词
            // 默认提示词整体替换为占位符
            if (defaultTips != null) {
                // The default tip's full title is swapped for a comma-wrapped OoO marker before
                // splitting. Commas inside that title therefore cannot break it apart; for
                // example, "sky, sun,cat" with default "sky, sun" splits into "", "OoO", "",
                // "cat".
                text =text.replace(defaultTips.getTitle(), ",OoO,");
            }
            // 按逗号分割
            String[] tipArray = text.split("，|,");
            // Without chosen tips, every non-empty token becomes a plain bean, except the marker,
            // which maps back to the default tip.
            if (selectedTips.size()==0) {
                for (int i = 0; i < tipArray.length; i++) {
                    if (!TextUtils.isEmpty(tipArray[i])) {
                        if (tipArray[i].equals("OoO")) {
                            list.add(defaultTips);
                        } else {
                            TipsNewBean bean = new TipsNewBean();
                            bean.setTitle(tipArray[i]);
                            list.add(bean);
                        }
                    }
                }
            }else {
                for (int i = 0; i < tipArray.length; i++) {
                    if (tipArray[i].equals("OoO")) {
                        list.add(defaultTips);
                    } else if (!TextUtils.isEmpty(tipArray[i])) {
                        // Each token is matched against the chosen tips by raw title or by its
                        // bracketed form from formatTip. Only after the last chosen tip fails is a
                        // plain bean added. For example, "((cat))" matches cat with weight 2,
                        // while "dog" becomes a new bean.
                        for (int j = 0; j < selectedTips.size(); j++) {
                            if (tipArray[i].equals(selectedTips.get(j).getTitle()) || tipArray[i].equals(formatTip(selectedTips.get(j)))) {
                                list.add(selectedTips.get(j));
                                break;
                            }
                            if (j==selectedTips.size()-1){
                                TipsNewBean bean = new TipsNewBean();
                                bean.setTitle(tipArray[i]);
                                list.add(bean);
                            }

                        }
                    }
                }
            }
        }
        requestBean.tips = GsonUtils.toJson(list);//选择后的提示词
        // show_tips_negative keeps the trimmed text, while the split below works on the untrimmed
        // field text.
        requestBean.show_tips_negative=binding.editNegativePrompt.getText().toString().trim();
        // 按逗号分割负面提示词
        ArrayList<TipsNewBean> list1=new ArrayList<>();
        String text1 = binding.editNegativePrompt.getText().toString();
        if (!TextUtils.isEmpty(requestBean.show_tips_negative)) {
            String[] tipArray1 = text1.split("，|,");
            // With no tapped negative tags, each token, even an empty one between two commas,
            // becomes a bean. Otherwise tokens are matched to tags the same way as the main
            // prompt.
            if (negativeTips.size()==0) {
                for (int i = 0; i < tipArray1.length; i++) {
                    {
                        TipsNewBean bean = new TipsNewBean();
                        bean.setTitle(tipArray1[i]);
                        list1.add(bean);
                    }
                }
            }else {
                for (int i = 0; i <tipArray1.length; i++) {
                    for (int j = 0; j < negativeTips.size(); j++) {
                        if (tipArray1[i].equals(negativeTips.get(j).getTitle()) || tipArray1[i].equals(formatTip(negativeTips.get(j)))) {
                            list1.add(negativeTips.get(j));
                            break;
                        }
                        if (j==negativeTips.size()-1){
                            TipsNewBean bean = new TipsNewBean();
                            bean.setTitle(tipArray1[i]);
                            list1.add(bean);
                        }

                    }
                }
            }
        }
        requestBean.negative_prompt = GsonUtils.toJson(list1);
        // 风格信息
        StyleInfo styleInfo=new StyleInfo();
        styleInfo.setName(selectedStyle.name);
        styleInfo.setImage(selectedStyle.image);
        //保存当前制作的风格
        AdSwitchChecker.saveStyleName(selectedStyle.name);
        AdSwitchChecker.saveStyleImage(selectedStyle.image);
        AdSwitchChecker.saveShowTips(requestBean.show_tips);
        requestBean.setStyle_info(styleInfo);
        LogUtils.d("转成字符串","结果", requestBean.tips);
        requestBean.is_new_prompt = 0;
        requestBean.from=SOURCE_EDIT;
        // 画幅/类型
        HaoFuBean currentHaoFuBean = huafuAdapter.getItemOrNull(huafuAdapter.getSelectedPosition());
        if (currentHaoFuBean != null) {
            requestBean.shape_type = currentHaoFuBean.getId();
        }
    }
    /**
     * 格式化单个 TipsNewBean：
     * weight < 0 → 括号 []
     * weight > 0 → 括号 ()
     * 否则 → 原始 title
     */
    public String formatTip(TipsNewBean tip) {
        // The nesting depth equals the weight's magnitude for weights from 1 to 5 in either
        // direction. For example, weight -2 on "blur" gives "[[blur]]", and weight 3 on "cat"
        // gives "(((cat)))". Weight 0 and anything beyond ±5 return the plain title.
        switch (tip.getWeight()) {
            case -5:
                return "[[[[[" + tip.getTitle() + "]]]]]";
            case -4:
                return "[[[[" + tip.getTitle() + "]]]]";
            case -3:
                return "[[[" + tip.getTitle() + "]]]";
            case -2:
                return "[[" + tip.getTitle() + "]]";
            case -1:
                return "[" + tip.getTitle() + "]";
            case 1:
                return "(" + tip.getTitle() + ")";
            case 2:
                return "((" + tip.getTitle() + "))";
            case 3:
                return "(((" + tip.getTitle() + ")))";
            case 4:
                return "((((" + tip.getTitle() + "))))";
            case 5:
                return "(((((" + tip.getTitle() + ")))))";
            default:
                return tip.getTitle();
        }
    }


    @Override
    public void showHistory(List<HaoFuBean> presets) {
        // Null presets are ignored. Otherwise the list is shown, the request takes the id at the
        // adapter's selected position, and the pending restore is retried now that huafu data
        // exists.
        if (presets == null) return;
        huafuAdapter.setList(presets);
        requestBean.shape_type=huafuAdapter.getItem(huafuAdapter.getSelectedPosition()).getId();

        LogUtils.d("这里没有数据吗","2222",huafuAdapter.getData().size());
        huafuLoaded = true;
        applyFormBean(pendingBean);
    }



    @Override
    public void showTemplates(List<TipsNewBean> list) {
        // Recommended tips are rendered as tags in the negative flow layout; tapping one appends
        // it to the negative prompt through the listener set in initView.
        recommendedTips.clear();
        recommendedTips.addAll(list);
        // 绑定推荐提示词标签
        TagAdapter<TipsNewBean> adapter = new TagAdapter<TipsNewBean>(recommendedTips) {
            @Override
            public View getView(FlowLayout parent, int position, TipsNewBean bean) {
                ConstraintLayout inflate = (ConstraintLayout) getLayoutInflater().inflate(R.layout.item_tagflow_layout_person, binding.flowNegativeTags, false);
                TextView content = inflate.findViewById(R.id.content);
                content.setText(bean.getTitle());
                return inflate;
            }
        };
        binding.flowNegativeTags.setAdapter(adapter);

        // The refresh icon keeps spinning for one more second before its animation is cleared.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            binding.changeKeysImage.clearAnimation();

        }, 1000);
        // The tag area is hidden when no recommendations arrived.
        binding.flowNegativeTags.setVisibility(recommendedTips.size()==0?View.GONE:View.VISIBLE);
    }

    public void resetMakeState() {
        // The pager reset runs first; the presenter calls then follow in a fixed sequence, ending
        // with a request for group 0 images and a cleared order state.
        resetPager();

        mPresenter.resetCreation();

        mPresenter.cancelPolling();

        mPresenter.clearFormCache();

        mPresenter.requestGroupImages(0);

        mPresenter.clearOrderState();
    }

    @Override
    public void showTips(List<TipsBean> tipList) {
        // An empty or null list stops the spinner at once; otherwise it stops after one second.
        // The tips themselves are not rendered here.
        if (tipList==null||tipList.size()==0) {
            binding.changeKeysImage.clearAnimation();
            return;
        }
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            binding.changeKeysImage.clearAnimation();

        }, 1000);
    }

    @Override
    public void showMjStyles(List<MjStyleBean> styleList) {
        // A null list is ignored. The categories are copied and the tabs rebuilt. stylesLoaded
        // flips only 500 ms later, so applyFormBean keeps returning early until then.
        if (styleList == null) return;
        styleCategories.clear();
        styleCategories.addAll(styleList);
        //各个分类
        setupStyleTabs(styleList);
        binding.viewPagerStyle.postDelayed(() -> {
            stylesLoaded = true;
            applyFormBean(pendingBean);
        }, 500);
    }

    // ================================================================
    // 任务状态
    // ================================================================
    @Override
    public void showTaskStatus(String imgUrl, String isFrom) {
        // Only a non-empty image URL replaces the request's background image; null or empty keeps
        // the old value.
        if (imgUrl != null && imgUrl.length() != 0) {
            requestBean.background_img = imgUrl;
        }

    }

    // ================================================================
    // 编辑成功
    // ================================================================
    @Override
    public void showEditSuccess() {
        // The whole request is saved as the last make before navigation. The negative texts are
        // saved only when present, so an empty negative prompt keeps the previously saved one.
        AdSwitchChecker.saveLastMake(GsonUtils.toJson(requestBean));
        if (!TextUtils.isEmpty(requestBean.show_tips_negative)){
            AdSwitchChecker.saveNegativeShowTips(requestBean.show_tips_negative);
            AdSwitchChecker.saveNegativePrompt(requestBean.negative_prompt);
        }
        Bundle bundle=new Bundle();
        bundle.putSerializable("data",requestBean);
        AdSwitchChecker.setMakeFrom(0);
        RouteNavigationKt.navigate(this, "/art/ArtMakingActivity", bundle, false);
        // The form resets two seconds after navigating, with false so that any scroll lock from
        // try mode is released.
        binding.editPrompt.postDelayed(() -> {
            resetForm(false);
        }, 2000);
    }

    /**
     * Restores every field to its defaults. It expects a loaded huafu list and sampler list,
     * because it reads item 0 of each. With isFromFalseMake true, the scroll lock placed by
     * enterTryMode stays on.
     */
    public void resetForm(boolean isFromFalseMake) {
        requestBean.from_page =1;
        binding.editPrompt.setText("");
        selectedTips.clear();
        huafuAdapter.setSelectedPosition(0);
        requestBean.shape_type=huafuAdapter.getItem(huafuAdapter.getSelectedPosition()).getId();
        binding.tabStyle.setCurrentTab(0);
        for (int i = 0; i < styleFragments.size(); i++) {
            styleFragments.get(i).resetSelection();
        }
        if (selectedStyle!=null){
            binding.txtStyleName.setText(selectedStyle.name);
        }
        requestBean.referenceUrl="";
        // Similarity is stored as a fraction; the reference popup shows it multiplied by 100, so
        // 0.5 reopens as 50.
        requestBean.similarity=0.5f;
        ImageBinder.loadResource(binding.imageReference, R.mipmap.imagetoimage_ic_add);
        binding.txtAddReference.setText("添加参考图");
        if (!isFromFalseMake){
            // Returning false from the touch listener lets touches reach the scroll view again,
            // undoing the consuming listener installed by enterTryMode.
            binding.scrollView.setOnTouchListener(  new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
            layoutManager.setScrollEnabled(true);
        }

        requestBean.show_tips_negative = null;
        requestBean.negative_prompt = null;
        binding.editNegativePrompt.setText("");
        negativeTips.clear();

        requestBean.sampler=samplers.get(0).getTitle();
        binding.txtSampler.setText(samplers.get(0).getTitle());
        requestBean.step=30;
        // Progress 20 maps to step 30 (20 + 10), and progress 5 maps to CFG 7 (5 + 2), matching
        // the text labels set alongside.
        binding.seekbarStep.setProgress(20);
        binding.txtStep.setText("30");
        requestBean.cfg_scale=7;
        binding.seekbarCfg.setProgress(5);
        binding.txtCfg.setText("7");
        clearControlNet();

        binding.scrollView.scrollTo(0, 0);

    }

    @Override
    protected void initView() {
        binding = getBinding();
        Tracker.postTrack(this, "creation_show");
        setOnClickListener(binding.txtAddReference,binding.imageReference,binding.removeText,binding.txtFunction,binding.changeKeysImage
                ,binding.changeKeysText,binding.layoutMaking,binding.changeKeysText1,binding.startMakeButton,binding.editClickView
                ,binding.randomInput,binding.shadowlayoutGenerator,binding.txtMoreStyle,binding.imageLastTop,binding.imageLastTopFu
                ,binding.txtSampler,binding.txtFunctionFu, binding.imageControlnetPlaceholder, binding.layerControlnet, binding.imageControlnetClose, binding.shadowlayoutExplainHight);
        setupInputListeners();
        InputFilter textLength=new InputFilter.LengthFilter(510);
        InputFilter filterEmoji =new InputFilter() {
            Pattern pattern =Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_()（）\\[\\]【】,，:：<>。.\\-\" \"]");
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                Matcher matcher=pattern.matcher(source);
                if (!matcher.find()) {
                    return null;
                }
                ToastUtils.show("您输入的提示词中含有部分AI无法识别的特殊字符，系统已经自动为您剔除，您可以正常使用！");
                return source.toString().replaceAll("[^a-zA-Z0-9\\u4E00-\\u9FA5_()（）\\[\\]【】,，:：<>。.\\-\" \"]", "");
            }
        };
        // Same character filter and length order as the negative prompt: disallowed characters are
        // stripped before the 510 cap applies.
        binding.editPrompt.setFilters(new InputFilter[]{filterEmoji,textLength});
        binding.editPrompt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Truncates past 500 characters like the negative watcher, then refreshes the
            // paste/clear label that onClick relies on.
            @Override
            public void afterTextChanged(Editable s) {
                // 获取输入框的文本内容
                String content = s.toString();

                // 确保文本长度不超过500
                if (content.length() > 500) {
                    ToastUtils.show("不能超过500字");
                    // 截取前500个字符
                    String validContent = content.substring(0, 500);
                    // 更新输入框内容
                    binding.editPrompt.setText(validContent);
                }
                updatePromptButton();
            }
        });
        // On focus with an empty field, the hint minus the suffix added by updateTipsHint is
        // copied in, making the default prompt editable; a hint "sky" plus the suffix gives text
        // "sky". On blur, an untouched copy is cleared so the hint shows again. Both branches
        // strip the same suffix string, which must stay identical to the one in updateTipsHint.
        binding.editPrompt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                //获得焦点
                if (hasFocus){
                    if (TextUtils.isEmpty(binding.editPrompt.getText().toString())) {
                        String hint = binding.editPrompt.getHint().toString().replace("\n\n*以上为本模型推荐提示词，点击此处可对提示词进行修改","");
                        binding.editPrompt.setText(hint);
                        binding.editPrompt.setSelection(binding.editPrompt.getText().toString().length());
                    }
                }else {
                    String hint = binding.editPrompt.getHint().toString().replace("\n\n*以上为本模型推荐提示词，点击此处可对提示词进行修改","");
                    if (hint.equals(binding.editPrompt.getText().toString())) {
                        binding.editPrompt.setText("");
                    }
                }
            }
        });
        styleTipsAdapter =new MakeArtNewStyleTipsAdapter();

        binding.recyclerStyleTips.setAdapter(styleTipsAdapter);
        layoutManager=new LinearLayoutCanScrollVerticallManager(getActivity());
        binding.recyclerStyleTips.setLayoutManager(layoutManager);


        // Picking a keyword stores its tips as false_tips and its id as tag_id. Non-VIP users on a
        // promo page get the new-user popup instead of the text being filled. Either way, the
        // free-trial layer is hidden and both listeners are told false and GONE, the reverse of
        // enterTryMode.
        styleTipsAdapter.setOnItemClickListener(( adapter, view, position) -> {
            HomeRecycleViewBean bean = (HomeRecycleViewBean) styleTipsAdapter.getItemOrNull(position);
            if (bean==null){
                return;
            }
            styleTipsAdapter.setSelectedPosition(position);

            requestBean.false_tips=bean.tips;
            requestBean.tag_id=(int)bean.id;
            if (AdSwitchChecker.isPromoPage(requestBean.from_page)&&!AdSwitchChecker.isVip()){
                showNewUserPopup();
            }else {
                binding.editPrompt.setText(requestBean.false_tips);
                binding.editPrompt.setSelection(binding.editPrompt.getText().toString().length());

            }
            binding.layoutFreeTrial.setVisibility(View.GONE);
            if (toggleListener != null) {
                toggleListener.onToggleChanged(false);
            }
            if (visibilityListener != null) {
                visibilityListener.onVisibilityChanged(View.GONE);
            }

        });
        setupLoraRow();
        huafuAdapter =new MakeArtHuafuAdapter();

        binding.recyclerHuafu.setAdapter(huafuAdapter);
        // A huafu tap stores the item's id as shape_type and moves the highlight; null items from
        // an out-of-range position are ignored.
        huafuAdapter.setOnItemClickListener((adapter, view, position) -> {
            HaoFuBean bean = (HaoFuBean) huafuAdapter.getItemOrNull(position);
            if (bean==null){
                return;
            }
            requestBean.shape_type = bean.getId();
            huafuAdapter.setSelectedPosition(position);
        });
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                LogUtils.i("onScrollChange", scrollY, v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight());
                // Past 40dp of scroll, the top bar fades in over 500 ms, once per crossing thanks
                // to topBarVisible. At or under 40dp it is hidden immediately and the flag resets.
                if (scrollY>ResourceExtensionsKt.getDimensionPixelSize(MakeArtFragment.this,me.charity.core.R.dimen.dp_40)&&!topBarVisible) {
                    LogUtils.i("topViewVis", "=== ===");
                    binding.topView.setVisibility(View.VISIBLE);
                    // 使用属性动画使 top_view 渐显
                    binding.topView.setAlpha(0f);
                    binding.topView.animate().alpha(1f).setDuration(500).start();
                    topBarVisible = true;
                } else if (scrollY<=ResourceExtensionsKt.getDimensionPixelSize(MakeArtFragment.this,me.charity.core.R.dimen.dp_40)) {
                    binding.topView.setVisibility(View.INVISIBLE);
                    topBarVisible = false;
                }
            }
        });
        binding.flowNegativeTags.setOnTagClickListener((view, position, parent) -> {
            LogUtils.i("onTagClick", position);
            TipsNewBean bean = recommendedTips.get(position);
            // The tag title is appended after a full-width comma when text already exists. If the
            // result would exceed 500 characters, only a toast appears. Otherwise the bean is
            // added to negativeTips so that collectFormData maps the token back to it.
            StringBuilder nagetiveTips = new StringBuilder(binding.editNegativePrompt.getText());
            if (!TextUtils.isEmpty(binding.editNegativePrompt.getText())) {
                nagetiveTips.append("，");
            }
            nagetiveTips.append(bean.getTitle());
            if (nagetiveTips.toString().length()>500) {
                ToastUtils.show("不能超过500字");
            }else {
                binding.editNegativePrompt.setText(nagetiveTips.toString());
                binding.editNegativePrompt.setSelection(binding.editNegativePrompt.getText().toString().length());
                negativeTips.add(bean);
            }
            return false;
        });
        updateNegativeButton();

    }

    @Override
    public void onVisible() {
        LogUtils.d("剪贴板测试","=========onVisible");
        // The labels are refreshed on each return to the screen, because the clipboard may have
        // changed while the fragment was hidden.
        updatePromptButton();
        updateNegativeButton();
        binding.imageLastTop.setVisibility(TextUtils.isEmpty(AdSwitchChecker.getLastMake()) ? View.GONE : View.VISIBLE);
        binding.imageLastTopFu.setVisibility(TextUtils.isEmpty(AdSwitchChecker.getLastNegativeShowTips()) ? View.GONE : View.VISIBLE);
        if (AdSwitchChecker.isVip()) {
            binding.layoutKeywordHeader.setVisibility(View.GONE);
            binding.layoutKeywordList.setVisibility(View.GONE);
        }else {
            binding.layoutKeywordHeader.setVisibility(View.VISIBLE);
            binding.layoutKeywordList.setVisibility(View.VISIBLE);
            // Non-VIP users see the keyword section. It is requested only while the list is empty,
            // so returning to the screen does not refetch it.
            if (styleTipsAdapter.getData().size()==0) {
                mPresenter.requestMakeArt(groupIds.toString(), 1);
            }
            if (AdSwitchChecker.isFreeTrialPage(1)){
                binding.txtKeywordTips.setText("用下列关键词，体验免费做图");
            }else {
                binding.txtKeywordTips.setText("用下列关键词");
            }
        }
        // The request is created lazily here. A bean passed through setRequestBean beforehand is
        // kept.
        if (requestBean == null) {
            requestBean=new HomeRecycleViewBean();
            if (defaultTips != null) {
                binding.editPrompt.setHint(defaultTips.getTitle());
            }
        }
        // User info and the style list are reloaded on every visit.
        mPresenter.loadUserInfo();
        mPresenter.loadStyleList();
    }


    @Override
    public void showRandomTip(RandomTipBean bean) {
        // A null tip shows a failure toast and keeps the previous random tip. Otherwise the tip
        // text replaces the prompt with the cursor at the end.
        if (bean == null) {
            ToastUtils.show("获取随机提示词失败，请稍后重试");
            return;
        }
        randomTip = bean;
        binding.editPrompt.setText(bean.tip);
        binding.editPrompt.setSelection(binding.editPrompt.getText().toString().length());
    }

    @Override
    public void showSamplers(List<SamlerBean> list) {
        // Null or empty lists keep the samplers already held. Setting the first title fires the
        // sampler watcher, so the request's sampler follows.
        if (list==null||list.isEmpty()){
            return;
        } else {
            samplers.clear();
            samplers.addAll(list);
            binding.txtSampler.setText(list.get(0).getTitle());
        }
    }

    @Override
    public void showFalseInfo(FalseInfoBean data, int mFreeType) {
        // Builds a fresh request for the making screen from the server's make info and result
        // instead of the form. Free types 1 and 2 become SOURCE_EDIT, and other values pass
        // through; for example, 3 stays 3.
        if (data==null){
            return;
        }
        FalseInfoBean.MakeInfoBean make_info = data.getMake_info();


        HomeRecycleViewBean bean = new HomeRecycleViewBean();
        bean.style_id = make_info.style_id;
        bean.shape_type =make_info.shape_type;
        bean.tips = make_info.tips;
        bean.show_tips = make_info.show_tips;
        bean.from = (mFreeType==SOURCE_EDIT||mFreeType==SOURCE_RESULT)?SOURCE_EDIT:mFreeType;

        StyleInfo styleInfo=new StyleInfo();
        styleInfo.setName(make_info.style_name);
        styleInfo.setImage(make_info.style_image);
        bean.setStyle_info(styleInfo);
        bean.free_type=mFreeType;
        bean.file_ids=String.valueOf(data.getResult().getId());
        bean.process=data.getProcess();
        bean.image_path_width=data.getResult().getWidth();
        bean.image_path_height=data.getResult().getHeight();
        // The keyword tag chosen on this form carries over into the new bean.
        bean.tag_id=requestBean.tag_id;
        Bundle bundle=new Bundle();
        bundle.putSerializable("data",bean);
        RouterKt.navigateFragmentAndFinish(this, "/art/ArtMakingActivity", bundle, false);
        // After navigating and finishing, the keyword highlight and the form are reset two seconds
        // later.
        binding.editPrompt.postDelayed(()->{
            styleTipsAdapter.setSelectedPosition(-1);
            resetForm(false);
        }, 2000);
    }

    public void applyFormBean(HomeRecycleViewBean bean) {
        // === 上次制作结果回显 ===
        LogUtils.d("ai画画500测试查看","====1111====", GsonUtils.toJson(bean));


        // The bean is parked first, so a call that arrives before the lists load is replayed later
        // by showHistory or showMjStyles.
        pendingBean=bean;
        LogUtils.d("ai画画500测试查看","22222222222");
        //首次进来 huafuLoaded 和 stylesLoaded 都是false，得等他们加载完了才能回显
        if (!huafuLoaded||!stylesLoaded) {
            return;
        }
        // The locator is applied before the null check, so a sticky event carrying only a category
        // and style still moves the tabs even with no bean to restore.
        applyNeedJson(needJsonBean);
        LogUtils.d("ai画画500测试查看","3333333333");
        if (pendingBean==null){
            return;
        }
        LogUtils.d("ai画画500测试查看","444444");
        // The pending object itself becomes the live request, so later edits mutate that same
        // instance.
        requestBean = pendingBean;

        selectedTips.clear();
        // The saved tips JSON refills selectedTips, letting collectFormData match the restored
        // prompt tokens back to their weighted beans.
        ArrayList<TipsNewBean> list = (ArrayList<TipsNewBean>) GsonUtils.fromJson(bean.tips,new TypeToken<List<TipsNewBean>>() {}.getType());
        selectedTips.addAll(list);
        binding.editPrompt.setText(requestBean.show_tips);
        binding.editPrompt.setSelection(binding.editPrompt.getText().toString().length());


        LogUtils.d("ai画画500测试查看","55555");
        List<HaoFuBean> data = huafuAdapter.getData();
        LogUtils.d("这里没有数据吗","1111",data.size());
        // The huafu highlight moves to the first item whose id equals the restored shape_type;
        // with no match, the old highlight stays.
        for (int i = 0; i < data.size(); i++) {
            if (requestBean.shape_type==data.get(i).getId()){
                huafuAdapter.setSelectedPosition(i);
                break;
            }
        }
        LogUtils.d("ai画画500测试查看","6666");
        if (!TextUtils.isEmpty(requestBean.referenceUrl)){
            ImageBinder.load(binding.imageReference, requestBean.referenceUrl);
            binding.txtAddReference.setText("已添加参考图");
        }else {
            ImageBinder.loadResource(binding.imageReference, R.mipmap.imagetoimage_ic_add);
            binding.txtAddReference.setText("添加参考图");
        }

        LogUtils.d("ai画画500测试查看","77777");
        LogUtils.d("ai画画500测试查看","888888"+requestBean.style_cid);
        // setting_check 0 collapses the advanced panel without animation; any other value opens
        // it.
        if (requestBean.setting_check==0) {
            binding.switchAdvanced.setChecked(false);
            binding.layoutAdvanced.setVisibility(View.GONE);
        }else {
            binding.switchAdvanced.setChecked(true);
            binding.layoutAdvanced.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(requestBean.sampler)) {
            binding.txtSampler.setText(requestBean.sampler);
        }
        // Zero step or CFG counts as unset and leaves the bars as they are. Otherwise the offsets
        // are undone; for example, step 30 restores progress 20.
        if (requestBean.step != 0) {
            binding.seekbarStep.setProgress(requestBean.step - 10);
            binding.txtStep.setText(requestBean.step +"");
        }
        if (requestBean.cfg_scale != 0) {
            binding.seekbarCfg.setProgress(requestBean.cfg_scale - 2);
            binding.txtCfg.setText(requestBean.cfg_scale + "");
        }

        LogUtils.d("负面提示词","0000000000",requestBean.negative_prompt);
        // The control-net block reappears only when a control image URL was saved; its info JSON
        // is parsed back into a bean for the labels.
        if (!TextUtils.isEmpty(requestBean.image_contrl)) {
            binding.imageControlnetPlaceholder.setVisibility(View.GONE);
            binding.layerControlnet.setVisibility(View.VISIBLE);
            LogUtils.d("负面提示词","44444",requestBean.controlnet_info);
            showControlNet(GsonUtils.fromJson(requestBean.controlnet_info, ControlNetBean.class),requestBean.controller_strength);
        }else {
            clearControlNet();
        }
        restoreNegativePrompt();
        LogUtils.d("为什么会触发这里的东西呢",requestBean.from_page);
        // Only beans coming from from_page 2 trigger the new-user popup, and only for non-VIP
        // users on an active promo page.
        if (pendingBean != null&&requestBean.from_page==SOURCE_DETAIL&&!AdSwitchChecker.isVip()&&AdSwitchChecker.isPromoPage(requestBean.from_page)){
            showNewUserPopup();
        }
        // The pending slot is cleared once restoration finishes, so a later showHistory or
        // showMjStyles does not apply the bean again.
        pendingBean=null;
        if (styleTipsAdapter!=null&&styleTipsAdapter.getData().size()>0){
            styleTipsAdapter.setSelectedPosition(-1);
        }
        binding.scrollView.scrollTo(0, 0);
    }

    /**
     * 恢复反向提示词
     */
    private void restoreNegativePrompt() {
        // Does nothing when no negative JSON is saved, leaving the current negative field and tags
        // untouched. Otherwise the tags are replaced from the JSON and the display text is
        // restored.
        if (!TextUtils.isEmpty(requestBean.negative_prompt)) {
            negativeTips.clear();

            ArrayList<TipsNewBean> list = (ArrayList<TipsNewBean>) GsonUtils.fromJson(requestBean.negative_prompt,
                    new TypeToken<List<TipsNewBean>>(){}.getType());
            negativeTips.addAll(list);
            LogUtils.d("负面提示词","222222",requestBean.show_tips_negative);
            binding.editNegativePrompt.setText(requestBean.show_tips_negative);
            binding.editNegativePrompt.setSelection(binding.editNegativePrompt.getText().toString().length());
        }
    }

    @Override
    public void showFreeNumber(FreeNumberBean bean) {
        // The counters are stored through AdSwitchChecker; the log just echoes the five counts.
        AdSwitchChecker.saveFreeNumber(bean);
        LogUtils.d("免费次数查看日志",
                "makeArt_freeNum = "+bean.makeArt_freeNum,
                "sameStyle_freeNum = "+bean.sameStyle_freeNum,
                "makeArt_sameStyle_freeNum = "+bean.makeArt_sameStyle_freeNum,
                "reTain_freeNum = "+bean.reTain_freeNum,
                "truePaint_freeNum = "+bean.truePaint_freeNum);
    }

    @Override
    public void showControlNets(List<ControlNetBean> controlnetList) {
        // Items are appended on each call, not replaced. A non-empty result opens the popup,
        // completing the first tap that found the list empty and asked for it.
        controlNetList.addAll(controlnetList);
        if (controlNetList.size()==0) {
            return;
        }
        showControlNetPopup();
    }

    @Override
    public void showUnlockPopup(UnLockPopWindowBean bean, int i) {
        // Only types 1 and 2 show the unlock popup; any other value is ignored.
        if (i == 1) {
            showUnlockPopup2(bean, 1);
        } else if (i == 2) {
            showUnlockPopup2(bean, 2);
        }
    }

    @Override
    public void showUploadResult(File fileCover, String link, String isFrom) {
        // The isFrom tag chosen in startGallery routes the uploaded link: "Reference" goes to the
        // reference popup, anything else to the control-net popup.
        if (isFrom.equals("Reference")) {
            referencePopup.setImageUrl(link);
        } else {
            highRefPopup.setImageUrl(link);
        }
    }

    private void showRecommendPopup() {
        if (recommendPopup == null) {
            recommendPopup =new RecommendMoreXPopup(this);

            // The picked beans replace selectedTips and are joined in bracketed form with
            // full-width commas. For example, cat with weight 2 and dog with weight 0 give
            // "((cat))，dog", which collectFormData later splits and matches back.
            recommendPopup.setListener(recomendBeans -> {
                selectedTips.clear();
                selectedTips.addAll(recomendBeans);
                StringBuilder str=new StringBuilder();
                for (int i=0;i<recomendBeans.size();i++){
                    if (i==0){

                        str.append(formatTip(recomendBeans.get(i)));
                    }else {
                        str.append("，");
                        str.append(formatTip(recomendBeans.get(i)));
                    }
                }
                binding.editPrompt.setText(str.toString());
                binding.editPrompt.setSelection(binding.editPrompt.getText().toString().length());
                recommendPopup.dismiss();
            });
        }
        new com.lxj.xpopup.XPopup.Builder(getHostContext())
                .enableDrag(false)
                .asCustom(recommendPopup).show();
    }

    private void showReferencePopup() {
        if (referencePopup == null) {
            referencePopup =new ImageReferenceXPopup(getHostContext());
            referencePopup.setListener(new ImageReferenceXPopup.OnReferenceListener() {
                @Override
                public void onReferenceConfirm() {
                    // The percent slider becomes a fraction; 75 is stored as 0.75. An empty URL
                    // resets the thumbnail and label to the add state.
                    requestBean.referenceUrl = referencePopup.getUrl();
                    requestBean.similarity = referencePopup.getSimilarity() / 100.00f;
                    if (!TextUtils.isEmpty(requestBean.referenceUrl)){
                        ImageBinder.load(binding.imageReference, requestBean.referenceUrl);
                        binding.txtAddReference.setText("已添加参考图");
                    }else {
                        ImageBinder.loadResource(binding.imageReference, R.mipmap.imagetoimage_ic_add);
                        binding.txtAddReference.setText("添加参考图");
                    }
                }

                @Override
                public void onReferencePick() {
                    startGallery("Reference");
                }
            });
        }
        // The stored fraction goes back as a percent; the int cast truncates, so 0.755 reopens as
        // 75.
        referencePopup.setReference(requestBean.referenceUrl, (int) (requestBean.similarity * 100));
        new com.lxj.xpopup.XPopup.Builder(getHostContext()).asCustom(referencePopup).show();
    }

    private void setImageType(int type, boolean isUser) {
        // Non-VIP users who pick a type themselves are sent to the VIP center, and the image type
        // stays unchanged.
        if (isUser && !AdSwitchChecker.isVip()) {
            openVipCenter();
            return;
        }
        requestBean.image_type = type;
    }

    public void clearControlNet() {
        requestBean.image_contrl = "";
        // Strength returns to 1, which the popup shows as 50 after its minus 0.5 times 100
        // mapping.
        requestBean.controller_strength = 1f;
        requestBean.controlnet_info = "";
        binding.imageControlnetPlaceholder.setVisibility(View.VISIBLE);
        binding.layerControlnet.setVisibility(View.GONE);
    }

    private void showControlNetPopup() {
        //控制网络
        if (controlNetList.size()==0) {
            mPresenter.requestControlNetUpload();
            return;
        }
        if (highRefPopup == null) {
            highRefPopup =new ImageHightReferenceXPopup(getHostContext());
            highRefPopup.setListener(new ImageHightReferenceXPopup.OnHighRefListener() {
                @Override
                public void onHighRefConfirm() {
                    requestBean.image_contrl = highRefPopup.getUrl();
                    LogUtils.d("当前数据呢====",highRefPopup.getUrl());
                    if (!TextUtils.isEmpty(requestBean.image_contrl)) {
                        // The popup's percent is divided by 100, passed through NumberUtils.round
                        // at 1, and then raised by 0.5. Reopening subtracts 0.5 and multiplies by
                        // 100, so a stored 1.0 shows as 50.
                        requestBean.controller_strength = (float) (NumberUtils.round((double) (highRefPopup.getSimilarity() / 100.0f), 1) + 0.5);
                        LogUtils.d("当前数据呢====","1111", requestBean.controller_strength);
                        // The chosen control-net bean is saved as JSON, or "" when none, so
                        // applyFormBean and the next open can parse it back.
                        requestBean.controlnet_info=highRefPopup.getControlNetBean()==null?"":GsonUtils.toJson(highRefPopup.getControlNetBean());
                        LogUtils.d("当前数据呢====","2222", requestBean.controlnet_info);
                        binding.imageControlnetPlaceholder.setVisibility(View.GONE);
                        binding.layerControlnet.setVisibility(View.VISIBLE);
                        LogUtils.d("当前数据呢====","3333",highRefPopup.getControlNetBean());
                        showControlNet(highRefPopup.getControlNetBean(),requestBean.controller_strength);
                    } else {
                        clearControlNet();
                    }
                }

                @Override
                public void onHighRefPick() {
                    startGallery("HightReference");
                }
            });
        }
        highRefPopup.setReferenceData(requestBean.image_contrl,  (int) ((requestBean.controller_strength - 0.5f) * 100),
                TextUtils.isEmpty(requestBean.controlnet_info)?null: GsonUtils.fromJson(requestBean.controlnet_info, ControlNetBean.class),controlNetList);
        new com.lxj.xpopup.XPopup.Builder(getHostContext()).asCustom(highRefPopup).show();
    }

    @Override
    public void onStyleSelected(@NonNull StyleBean style) {
        LogUtils.d("我被触发回去修改", style.name);
        for (int i = 0; i < styleFragments.size(); i++) {
            styleFragments.get(i).selectStyle(style);
        }
        applyStyle(style);
        updateTipsHint(selectedStyle);
    }

    /**
     * 根据提示词输入框内容切换“粘贴/清空”按钮。
     */
    public void updatePromptButton() {
        // The label text doubles as the mode: onClick compares it to the clear label. For an empty
        // field, the clipboard is checked after 500 ms, and the paste button is dimmed and made
        // unclickable when there is nothing to paste.
        if (TextUtils.isEmpty(binding.editPrompt.getText())) {
            binding.txtFunction.setText("粘贴");
            LogUtils.d("剪贴板测试", ClipboardUtils.getText(), "--==--");
            binding.txtFunction.postDelayed(() -> {
                if (TextUtils.isEmpty(ClipboardUtils.getText())) {
                    binding.txtFunction.setClickable(false);
                    binding.txtFunction.setTextColor(ResourceExtensionsKt.getColorCompat(MakeArtFragment.this, R.color.white_80));
                } else {
                    binding.txtFunction.setClickable(true);
                    binding.txtFunction.setTextColor(ResourceExtensionsKt.getColorCompat(MakeArtFragment.this, R.color.white));
                }
            }, 500);
        } else {
            binding.txtFunction.setText("清空");
            binding.txtFunction.setClickable(true);
            binding.txtFunction.setTextColor(ResourceExtensionsKt.getColorCompat(this, R.color.white));
        }
    }

    /**
     * 根据负面提示词输入框内容切换“粘贴/清空”按钮。
     */
    public void updateNegativeButton() {
        // Same paste/clear switching as updatePromptButton, applied to the negative field and its
        // own button.
        if (TextUtils.isEmpty(binding.editNegativePrompt.getText())) {
            binding.txtFunctionFu.setText("粘贴");
            binding.txtFunctionFu.postDelayed(() -> {
                if (TextUtils.isEmpty(ClipboardUtils.getText())) {
                    binding.txtFunctionFu.setClickable(false);
                    binding.txtFunctionFu.setTextColor(ResourceExtensionsKt.getColorCompat(MakeArtFragment.this, R.color.white_80));
                } else {
                    binding.txtFunctionFu.setClickable(true);
                    binding.txtFunctionFu.setTextColor(ResourceExtensionsKt.getColorCompat(MakeArtFragment.this, R.color.white));
                }
            }, 500);
        } else {
            binding.txtFunctionFu.setText("清空");
            binding.txtFunctionFu.setClickable(true);
            binding.txtFunctionFu.setTextColor(ResourceExtensionsKt.getColorCompat(this, R.color.white));
        }
    }
    /**
     * 更新提示词 hint：风格带有 tips_obj 时作为默认提示词显示
     * @param style 当前选中的风格
     */
    private void updateTipsHint(StyleBean style) {
        LogUtils.d("当前是否有提示词",style==null,style.tips_obj==null);
        //当前的风格有可能没有提示词，所以得判断下
        if(style.tips_obj!=null&&!TextUtils.isEmpty(style.tips_obj.getTitle())){
            defaultTips=style.tips_obj;
            binding.editPrompt.setHint(style.tips_obj.getTitle() + "\n\n*以上为本模型推荐提示词，点击此处可对提示词进行修改");
        }
    }

    private void setupStyleTabs(List<MjStyleBean> categories) {
        // A new adapter and page list are built on every call. Each category gets a tab bean and a
        // page knowing its id, index, the total count and this fragment as listener, and pages are
        // pre-selected with the current style.
        pagerAdapter =new InnerPagerState2Adapter(this);
        styleFragments.clear();
        ArrayList<Object> tabs =new ArrayList<>();
        for (int i = 0; i < categories.size(); i++) {
            MjStyleBean category = categories.get(i);
            //循环添加风格分类
            SlidingTabBean bean =new SlidingTabBean();
            bean.setId(category.getId());
            bean.setName(category.getTitle());
            tabs.add(bean);

            StyleListSDFragment fragment =new StyleListSDFragment();
            fragment.setCategoryId(category.getId());
            fragment.setPosition(i);
            fragment.setTotalCount(categories.size());
            fragment.setStyleSelectListener(this);
            styleFragments.add(fragment);
            if(selectedStyle!=null){
                fragment.selectStyle(selectedStyle);
            }
        }
        // Re-applying the current style refreshes the request's style fields; applyStyle ignores a
        // null style.
        applyStyle(selectedStyle);
        pagerAdapter.setFragments(styleFragments);
        // The offscreen limit equals the page count, keeping every category page attached for the
        // code that iterates styleFragments.
        binding.viewPagerStyle.setOffscreenPageLimit(pagerAdapter.getItemCount());
        binding.viewPagerStyle.setAdapter(pagerAdapter);
        binding.tabStyle.setViewPager(binding.viewPagerStyle, tabs);
    }
    private void applyStyle(StyleBean style) {
        // A null style is ignored. Otherwise the style becomes current, and its id, cid, image and
        // name are copied onto the request.
        if (style==null){
            return;
        }
        selectedStyle=style;
        binding.txtStyleName.setText(selectedStyle.name);
        requestBean.style_id=selectedStyle.id;
        requestBean.style_cid=selectedStyle.cid;
        requestBean.style_image=selectedStyle.image;
        requestBean.style_name=selectedStyle.name;
    }
    private void showSamplerPopup() {
        // Built once with the sampler list. A confirmed choice sets the label, which the sampler
        // watcher forwards to the request.
        if (samplerPopup == null) {
            samplerPopup = new SamlerXpopup(requireContext());
            samplerPopup.setSamlerList(samplers);
            samplerPopup.setConfirmListener(samler -> {
                binding.txtSampler.setText(samler);
            });
        }
        // The current label is passed in as the preselected entry, and the popup is anchored to
        // the label without animation or shadow.
        samplerPopup.setSelectSamler(binding.txtSampler.getText().toString().trim());
        new com.lxj.xpopup.XPopup.Builder(getHostContext())
                .atView(binding.txtSampler)
                .popupAnimation(com.lxj.xpopup.enums.PopupAnimation.NoAnimation)
                .hasShadowBg(false)
                .isCenterHorizontal(true)
                .asCustom(samplerPopup)
                .show();
    }



    private void clearPrompt() {
        // Over 50 characters asks for confirmation first; a 51-character prompt prompts, a
        // 50-character one clears at once. Focus is requested before clearing, so the focus
        // listener sees non-empty text and does not copy the hint back in.
        if (binding.editPrompt.getText().toString().length()>50) {
            MessageXPopup messageXPopup =new MessageXPopup(getHostContext());
            messageXPopup.setMessage("提示","这步操作将删除当前输入框内的文案，是否确认删除？","取消","确认");

            messageXPopup.setOnMessageClickListener(isConfirm-> {
                if (isConfirm) {

                    binding.editPrompt.requestFocus();
                    binding.editPrompt.setText("");
                    KeyboardUtils.showSoftInput(getActivity());
                }
                return null;
            });
            new com.lxj.xpopup.XPopup.Builder(getHostContext())
                    .dismissOnTouchOutside(false)
                    .asCustom(messageXPopup).show();
        }else {
            binding.editPrompt.requestFocus();
            binding.editPrompt.setText("");
            KeyboardUtils.showSoftInput(getActivity());
        }
    }

    /**
     * The annotation asks for camera and storage permissions before the gallery opens.
     */
    @me.charity.core.aop.Permissions({"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    private void startGallery(String isFrom) {
        PictureSelectorUtil.startGalleryFragment(this, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // Each picked item is turned into a File from its path when it has no file name,
                // otherwise from its real path. The file is uploaded through the popup matching
                // the tag, and the link later arrives in showUploadResult.
                for (LocalMedia media : result) {
                    File file;
                    if (TextUtils.isEmpty(media.getFileName())) {
                        file = new File(media.getPath());
                    } else {
                        file = new File(media.getRealPath());
                    }
                    if (isFrom.equals("Reference")) {
                        referencePopup.uploadPic(file);
                    } else {
                        highRefPopup.uploadPic(file);
                    }
                }
            }

            @Override
            public void onCancel() {
                // 取消了
            }


        });
    }

    /** Body of startGallery; MakeArtFragmentAddClosure calls it with the state it holds. */
    static void requestPermissionThenGallery(MakeArtFragment fragment, String isFrom, org.aspectj.lang.JoinPoint joinPoint) {
        fragment.startGallery(isFrom);
    }

    /** Body of onClick; MakeArtFragmentClickClosure calls it with the state it holds. */
    static void handleClick(MakeArtFragment fragment, View v, org.aspectj.lang.JoinPoint joinPoint) {
        fragment.onClick(v);
    }

    /** The presenter, for MakeArtFragmentPathCallback. */
    MakeArtPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        int vId = v.getId();
        // Any of the three refresh views starts the spinner. VIP users request group images for
        // the first recommended tip's group, or 0 when none exists; others request keywords with
        // the collected groupIds. The spinner is stopped by the matching show callback.
        if (vId == R.id.change_keys_image || vId == R.id.change_keys_text || vId == R.id.change_keys_text_1) {
            startRotateAnimation();
            if (AdSwitchChecker.isVip()) {
                int group = 0;
                if (recommendedTips.size()!=0){
                    group = recommendedTips.get(0).getGroup();
                }
                mPresenter.requestGroupImages(group);
            } else {
                mPresenter.requestMakeArt(groupIds.toString(), 1);
            }
        }
        if (vId==R.id.txt_Sampler) {
            showSamplerPopup();
        }
        if (vId == R.id.remove_text) {//删除提示词
            clearPrompt();
        } else if (vId == R.id.start_make) {//开始制作
            startMake();
        } else if (vId == R.id.edit_click_view) {//点击输入框进入输入状态
            enterInputMode();
        } else if (vId == R.id.random_input) {//随机输入
            onRandomClick();
        } else if (vId == R.id.txt_function) {
            // The label decides the action: the clear label clears the prompt, anything else
            // pastes the clipboard text and moves the cursor to the end.
            if (binding.txtFunction.getText().equals("清空")) {
                clearPrompt();
            } else {
                binding.editPrompt.setText(ClipboardUtils.getText());
                binding.editPrompt.setSelection(binding.editPrompt.getText().toString().length());
            }
        }else if (vId==R.id.txt_function_fu) {
            if (binding.txtFunctionFu.getText().equals("清空")) {

                binding.editNegativePrompt.requestFocus();
                binding.editNegativePrompt.setText("");
                KeyboardUtils.showSoftInput(getActivity());
            } else {
                binding.editNegativePrompt.setText(ClipboardUtils.getText());
                binding.editNegativePrompt.setSelection(binding.editNegativePrompt.getText().toString().length());
            }

        }else if (vId==R.id.shadowlayout_generator) {
            showRecommendPopup();
        }else if (vId == R.id.txt_add_reference || vId == R.id.image_reference) {
            showReferencePopup();
        }else if (vId == R.id.txt_more_style) {
            showMoreStyles();
        }else if (vId == R.id.image_controlnet_placeholder || vId == R.id.layer_controlnet) {
            showControlNetPopup();
        }else if (vId==R.id.image_controlnet_close) {
            clearControlNet();
        }else if (vId ==R.id.shadowlayout_explain_hight) {
            showHighImageExplain();
        }else if (vId ==R.id.image_last_top){
            // The saved last make replaces the request wholesale and is restored through
            // applyFormBean, which waits if the lists are not loaded yet.
            requestBean=GsonUtils.fromJson(AdSwitchChecker.getLastMake(), HomeRecycleViewBean.class);
            applyFormBean(requestBean);
        }else if (vId==R.id.image_last_top_fu) {
            // Only the negative fields are copied from the saved data; the rest of the current
            // request stays as it is.
            requestBean.negative_prompt=AdSwitchChecker.getLastNegativePrompt();
            requestBean.show_tips_negative=AdSwitchChecker.getLastNegativeShowTips();
            restoreNegativePrompt();
        }

    }

    private void startRotateAnimation() {
        // One counter-clockwise turn around the icon's center per second, repeating until a
        // callback clears the animation.
        RotateAnimation rotateAnimation = new RotateAnimation(0, -360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setRepeatCount(Animation.INFINITE); // 设置动画重复次数为无限
        LinearInterpolator linearInterpolator = new LinearInterpolator();//匀速
        rotateAnimation.setDuration(1000);
        rotateAnimation.setInterpolator(linearInterpolator);
        binding.changeKeysImage.startAnimation(rotateAnimation);
    }

    @Override
    public void showPaintTag(PaintTagBean bean) {
        // The first item's group is appended to groupIds, for example "3" becoming "3,7". A repick
        // response then empties the buffer, including the value just added. An empty list just
        // stops the spinner.
        if (bean.getData() != null && bean.getData().size() != 0) {

            if (groupIds.length() == 0) {
                groupIds.append(((HomeRecycleViewBean) bean.getData().get(0)).group+"");
            } else {
                groupIds.append("," + ((HomeRecycleViewBean) bean.getData().get(0)).group);
            }

            if (bean.isRepick()) {
                groupIds.setLength(0);
            }
            styleTipsAdapter.setList(bean.getData());
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                binding.changeKeysImage.clearAnimation();

            }, 1000);
        } else {
            binding.changeKeysImage.clearAnimation();
        }


    }

    @Override
    public void stickyMessageEventBusMain(@NonNull MessageEvent messageEvent) {
        int code = messageEvent.getCode();
        // Code 1 carries a bean to restore, and its style cid and id become the locator. Code 15
        // either opens the reference popup or stores its locator and calls applyFormBean(null),
        // which also drops any bean still waiting.
        if (code == 1) {
            HomeRecycleViewBean bean = (HomeRecycleViewBean) messageEvent.getData();
            needJsonBean = new NeedJsonBean();
            needJsonBean.setCid((int) bean.style_cid);
            needJsonBean.setStyle_id((int) bean.getStyle_id());
            applyFormBean(bean);
        } else if (code == 15) {
            NeedJsonBean bean = (NeedJsonBean) messageEvent.getData();
            if (bean.getOpenImagePop() == 1) {
                if (referencePopup == null) {
                    // The first open is delayed 500 ms when the popup has not been built yet.
                    uiHandler.postDelayed(() -> showReferencePopup(), 500);
                } else {
                    showReferencePopup();
                }
            } else {
                needJsonBean = bean;
                applyFormBean(null);
            }
        }
    }

    /**
     * Receives true when enterTryMode shows the free-trial layer and false when a keyword tap
     * hides it.
     */
    public interface ToggleListener {
        void onToggleChanged(boolean shouldChange);
    }


    public void setToggleListener(ToggleListener listener) {
        this.toggleListener = listener;
    }

    /**
     * Receives VISIBLE from enterTryMode and GONE from a keyword tap, mirroring ToggleListener.
     */
    public interface VisibilityListener {
        void onVisibilityChanged(int visibility);
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    public void setVisibilityListener(VisibilityListener listener) {
        this.visibilityListener = listener;
    }


    public void setRequestBean(HomeRecycleViewBean requestBean) {
        // Replacing the request before onVisible stops onVisible from creating an empty one.
        this.requestBean = requestBean;
    }

    @Override
    public void showTipDetail(TipsNewBean bean) {
        LogUtils.d("默认提示词",bean==null,bean.getTitle());
        // The title is set as the hint without the suffix that updateTipsHint adds, so the focus
        // listener's strip leaves it unchanged.
        defaultTips=bean;
        binding.editPrompt.setHint(bean.getTitle());
    }

    private void applyNeedJson(NeedJsonBean needJsonBean) {
        if (needJsonBean==null){
            return;
        }

        // Selects the first tab whose category id equals cid, and leaves the tab unchanged when
        // none matches. Every page then gets locateStyle with the id and cid. The field is cleared
        // so the locator applies only once.
        int cid = needJsonBean.getCid();
        for (int i = 0; i < styleCategories.size(); i++) {
            int i1 = styleCategories.get(i).getId();
            if (i1 == cid) {//找到cid所对应的风格分类
                binding.tabStyle.setCurrentTab(i);
                break;
            }
        }
        StyleBean styleBean = new StyleBean();
        styleBean.id= needJsonBean.getStyle_id();
        styleBean.cid= needJsonBean.getCid();
        for (int i = 0; i < styleFragments.size(); i++) {
            styleFragments.get(i).locateStyle(styleBean);

        }
        this.needJsonBean=null;

    }

    @Override
    public void onResume() {
        super.onResume();
    }


    private void checkFreeMakePopup() {
        // Shown only when the feature is open and a chance remains; the shown flag is set to false
        // before the popup, which is built lazily, appears.
        if (!AdSwitchChecker.isFreeMakeOpen()) return;
        if (!AdSwitchChecker.hasFreeMakeChance()) return;
        AdSwitchChecker.setFreeMakeShown(false);
        if (freeMakePopup == null) {
            freeMakePopup = new FreeMakeXpopup(getHostContext());
        }
        new com.lxj.xpopup.XPopup.Builder(getHostContext())
                .asCustom(freeMakePopup).show();
    }

    private boolean enterTryMode() {
        // VIP users and non-promo pages return false and change nothing.
        if (AdSwitchChecker.isVip()) {
            return false;
        }
        if (AdSwitchChecker.isPromoPage(requestBean.from_page)) {
            binding.layoutFreeTrial.setVisibility(View.VISIBLE);

            if (toggleListener != null) {
                toggleListener.onToggleChanged(true);
            }
            binding.layoutMaking.setVisibility(View.GONE);
            binding.scrollView.scrollTo(0, 0);
            // A touch listener that returns true swallows all touches, and the keyword list stops
            // scrolling too. resetForm(false) releases both.
            binding.scrollView.setOnTouchListener(  new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
            layoutManager.setScrollEnabled(false);

            if (visibilityListener != null) {
                visibilityListener.onVisibilityChanged(View.VISIBLE);
            }
            return true;
        }
        return false;

    }

    private void showNewUserPopup() {
        // Built once. A call while it is already showing is ignored, so the prompt is not
        // overwritten twice.
        if (newUserPopup == null) {
            newUserPopup =new MakeArtNewUserXpopup(getActivity());
        } else if (newUserPopup.isShow()) {
            return;
        }

        binding.scrollView.scrollTo(0, 0);
        newUserPopup.setFalseTips(requestBean.false_tips,1);
        // The listener is re-set on each show. Confirming reveals the making layer and asks the
        // presenter for a tag make with the stored tag id.
        newUserPopup.setMakeArtListener(new MakeArtNewUserXpopup.OnNewUserListener() {
            @Override
            public void onNewUserConfirm() {

                    binding.layoutMaking.setVisibility(View.VISIBLE);
                    mPresenter.requestTagMake(0, requestBean.tag_id, 2);
            }
        });
        new com.lxj.xpopup.XPopup.Builder(getActivity())
                .popupAnimation(com.lxj.xpopup.enums.PopupAnimation.NoAnimation)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .shadowBgColor(Color.parseColor("#CC000000"))
                .asCustom(newUserPopup)
                .show();
        // The prompt is filled with false_tips 500 ms after the popup opens.
        binding.editPrompt.postDelayed(() -> binding.editPrompt.setText(requestBean.false_tips), 500);

    }

    private void onRandomClick() {
        if (AdSwitchChecker.isVip()) {
            // VIP users pass the previous random tip's id, or 0 before the first one; others are
            // sent to the VIP center.
            int floatingTipId = randomTip != null ? randomTip.id : 0;
            mPresenter.requestRandomTip(floatingTipId);
        } else {
            openVipCenter();
        }
    }

    private void initFormPlaceholder() {
    }
    private void setTabSelectedStyle( AppCompatTextView tab,boolean isFirst) {
        // The selected state follows isFirst, and the theme gradient is drawn only when it is
        // true.
        tab.setSelected(isFirst);
        if (isFirst) {
            ViewExtensionsKt.setGradientBackground(tab,
                    com.elvivan.module.res.R.color.c_theme_start_color,
                    com.elvivan.module.res.R.color.c_theme_end_color);
        } else {
            ViewExtensionsKt.resetBackground(tab);
        }
    }

    private void setTabUnselectedStyle(
            AppCompatTextView tab,boolean isFirst) {
        // Inverse styling: the selected state still follows isFirst, but the gradient is drawn
        // only when it is false.
        tab.setSelected(isFirst);
        if (!isFirst) {
            ViewExtensionsKt.setGradientBackground(tab,
                    com.elvivan.module.res.R.color.c_theme_start_color,
                    com.elvivan.module.res.R.color.c_theme_end_color);
        } else {
            ViewExtensionsKt.resetBackground(tab);
        }
    }

    private void resetPager() {
        // Delegates to ViewPagerUtils for the style pager; resetMakeState calls this before its
        // presenter resets.
        ViewPagerUtils.resetPager(binding.viewPagerStyle);
    }


}
