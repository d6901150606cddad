/*
 * Binds the views of the activity_art_making_new layout to typed, final public fields, so callers
 * reach each view without their own id lookups. Either inflate overload inflates the layout and
 * hands its top view to bind. bind looks up every required id in a fixed order and calls the
 * private constructor only when all of them are found. The first absent id ends the search and is
 * reported by resource name in a NullPointerException, so a binding object never holds a null
 * view. getRoot and the root field both return that same top-level ConstraintLayout.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;
import com.elvivan.module.common.view.RecProgressLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.charity.core.frame.XNestedScrollView;

/**
 * Instances never change after creation: every field is final, and the private constructor sets
 * each one exactly once from values that bind has already checked.
 */
public final class ActivityArtMakingNewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as ViewBinding requires; the public root field
   * refers to the same object because bind passes the cast rootView for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier, Group and Layer are ConstraintLayout helper views that act on the views they
   * reference, so they carry ids in the layout and are looked up like any other child.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final ConstraintLayout constraintBottom;

  @NonNull
  public final ConstraintLayout constraintBottomFalse;

  @NonNull
  public final ConstraintLayout constraintCard;

  @NonNull
  public final ConstraintLayout constraintU;

  @NonNull
  public final ConstraintLayout constraintV;

  /**
   * A ConstraintLayout Group applies its own visibility to every view it references, so changing
   * this one view's visibility shows or hides that whole set at once.
   */
  @NonNull
  public final Group groupBorning;

  @NonNull
  public final Group groupFailLayout;

  /**
   * Typed as Layer, unlike the two Group fields above; a Layer can rotate, scale and translate its
   * referenced views as one unit, and the lookup in bind uses this same type.
   */
  @NonNull
  public final Layer groupReset;

  @NonNull
  public final Layer groupSaveFalse;

  @NonNull
  public final Layer groupSuper;

  @NonNull
  public final Layer groupWaller;

  @NonNull
  public final Layer groupWallerFalse;

  /**
   * ImageFilterView is the ConstraintLayout ImageView subclass that adds image effects such as
   * rounded corners and color adjustment.
   */
  @NonNull
  public final ImageFilterView imageAnim;

  @NonNull
  public final ImageFilterView imageFailLogo;

  @NonNull
  public final ImageFilterView imageModule;

  @NonNull
  public final ImageFilterView imageNoStyle;

  @NonNull
  public final ImageFilterView imageReset;

  @NonNull
  public final ImageFilterView imageSaveFalse;

  @NonNull
  public final ImageFilterView imageStopService;

  @NonNull
  public final ImageFilterView imageSuccess;

  @NonNull
  public final ImageFilterView imageSuper;

  @NonNull
  public final ImageFilterView imageWaller;

  @NonNull
  public final ImageFilterView imageWallerFalse;

  @NonNull
  public final Layer layerNoStyle;

  @NonNull
  public final Layer layerStyleHave;

  @NonNull
  public final Layer layerSuccessMj;

  @NonNull
  public final RecProgressLayout recLayout;

  @NonNull
  public final RecyclerView recyclerViewForMj;

  /**
   * Filled in bind by casting rootView itself rather than by a child lookup, so it is always the
   * same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final XNestedScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout smartRefreshMagic;

  @NonNull
  public final TextView txtBorning;

  @NonNull
  public final TextView txtBorningDes;

  @NonNull
  public final TextView txtBorningDesBottom;

  @NonNull
  public final TextView txtCopy;

  @NonNull
  public final TextView txtFail;

  @NonNull
  public final TextView txtFailDes;

  /**
   * Declared as ImageView, not TextView, so if the layout changes this view's class, this field
   * and the lookup in bind must change with it.
   */
  @NonNull
  public final ImageView txtMakeFalse;

  @NonNull
  public final TextView txtModuleName;

  @NonNull
  public final TextView txtNoStyle;

  @NonNull
  public final TextView txtPrecent;

  @NonNull
  public final TextView txtReset;

  @NonNull
  public final TextView txtSave;

  @NonNull
  public final TextView txtSaveFalse;

  @NonNull
  public final TextView txtSuper;

  @NonNull
  public final TextView txtTips;

  @NonNull
  public final TextView txtWaller;

  @NonNull
  public final TextView txtWallerFalse;

  /**
   * Typed as plain View, so the lookup for this id accepts a view of any class.
   */
  @NonNull
  public final View viewCover;

  /**
   * Private, so instances come only from bind, which has checked every argument for null first;
   * the parameter order must match the argument order at the single call in bind.
   */
  private ActivityArtMakingNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Barrier barrierBottom,
      @NonNull ConstraintLayout constraintBottom,
      @NonNull ConstraintLayout constraintBottomFalse,
      @NonNull ConstraintLayout constraintCard, @NonNull ConstraintLayout constraintU,
      @NonNull ConstraintLayout constraintV, @NonNull Group groupBorning,
      @NonNull Group groupFailLayout, @NonNull Layer groupReset, @NonNull Layer groupSaveFalse,
      @NonNull Layer groupSuper, @NonNull Layer groupWaller,
      @NonNull Layer groupWallerFalse, @NonNull ImageFilterView imageAnim,
      @NonNull ImageFilterView imageFailLogo, @NonNull ImageFilterView imageModule,
      @NonNull ImageFilterView imageNoStyle, @NonNull ImageFilterView imageReset,
      @NonNull ImageFilterView imageSaveFalse, @NonNull ImageFilterView imageStopService,
      @NonNull ImageFilterView imageSuccess, @NonNull ImageFilterView imageSuper,
      @NonNull ImageFilterView imageWaller, @NonNull ImageFilterView imageWallerFalse,
      @NonNull Layer layerNoStyle, @NonNull Layer layerStyleHave, @NonNull Layer layerSuccessMj,
      @NonNull RecProgressLayout recLayout, @NonNull RecyclerView recyclerViewForMj,
      @NonNull ConstraintLayout root, @NonNull XNestedScrollView scrollView,
      @NonNull SmartRefreshLayout smartRefreshMagic, @NonNull TextView txtBorning,
      @NonNull TextView txtBorningDes, @NonNull TextView txtBorningDesBottom,
      @NonNull TextView txtCopy, @NonNull TextView txtFail, @NonNull TextView txtFailDes,
      @NonNull ImageView txtMakeFalse, @NonNull TextView txtModuleName,
      @NonNull TextView txtNoStyle, @NonNull TextView txtPrecent,
      @NonNull TextView txtReset, @NonNull TextView txtSave, @NonNull TextView txtSaveFalse,
      @NonNull TextView txtSuper, @NonNull TextView txtTips, @NonNull TextView txtWaller,
      @NonNull TextView txtWallerFalse, @NonNull View viewCover) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrierBottom = barrierBottom;
    this.constraintBottom = constraintBottom;
    this.constraintBottomFalse = constraintBottomFalse;
    this.constraintCard = constraintCard;
    this.constraintU = constraintU;
    this.constraintV = constraintV;
    this.groupBorning = groupBorning;
    this.groupFailLayout = groupFailLayout;
    this.groupReset = groupReset;
    this.groupSaveFalse = groupSaveFalse;
    this.groupSuper = groupSuper;
    this.groupWaller = groupWaller;
    this.groupWallerFalse = groupWallerFalse;
    this.imageAnim = imageAnim;
    this.imageFailLogo = imageFailLogo;
    this.imageModule = imageModule;
    this.imageNoStyle = imageNoStyle;
    this.imageReset = imageReset;
    this.imageSaveFalse = imageSaveFalse;
    this.imageStopService = imageStopService;
    this.imageSuccess = imageSuccess;
    this.imageSuper = imageSuper;
    this.imageWaller = imageWaller;
    this.imageWallerFalse = imageWallerFalse;
    this.layerNoStyle = layerNoStyle;
    this.layerStyleHave = layerStyleHave;
    this.layerSuccessMj = layerSuccessMj;
    this.recLayout = recLayout;
    this.recyclerViewForMj = recyclerViewForMj;
    this.root = root;
    this.scrollView = scrollView;
    this.smartRefreshMagic = smartRefreshMagic;
    this.txtBorning = txtBorning;
    this.txtBorningDes = txtBorningDes;
    this.txtBorningDesBottom = txtBorningDesBottom;
    this.txtCopy = txtCopy;
    this.txtFail = txtFail;
    this.txtFailDes = txtFailDes;
    this.txtMakeFalse = txtMakeFalse;
    this.txtModuleName = txtModuleName;
    this.txtNoStyle = txtNoStyle;
    this.txtPrecent = txtPrecent;
    this.txtReset = txtReset;
    this.txtSave = txtSave;
    this.txtSaveFalse = txtSaveFalse;
    this.txtSuper = txtSuper;
    this.txtTips = txtTips;
    this.txtWaller = txtWaller;
    this.txtWallerFalse = txtWallerFalse;
    this.viewCover = viewCover;
  }

  /**
   * The return type narrows View to ConstraintLayout; this holds because bind casts rootView to
   * ConstraintLayout before constructing.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static ActivityArtMakingNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArtMakingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own top view rather than
    // the parent; a non-null parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_art_making_new, parent, false);
    // Attaching by hand afterwards keeps root pointing at the new view; with attachToParent true,
    // parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing the exception comes after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, including one inflated elsewhere;
   * rootView itself must be a ConstraintLayout, because it is cast for both the root field and the
   * constructor.
   */
  @NonNull
  public static ActivityArtMakingNewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // just failed, which the message below then names.
    int id;
    // The labeled block gives a single failure exit: any null lookup breaks to the throw after the
    // block, and the all-found path returns from inside, so the code after the block runs only on
    // failure.
    missingId: {
      // Each step sets id before its lookup; keeping that order is what makes the reported id
      // match the view that was absent.
      id = R.id.barrier;
      // findChildViewById searches only below rootView for the id and returns null when nothing
      // matches. The result is cast to the variable's declared type, so a view of another class
      // under this id throws ClassCastException instead of reaching the null check.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier_bottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.constraint_bottom;
      ConstraintLayout constraintBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottom == null) {
        break missingId;
      }

      id = R.id.constraint_bottom_false;
      ConstraintLayout constraintBottomFalse = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottomFalse == null) {
        break missingId;
      }

      id = R.id.constraint_card;
      ConstraintLayout constraintCard = ViewBindings.findChildViewById(rootView, id);
      if (constraintCard == null) {
        break missingId;
      }

      id = R.id.constraint_u;
      ConstraintLayout constraintU = ViewBindings.findChildViewById(rootView, id);
      if (constraintU == null) {
        break missingId;
      }

      id = R.id.constraint_v;
      ConstraintLayout constraintV = ViewBindings.findChildViewById(rootView, id);
      if (constraintV == null) {
        break missingId;
      }

      // The lookup type must match the helper class the layout declares for each id: Group here,
      // Layer for the group_ ids that follow.
      id = R.id.group_borning;
      Group groupBorning = ViewBindings.findChildViewById(rootView, id);
      if (groupBorning == null) {
        break missingId;
      }

      id = R.id.group_fail_layout;
      Group groupFailLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupFailLayout == null) {
        break missingId;
      }

      id = R.id.group_reset;
      Layer groupReset = ViewBindings.findChildViewById(rootView, id);
      if (groupReset == null) {
        break missingId;
      }

      id = R.id.group_save_false;
      Layer groupSaveFalse = ViewBindings.findChildViewById(rootView, id);
      if (groupSaveFalse == null) {
        break missingId;
      }

      id = R.id.group_super;
      Layer groupSuper = ViewBindings.findChildViewById(rootView, id);
      if (groupSuper == null) {
        break missingId;
      }

      id = R.id.group_waller;
      Layer groupWaller = ViewBindings.findChildViewById(rootView, id);
      if (groupWaller == null) {
        break missingId;
      }

      id = R.id.group_waller_false;
      Layer groupWallerFalse = ViewBindings.findChildViewById(rootView, id);
      if (groupWallerFalse == null) {
        break missingId;
      }

      id = R.id.image_anim;
      ImageFilterView imageAnim = ViewBindings.findChildViewById(rootView, id);
      if (imageAnim == null) {
        break missingId;
      }

      id = R.id.image_fail_logo;
      ImageFilterView imageFailLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageFailLogo == null) {
        break missingId;
      }

      id = R.id.image_module;
      ImageFilterView imageModule = ViewBindings.findChildViewById(rootView, id);
      if (imageModule == null) {
        break missingId;
      }

      id = R.id.image_no_style;
      ImageFilterView imageNoStyle = ViewBindings.findChildViewById(rootView, id);
      if (imageNoStyle == null) {
        break missingId;
      }

      id = R.id.image_reset;
      ImageFilterView imageReset = ViewBindings.findChildViewById(rootView, id);
      if (imageReset == null) {
        break missingId;
      }

      id = R.id.image_save_false;
      ImageFilterView imageSaveFalse = ViewBindings.findChildViewById(rootView, id);
      if (imageSaveFalse == null) {
        break missingId;
      }

      id = R.id.image_stop_service;
      ImageFilterView imageStopService = ViewBindings.findChildViewById(rootView, id);
      if (imageStopService == null) {
        break missingId;
      }

      id = R.id.image_success;
      ImageFilterView imageSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imageSuccess == null) {
        break missingId;
      }

      id = R.id.image_super;
      ImageFilterView imageSuper = ViewBindings.findChildViewById(rootView, id);
      if (imageSuper == null) {
        break missingId;
      }

      id = R.id.image_waller;
      ImageFilterView imageWaller = ViewBindings.findChildViewById(rootView, id);
      if (imageWaller == null) {
        break missingId;
      }

      id = R.id.image_waller_false;
      ImageFilterView imageWallerFalse = ViewBindings.findChildViewById(rootView, id);
      if (imageWallerFalse == null) {
        break missingId;
      }

      id = R.id.layer_no_style;
      Layer layerNoStyle = ViewBindings.findChildViewById(rootView, id);
      if (layerNoStyle == null) {
        break missingId;
      }

      id = R.id.layer_style_have;
      Layer layerStyleHave = ViewBindings.findChildViewById(rootView, id);
      if (layerStyleHave == null) {
        break missingId;
      }

      id = R.id.layer_success_mj;
      Layer layerSuccessMj = ViewBindings.findChildViewById(rootView, id);
      if (layerSuccessMj == null) {
        break missingId;
      }

      id = R.id.rec_layout;
      RecProgressLayout recLayout = ViewBindings.findChildViewById(rootView, id);
      if (recLayout == null) {
        break missingId;
      }

      // This id is camel case, unlike the snake_case ids around it, so the name must stay exactly
      // as written in the layout.
      id = R.id.recyclerViewForMj;
      RecyclerView recyclerViewForMj = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewForMj == null) {
        break missingId;
      }

      // The root comes from casting rootView, because findChildViewById does not match rootView
      // itself. If the top view is not a ConstraintLayout, this throws ClassCastException before
      // the remaining lookups run.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.scrollView;
      XNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_magic;
      SmartRefreshLayout smartRefreshMagic = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshMagic == null) {
        break missingId;
      }

      id = R.id.txt_borning;
      TextView txtBorning = ViewBindings.findChildViewById(rootView, id);
      if (txtBorning == null) {
        break missingId;
      }

      id = R.id.txt_borning_des;
      TextView txtBorningDes = ViewBindings.findChildViewById(rootView, id);
      if (txtBorningDes == null) {
        break missingId;
      }

      id = R.id.txt_borning_des_bottom;
      TextView txtBorningDesBottom = ViewBindings.findChildViewById(rootView, id);
      if (txtBorningDesBottom == null) {
        break missingId;
      }

      id = R.id.txt_copy;
      TextView txtCopy = ViewBindings.findChildViewById(rootView, id);
      if (txtCopy == null) {
        break missingId;
      }

      id = R.id.txt_fail;
      TextView txtFail = ViewBindings.findChildViewById(rootView, id);
      if (txtFail == null) {
        break missingId;
      }

      id = R.id.txt_fail_des;
      TextView txtFailDes = ViewBindings.findChildViewById(rootView, id);
      if (txtFailDes == null) {
        break missingId;
      }

      // The cast here is to ImageView; if the layout declares a class that is not an ImageView
      // under this id, binding fails with ClassCastException rather than the missing-view
      // exception.
      id = R.id.txt_make_false;
      ImageView txtMakeFalse = ViewBindings.findChildViewById(rootView, id);
      if (txtMakeFalse == null) {
        break missingId;
      }

      id = R.id.txt_module_name;
      TextView txtModuleName = ViewBindings.findChildViewById(rootView, id);
      if (txtModuleName == null) {
        break missingId;
      }

      id = R.id.txt_no_style;
      TextView txtNoStyle = ViewBindings.findChildViewById(rootView, id);
      if (txtNoStyle == null) {
        break missingId;
      }

      id = R.id.txt_precent;
      TextView txtPrecent = ViewBindings.findChildViewById(rootView, id);
      if (txtPrecent == null) {
        break missingId;
      }

      id = R.id.txt_reset;
      TextView txtReset = ViewBindings.findChildViewById(rootView, id);
      if (txtReset == null) {
        break missingId;
      }

      id = R.id.txt_save;
      TextView txtSave = ViewBindings.findChildViewById(rootView, id);
      if (txtSave == null) {
        break missingId;
      }

      id = R.id.txt_save_false;
      TextView txtSaveFalse = ViewBindings.findChildViewById(rootView, id);
      if (txtSaveFalse == null) {
        break missingId;
      }

      id = R.id.txt_super;
      TextView txtSuper = ViewBindings.findChildViewById(rootView, id);
      if (txtSuper == null) {
        break missingId;
      }

      id = R.id.txt_tips;
      TextView txtTips = ViewBindings.findChildViewById(rootView, id);
      if (txtTips == null) {
        break missingId;
      }

      id = R.id.txt_waller;
      TextView txtWaller = ViewBindings.findChildViewById(rootView, id);
      if (txtWaller == null) {
        break missingId;
      }

      id = R.id.txt_waller_false;
      TextView txtWallerFalse = ViewBindings.findChildViewById(rootView, id);
      if (txtWallerFalse == null) {
        break missingId;
      }

      // This is the last lookup; only when it succeeds has every local been checked non-null and
      // the constructor becomes reachable.
      id = R.id.view_cover;
      View viewCover = ViewBindings.findChildViewById(rootView, id);
      if (viewCover == null) {
        break missingId;
      }

      // The argument order mirrors the constructor's parameter list; the cast rootView and root
      // are the same object, so getRoot and the root field always agree.
      return new ActivityArtMakingNewBinding((ConstraintLayout) rootView, barrier, barrierBottom,
          constraintBottom, constraintBottomFalse, constraintCard, constraintU, constraintV,
          groupBorning, groupFailLayout, groupReset, groupSaveFalse, groupSuper, groupWaller,
          groupWallerFalse, imageAnim, imageFailLogo, imageModule, imageNoStyle, imageReset,
          imageSaveFalse, imageStopService, imageSuccess, imageSuper, imageWaller, imageWallerFalse,
          layerNoStyle, layerStyleHave, layerSuccessMj, recLayout, recyclerViewForMj, root,
          scrollView, smartRefreshMagic, txtBorning, txtBorningDes, txtBorningDesBottom, txtCopy,
          txtFail, txtFailDes, txtMakeFalse, txtModuleName, txtNoStyle, txtPrecent, txtReset,
          txtSave, txtSaveFalse, txtSuper, txtTips, txtWaller, txtWallerFalse, viewCover);
    }
    // Reached only through a break; getResourceName turns the int id into a package:type/name
    // string, for example one ending in id/view_cover when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means callers never receive a partly bound object; only the first missing id in
    // lookup order is reported, and the ids after it are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
