/*
 * Collects typed references to 46 views of fragment_make_art under a FrameLayout root. Among them
 * are two EditTexts, two SeekBars, a SlidingTabExLayout next to a ViewPager2, a SwitchButton, two
 * ShadowLayouts, two RecyclerViews and a TagFlowLayout. Both inflate overloads build the view tree
 * and hand it to bind. bind looks up every id in field order and either returns a binding whose
 * public fields are all non-null or throws a NullPointerException naming the first id it could not
 * find. Nothing is cached between instances: each bind call makes a new binding over the tree it
 * is given.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.elvivan.module.common.R;
import com.elvivan.module.common.view.SwitchButton;
import com.lihang.ShadowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;
import me.charity.core.frame.tablayout.SlidingTabExLayout;

/**
 * Typed references to the views of fragment_make_art that its screen uses. Instances come only from
 * inflate or bind.
 */
public final class FragmentMakeArtBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, which exposes it as a FrameLayout rather than a
   * plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as a plain View, so bind accepts a view of any type with id top_view. Callers get
   * only View methods unless they cast.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView imageLastTop;

  @NonNull
  public final ImageView imageLastTopFu;

  @NonNull
  public final TextView txtFunction;

  @NonNull
  public final TextView txtFunctionFu;

  @NonNull
  public final LinearLayout layoutFreeTrial;

  @NonNull
  public final EditText editPrompt;

  /**
   * Also a plain View, found by edit_click_view; bind does no type check on it beyond View.
   */
  @NonNull
  public final View editClickView;

  @NonNull
  public final TextView removeText;

  @NonNull
  public final TextView randomInput;

  @NonNull
  public final LinearLayout layoutKeywordHeader;

  @NonNull
  public final TextView txtKeywordTips;

  @NonNull
  public final ImageView changeKeysImage;

  @NonNull
  public final TextView changeKeysText;

  /**
   * Bound from the id change_keys_text_1.
   */
  @NonNull
  public final TextView changeKeysText1;

  @NonNull
  public final LinearLayout layoutKeywordList;

  @NonNull
  public final RecyclerView recyclerStyleTips;

  @NonNull
  public final TextView txtStyleName;

  @NonNull
  public final TextView txtMoreStyle;

  @NonNull
  public final SlidingTabExLayout tabStyle;

  @NonNull
  public final ViewPager2 viewPagerStyle;

  @NonNull
  public final RecyclerView recyclerHuafu;

  @NonNull
  public final ImageView imageReference;

  @NonNull
  public final TextView txtAddReference;

  @NonNull
  public final ImageView imageControlnetPlaceholder;

  @NonNull
  public final FrameLayout layerControlnet;

  @NonNull
  public final ImageView imageControlnet;

  @NonNull
  public final ImageView imageControlnetClose;

  @NonNull
  public final TextView txtControlnetTitle;

  @NonNull
  public final TextView txtControlnetIntroduction;

  @NonNull
  public final TextView txtControlnetStrength;

  /**
   * A plain View bound from layout_advanced_anchor; like topView, bind does not check its type in
   * the layout.
   */
  @NonNull
  public final View layoutAdvancedAnchor;

  @NonNull
  public final SwitchButton switchAdvanced;

  @NonNull
  public final ShadowLayout shadowlayoutExplainHight;

  @NonNull
  public final LinearLayout layoutAdvanced;

  @NonNull
  public final EditText editNegativePrompt;

  @NonNull
  public final TagFlowLayout flowNegativeTags;

  /**
   * Bound from txt_Sampler, the only id in this class with a capital letter. Renaming that id in
   * the layout changes the R constant that bind refers to.
   */
  @NonNull
  public final TextView txtSampler;

  @NonNull
  public final TextView txtStep;

  @NonNull
  public final SeekBar seekbarStep;

  @NonNull
  public final TextView txtCfg;

  @NonNull
  public final SeekBar seekbarCfg;

  @NonNull
  public final ShadowLayout shadowlayoutGenerator;

  /**
   * Unlike the other fields, this name does not follow its id: bind fills it from R.id.start_make,
   * so searching the layout for start_make_button finds nothing.
   */
  @NonNull
  public final TextView startMakeButton;

  @NonNull
  public final LinearLayout layoutMaking;

  /**
   * Private and called only from bind after all 46 lookups have succeeded, so none of the
   * arguments is null. The parameter order must match the argument order in bind's return
   * statement.
   */
  private FragmentMakeArtBinding(@NonNull FrameLayout rootView, @NonNull View topView, @NonNull NestedScrollView scrollView, @NonNull ImageView imageLastTop, @NonNull ImageView imageLastTopFu, @NonNull TextView txtFunction, @NonNull TextView txtFunctionFu, @NonNull LinearLayout layoutFreeTrial, @NonNull EditText editPrompt, @NonNull View editClickView, @NonNull TextView removeText, @NonNull TextView randomInput, @NonNull LinearLayout layoutKeywordHeader, @NonNull TextView txtKeywordTips, @NonNull ImageView changeKeysImage, @NonNull TextView changeKeysText, @NonNull TextView changeKeysText1, @NonNull LinearLayout layoutKeywordList, @NonNull RecyclerView recyclerStyleTips, @NonNull TextView txtStyleName, @NonNull TextView txtMoreStyle, @NonNull SlidingTabExLayout tabStyle, @NonNull ViewPager2 viewPagerStyle, @NonNull RecyclerView recyclerHuafu, @NonNull ImageView imageReference, @NonNull TextView txtAddReference, @NonNull ImageView imageControlnetPlaceholder, @NonNull FrameLayout layerControlnet, @NonNull ImageView imageControlnet, @NonNull ImageView imageControlnetClose, @NonNull TextView txtControlnetTitle, @NonNull TextView txtControlnetIntroduction, @NonNull TextView txtControlnetStrength, @NonNull View layoutAdvancedAnchor, @NonNull SwitchButton switchAdvanced, @NonNull ShadowLayout shadowlayoutExplainHight, @NonNull LinearLayout layoutAdvanced, @NonNull EditText editNegativePrompt, @NonNull TagFlowLayout flowNegativeTags, @NonNull TextView txtSampler, @NonNull TextView txtStep, @NonNull SeekBar seekbarStep, @NonNull TextView txtCfg, @NonNull SeekBar seekbarCfg, @NonNull ShadowLayout shadowlayoutGenerator, @NonNull TextView startMakeButton, @NonNull LinearLayout layoutMaking) {
    this.rootView = rootView;
    this.topView = topView;
    this.scrollView = scrollView;
    this.imageLastTop = imageLastTop;
    this.imageLastTopFu = imageLastTopFu;
    this.txtFunction = txtFunction;
    this.txtFunctionFu = txtFunctionFu;
    this.layoutFreeTrial = layoutFreeTrial;
    this.editPrompt = editPrompt;
    this.editClickView = editClickView;
    this.removeText = removeText;
    this.randomInput = randomInput;
    this.layoutKeywordHeader = layoutKeywordHeader;
    this.txtKeywordTips = txtKeywordTips;
    this.changeKeysImage = changeKeysImage;
    this.changeKeysText = changeKeysText;
    this.changeKeysText1 = changeKeysText1;
    this.layoutKeywordList = layoutKeywordList;
    this.recyclerStyleTips = recyclerStyleTips;
    this.txtStyleName = txtStyleName;
    this.txtMoreStyle = txtMoreStyle;
    this.tabStyle = tabStyle;
    this.viewPagerStyle = viewPagerStyle;
    this.recyclerHuafu = recyclerHuafu;
    this.imageReference = imageReference;
    this.txtAddReference = txtAddReference;
    this.imageControlnetPlaceholder = imageControlnetPlaceholder;
    this.layerControlnet = layerControlnet;
    this.imageControlnet = imageControlnet;
    this.imageControlnetClose = imageControlnetClose;
    this.txtControlnetTitle = txtControlnetTitle;
    this.txtControlnetIntroduction = txtControlnetIntroduction;
    this.txtControlnetStrength = txtControlnetStrength;
    this.layoutAdvancedAnchor = layoutAdvancedAnchor;
    this.switchAdvanced = switchAdvanced;
    this.shadowlayoutExplainHight = shadowlayoutExplainHight;
    this.layoutAdvanced = layoutAdvanced;
    this.editNegativePrompt = editNegativePrompt;
    this.flowNegativeTags = flowNegativeTags;
    this.txtSampler = txtSampler;
    this.txtStep = txtStep;
    this.seekbarStep = seekbarStep;
    this.txtCfg = txtCfg;
    this.seekbarCfg = seekbarCfg;
    this.shadowlayoutGenerator = shadowlayoutGenerator;
    this.startMakeButton = startMakeButton;
    this.layoutMaking = layoutMaking;
  }

  /**
   * Returns the same root instance that bind received, typed as FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMakeArtBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMakeArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, because the parent only supplies layout
    // params for the root. The addView below does the attaching, and it throws
    // NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_make_art, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a lookup fails the exception is thrown while the root is
    // still added to the parent.
    return bind(root);
  }

  /**
   * Throws NullPointerException for a missing id, and ClassCastException if a found view or the
   * root has a different type from its field. On a root that is not a ViewGroup, findChildViewById
   * finds nothing, so the first lookup, top_view, fails.
   */
  @NonNull
  public static FragmentMakeArtBinding bind(@NonNull View rootView) {
    // Set before each search so that a break leaves it on the id that failed.
    int id;
    // Every lookup that returns null breaks out of this block to the error code after it; getting
    // through all 46 checks ends in the return. For example, if layout_advanced is missing and
    // every earlier id exists, 35 lookups succeed, the 36th breaks, and the message names
    // layout_advanced.
    missingId: {
      id = R.id.top_view;
      // Each lookup starts again from the root's children and searches their subtrees, so a view
      // may sit at any depth below the root, but the root itself is never matched.
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // FragmentCuewordBinding looks up the same R.id.scroll_view constant, but each search is
      // confined to the root passed in.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.image_last_top;
      ImageView imageLastTop = ViewBindings.findChildViewById(rootView, id);
      if (imageLastTop == null) {
        break missingId;
      }

      id = R.id.image_last_top_fu;
      ImageView imageLastTopFu = ViewBindings.findChildViewById(rootView, id);
      if (imageLastTopFu == null) {
        break missingId;
      }

      id = R.id.txt_function;
      TextView txtFunction = ViewBindings.findChildViewById(rootView, id);
      if (txtFunction == null) {
        break missingId;
      }

      id = R.id.txt_function_fu;
      TextView txtFunctionFu = ViewBindings.findChildViewById(rootView, id);
      if (txtFunctionFu == null) {
        break missingId;
      }

      id = R.id.layout_free_trial;
      LinearLayout layoutFreeTrial = ViewBindings.findChildViewById(rootView, id);
      if (layoutFreeTrial == null) {
        break missingId;
      }

      id = R.id.edit_prompt;
      // The assignment casts the result to EditText, so a view with this id of another type throws
      // ClassCastException rather than the missing-view error.
      EditText editPrompt = ViewBindings.findChildViewById(rootView, id);
      if (editPrompt == null) {
        break missingId;
      }

      id = R.id.edit_click_view;
      View editClickView = ViewBindings.findChildViewById(rootView, id);
      if (editClickView == null) {
        break missingId;
      }

      id = R.id.remove_text;
      TextView removeText = ViewBindings.findChildViewById(rootView, id);
      if (removeText == null) {
        break missingId;
      }

      id = R.id.random_input;
      TextView randomInput = ViewBindings.findChildViewById(rootView, id);
      if (randomInput == null) {
        break missingId;
      }

      id = R.id.layout_keyword_header;
      LinearLayout layoutKeywordHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutKeywordHeader == null) {
        break missingId;
      }

      id = R.id.txt_keyword_tips;
      TextView txtKeywordTips = ViewBindings.findChildViewById(rootView, id);
      if (txtKeywordTips == null) {
        break missingId;
      }

      id = R.id.change_keys_image;
      ImageView changeKeysImage = ViewBindings.findChildViewById(rootView, id);
      if (changeKeysImage == null) {
        break missingId;
      }

      id = R.id.change_keys_text;
      TextView changeKeysText = ViewBindings.findChildViewById(rootView, id);
      if (changeKeysText == null) {
        break missingId;
      }

      id = R.id.change_keys_text_1;
      // change_keys_text and change_keys_text_1 are both TextViews, so a layout that swapped the
      // two ids would still bind without error.
      TextView changeKeysText1 = ViewBindings.findChildViewById(rootView, id);
      if (changeKeysText1 == null) {
        break missingId;
      }

      id = R.id.layout_keyword_list;
      LinearLayout layoutKeywordList = ViewBindings.findChildViewById(rootView, id);
      if (layoutKeywordList == null) {
        break missingId;
      }

      id = R.id.recycler_style_tips;
      RecyclerView recyclerStyleTips = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStyleTips == null) {
        break missingId;
      }

      id = R.id.txt_style_name;
      TextView txtStyleName = ViewBindings.findChildViewById(rootView, id);
      if (txtStyleName == null) {
        break missingId;
      }

      id = R.id.txt_more_style;
      TextView txtMoreStyle = ViewBindings.findChildViewById(rootView, id);
      if (txtMoreStyle == null) {
        break missingId;
      }

      id = R.id.tab_style;
      // tab_style and view_pager_style are found one after the other, but only references are
      // taken; nothing here links the tab layout to the pager.
      SlidingTabExLayout tabStyle = ViewBindings.findChildViewById(rootView, id);
      if (tabStyle == null) {
        break missingId;
      }

      id = R.id.view_pager_style;
      ViewPager2 viewPagerStyle = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerStyle == null) {
        break missingId;
      }

      id = R.id.recycler_huafu;
      RecyclerView recyclerHuafu = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHuafu == null) {
        break missingId;
      }

      id = R.id.image_reference;
      ImageView imageReference = ViewBindings.findChildViewById(rootView, id);
      if (imageReference == null) {
        break missingId;
      }

      id = R.id.txt_add_reference;
      TextView txtAddReference = ViewBindings.findChildViewById(rootView, id);
      if (txtAddReference == null) {
        break missingId;
      }

      id = R.id.image_controlnet_placeholder;
      // Four ids in a row are bound here. layer_controlnet is a FrameLayout while the
      // image_controlnet_placeholder, image_controlnet and image_controlnet_close views around it
      // are ImageViews, so confusing their ids in the layout throws ClassCastException.
      ImageView imageControlnetPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (imageControlnetPlaceholder == null) {
        break missingId;
      }

      id = R.id.layer_controlnet;
      FrameLayout layerControlnet = ViewBindings.findChildViewById(rootView, id);
      if (layerControlnet == null) {
        break missingId;
      }

      id = R.id.image_controlnet;
      ImageView imageControlnet = ViewBindings.findChildViewById(rootView, id);
      if (imageControlnet == null) {
        break missingId;
      }

      id = R.id.image_controlnet_close;
      ImageView imageControlnetClose = ViewBindings.findChildViewById(rootView, id);
      if (imageControlnetClose == null) {
        break missingId;
      }

      id = R.id.txt_controlnet_title;
      TextView txtControlnetTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtControlnetTitle == null) {
        break missingId;
      }

      id = R.id.txt_controlnet_introduction;
      TextView txtControlnetIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (txtControlnetIntroduction == null) {
        break missingId;
      }

      id = R.id.txt_controlnet_strength;
      TextView txtControlnetStrength = ViewBindings.findChildViewById(rootView, id);
      if (txtControlnetStrength == null) {
        break missingId;
      }

      id = R.id.layout_advanced_anchor;
      View layoutAdvancedAnchor = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdvancedAnchor == null) {
        break missingId;
      }

      id = R.id.switch_advanced;
      // SwitchButton is this module's own view class. The layout must use it for this id, or the
      // implicit cast fails.
      SwitchButton switchAdvanced = ViewBindings.findChildViewById(rootView, id);
      if (switchAdvanced == null) {
        break missingId;
      }

      id = R.id.shadowlayout_explain_hight;
      ShadowLayout shadowlayoutExplainHight = ViewBindings.findChildViewById(rootView, id);
      if (shadowlayoutExplainHight == null) {
        break missingId;
      }

      id = R.id.layout_advanced;
      LinearLayout layoutAdvanced = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdvanced == null) {
        break missingId;
      }

      id = R.id.edit_negative_prompt;
      EditText editNegativePrompt = ViewBindings.findChildViewById(rootView, id);
      if (editNegativePrompt == null) {
        break missingId;
      }

      id = R.id.flow_negative_tags;
      TagFlowLayout flowNegativeTags = ViewBindings.findChildViewById(rootView, id);
      if (flowNegativeTags == null) {
        break missingId;
      }

      id = R.id.txt_Sampler;
      TextView txtSampler = ViewBindings.findChildViewById(rootView, id);
      if (txtSampler == null) {
        break missingId;
      }

      id = R.id.txt_step;
      TextView txtStep = ViewBindings.findChildViewById(rootView, id);
      if (txtStep == null) {
        break missingId;
      }

      id = R.id.seekbar_step;
      // Only the SeekBar reference is taken; its range and progress stay as the layout sets them.
      SeekBar seekbarStep = ViewBindings.findChildViewById(rootView, id);
      if (seekbarStep == null) {
        break missingId;
      }

      id = R.id.txt_cfg;
      TextView txtCfg = ViewBindings.findChildViewById(rootView, id);
      if (txtCfg == null) {
        break missingId;
      }

      id = R.id.seekbar_cfg;
      SeekBar seekbarCfg = ViewBindings.findChildViewById(rootView, id);
      if (seekbarCfg == null) {
        break missingId;
      }

      id = R.id.shadowlayout_generator;
      ShadowLayout shadowlayoutGenerator = ViewBindings.findChildViewById(rootView, id);
      if (shadowlayoutGenerator == null) {
        break missingId;
      }

      id = R.id.start_make;
      // If this lookup fails, the message names start_make, not the field name.
      TextView startMakeButton = ViewBindings.findChildViewById(rootView, id);
      if (startMakeButton == null) {
        break missingId;
      }

      id = R.id.layout_making;
      // The last of the 46 lookups; once it succeeds, the return below runs.
      LinearLayout layoutMaking = ViewBindings.findChildViewById(rootView, id);
      if (layoutMaking == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. Same-typed neighbours, such as
      // changeKeysText and changeKeysText1, would still compile if swapped.
      return new FragmentMakeArtBinding((FrameLayout) rootView, topView, scrollView, imageLastTop, imageLastTopFu, txtFunction, txtFunctionFu, layoutFreeTrial, editPrompt, editClickView, removeText, randomInput, layoutKeywordHeader, txtKeywordTips, changeKeysImage, changeKeysText, changeKeysText1, layoutKeywordList, recyclerStyleTips, txtStyleName, txtMoreStyle, tabStyle, viewPagerStyle, recyclerHuafu, imageReference, txtAddReference, imageControlnetPlaceholder, layerControlnet, imageControlnet, imageControlnetClose, txtControlnetTitle, txtControlnetIntroduction, txtControlnetStrength, layoutAdvancedAnchor, switchAdvanced, shadowlayoutExplainHight, layoutAdvanced, editNegativePrompt, flowNegativeTags, txtSampler, txtStep, seekbarStep, txtCfg, seekbarCfg, shadowlayoutGenerator, startMakeButton, layoutMaking);
    }
    // Reached only through a break. getResourceName gives the package:id/entry form of the failed
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so to callers it looks like a null
    // dereference; the message is the only place the failing id appears.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
