/*
 * Holds typed references to the twenty-six child views of the fragment_gallery layout and to its
 * ConstraintLayout root, so callers read fields instead of repeating findViewById. An instance
 * comes from inflate, which builds the view tree from the layout resource, or from bind, which
 * takes a tree that already exists. Both inflate overloads end in bind, which looks up every view
 * by id and hands them all to the private constructor. All fields are final and set once, so the
 * binding keeps the exact views it was bound to and does not follow later changes to the tree.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.aipaint.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binding for R.layout.fragment_gallery. bind stops at the first required view not found below the root.
 */
public final class FragmentGalleryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView changeKeysImage;

  @NonNull
  public final AppCompatTextView changeKeysText;

  @NonNull
  public final TagFlowLayout hotTipsFlowLayout;

  /**
   * Looked up under R.id.haofu_list_view, so search the layout by that id, not by this field name.
   */
  @NonNull
  public final RecyclerView huafuRecycler;

  @NonNull
  public final AppCompatImageView imageAdd;

  @NonNull
  public final AppCompatImageView imageAddRecommend;

  @NonNull
  public final AppCompatImageView imageMoreTips;

  @NonNull
  public final AppCompatTextView moreNiceKeys;

  /**
   * Looked up under R.id.image_head_brul.
   */
  @NonNull
  public final AppCompatImageView personBackgroundImage;

  /**
   * Looked up under R.id.txt_person_hot.
   */
  @NonNull
  public final AppCompatTextView personCidText;

  @NonNull
  public final AppCompatTextView personContentText;

  @NonNull
  public final TagFlowLayout personFlowLayout;

  @NonNull
  public final AppCompatImageView personImage;

  @NonNull
  public final AppCompatTextView personTitleText;

  @NonNull
  public final AppCompatTextView recordCountText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TagFlowLayout selectedTipsFlowLayout;

  /**
   * A ConstraintLayout found under R.id.scrollView_tag. It is separate from the scrollView field,
   * which is a NestedScrollView under R.id.scrollView.
   */
  @NonNull
  public final ConstraintLayout selectedTipsLayout;

  @NonNull
  public final AppCompatTextView startMake;

  /**
   * Looked up under R.id.title_layout.
   */
  @NonNull
  public final ConstraintLayout stickyHeader;

  @NonNull
  public final AppCompatTextView styleNameText;

  @NonNull
  public final RecyclerView styleRecycler;

  @NonNull
  public final AppCompatTextView txtMorePerson;

  @NonNull
  public final AppCompatTextView txtMoreTips;

  @NonNull
  public final AppCompatTextView txtTipsAdd;

  @NonNull
  public final AppCompatTextView txtTipsClear;

  /**
   * Only bind calls this constructor, after every lookup has returned a non-null view, so each
   * field is non-null once an instance exists.
   */
  private FragmentGalleryBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView changeKeysImage, @NonNull AppCompatTextView changeKeysText, @NonNull TagFlowLayout hotTipsFlowLayout, @NonNull RecyclerView huafuRecycler, @NonNull AppCompatImageView imageAdd, @NonNull AppCompatImageView imageAddRecommend, @NonNull AppCompatImageView imageMoreTips, @NonNull AppCompatTextView moreNiceKeys, @NonNull AppCompatImageView personBackgroundImage, @NonNull AppCompatTextView personCidText, @NonNull AppCompatTextView personContentText, @NonNull TagFlowLayout personFlowLayout, @NonNull AppCompatImageView personImage, @NonNull AppCompatTextView personTitleText, @NonNull AppCompatTextView recordCountText, @NonNull NestedScrollView scrollView, @NonNull TagFlowLayout selectedTipsFlowLayout, @NonNull ConstraintLayout selectedTipsLayout, @NonNull AppCompatTextView startMake, @NonNull ConstraintLayout stickyHeader, @NonNull AppCompatTextView styleNameText, @NonNull RecyclerView styleRecycler, @NonNull AppCompatTextView txtMorePerson, @NonNull AppCompatTextView txtMoreTips, @NonNull AppCompatTextView txtTipsAdd, @NonNull AppCompatTextView txtTipsClear) {
    this.rootView = rootView;
    this.changeKeysImage = changeKeysImage;
    this.changeKeysText = changeKeysText;
    this.hotTipsFlowLayout = hotTipsFlowLayout;
    this.huafuRecycler = huafuRecycler;
    this.imageAdd = imageAdd;
    this.imageAddRecommend = imageAddRecommend;
    this.imageMoreTips = imageMoreTips;
    this.moreNiceKeys = moreNiceKeys;
    this.personBackgroundImage = personBackgroundImage;
    this.personCidText = personCidText;
    this.personContentText = personContentText;
    this.personFlowLayout = personFlowLayout;
    this.personImage = personImage;
    this.personTitleText = personTitleText;
    this.recordCountText = recordCountText;
    this.scrollView = scrollView;
    this.selectedTipsFlowLayout = selectedTipsFlowLayout;
    this.selectedTipsLayout = selectedTipsLayout;
    this.startMake = startMake;
    this.stickyHeader = stickyHeader;
    this.styleNameText = styleNameText;
    this.styleRecycler = styleRecycler;
    this.txtMorePerson = txtMorePerson;
    this.txtMoreTips = txtMoreTips;
    this.txtTipsAdd = txtTipsAdd;
    this.txtTipsClear = txtTipsClear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind ran its lookups against, not a new lookup.
    return rootView;
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a parent until
    // something adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams for the root.
    // Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_gallery, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // Both inflate overloads end here, so the rules for finding views live only in bind.
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the view
    // that was not found, which the error message needs.
    int id;
    // Each failed lookup breaks to the code after this block. The only way to leave it normally is
    // the return at its end.
    missingId: {
      // Lookups run in the order written. If change_keys_image is found but change_keys_text is
      // not, id equals R.id.change_keys_text at the break, the message names that id, and no later
      // view is checked.
      id = R.id.change_keys_image;
      AppCompatImageView changeKeysImage = ViewBindings.findChildViewById(rootView, id);
      if (changeKeysImage == null) {
        break missingId;
      }

      id = R.id.change_keys_text;
      AppCompatTextView changeKeysText = ViewBindings.findChildViewById(rootView, id);
      if (changeKeysText == null) {
        break missingId;
      }

      // Three separate TagFlowLayouts exist: this one under tagflowLayout_recommend,
      // selectedTipsFlowLayout under tagflowLayout_recommend_scroll, and personFlowLayout under
      // tagflowLayout.
      id = R.id.tagflowLayout_recommend;
      TagFlowLayout hotTipsFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotTipsFlowLayout == null) {
        break missingId;
      }

      id = R.id.haofu_list_view;
      // findChildViewById is generic, so a view found under this id but of another class fails
      // here with a ClassCastException rather than returning null.
      RecyclerView huafuRecycler = ViewBindings.findChildViewById(rootView, id);
      if (huafuRecycler == null) {
        break missingId;
      }

      id = R.id.image_add;
      AppCompatImageView imageAdd = ViewBindings.findChildViewById(rootView, id);
      if (imageAdd == null) {
        break missingId;
      }

      id = R.id.image_add_recommend;
      AppCompatImageView imageAddRecommend = ViewBindings.findChildViewById(rootView, id);
      if (imageAddRecommend == null) {
        break missingId;
      }

      id = R.id.image_more_tips;
      AppCompatImageView imageMoreTips = ViewBindings.findChildViewById(rootView, id);
      if (imageMoreTips == null) {
        break missingId;
      }

      id = R.id.more_nice_keys;
      AppCompatTextView moreNiceKeys = ViewBindings.findChildViewById(rootView, id);
      if (moreNiceKeys == null) {
        break missingId;
      }

      id = R.id.image_head_brul;
      AppCompatImageView personBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (personBackgroundImage == null) {
        break missingId;
      }

      id = R.id.txt_person_hot;
      AppCompatTextView personCidText = ViewBindings.findChildViewById(rootView, id);
      if (personCidText == null) {
        break missingId;
      }

      id = R.id.txt_des;
      AppCompatTextView personContentText = ViewBindings.findChildViewById(rootView, id);
      if (personContentText == null) {
        break missingId;
      }

      id = R.id.tagflowLayout;
      TagFlowLayout personFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (personFlowLayout == null) {
        break missingId;
      }

      id = R.id.image_head;
      AppCompatImageView personImage = ViewBindings.findChildViewById(rootView, id);
      if (personImage == null) {
        break missingId;
      }

      id = R.id.txt_name;
      AppCompatTextView personTitleText = ViewBindings.findChildViewById(rootView, id);
      if (personTitleText == null) {
        break missingId;
      }

      id = R.id.txt_max;
      AppCompatTextView recordCountText = ViewBindings.findChildViewById(rootView, id);
      if (recordCountText == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tagflowLayout_recommend_scroll;
      TagFlowLayout selectedTipsFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedTipsFlowLayout == null) {
        break missingId;
      }

      id = R.id.scrollView_tag;
      ConstraintLayout selectedTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedTipsLayout == null) {
        break missingId;
      }

      id = R.id.start_make;
      AppCompatTextView startMake = ViewBindings.findChildViewById(rootView, id);
      if (startMake == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout stickyHeader = ViewBindings.findChildViewById(rootView, id);
      if (stickyHeader == null) {
        break missingId;
      }

      id = R.id.txt_category;
      AppCompatTextView styleNameText = ViewBindings.findChildViewById(rootView, id);
      if (styleNameText == null) {
        break missingId;
      }

      id = R.id.style_recyclerview;
      RecyclerView styleRecycler = ViewBindings.findChildViewById(rootView, id);
      if (styleRecycler == null) {
        break missingId;
      }

      id = R.id.txt_more_person;
      AppCompatTextView txtMorePerson = ViewBindings.findChildViewById(rootView, id);
      if (txtMorePerson == null) {
        break missingId;
      }

      id = R.id.txt_more_tips;
      AppCompatTextView txtMoreTips = ViewBindings.findChildViewById(rootView, id);
      if (txtMoreTips == null) {
        break missingId;
      }

      id = R.id.txt_tips_add;
      AppCompatTextView txtTipsAdd = ViewBindings.findChildViewById(rootView, id);
      if (txtTipsAdd == null) {
        break missingId;
      }

      id = R.id.txt_tips_clear;
      AppCompatTextView txtTipsClear = ViewBindings.findChildViewById(rootView, id);
      if (txtTipsClear == null) {
        break missingId;
      }

      // The cast needs the root itself to be a ConstraintLayout. It runs only after all twenty-six
      // child lookups have succeeded.
      return new FragmentGalleryBinding((ConstraintLayout) rootView, changeKeysImage, changeKeysText, hotTipsFlowLayout, huafuRecycler, imageAdd, imageAddRecommend, imageMoreTips, moreNiceKeys, personBackgroundImage, personCidText, personContentText, personFlowLayout, personImage, personTitleText, recordCountText, scrollView, selectedTipsFlowLayout, selectedTipsLayout, startMake, stickyHeader, styleNameText, styleRecycler, txtMorePerson, txtMoreTips, txtTipsAdd, txtTipsClear);
    }
    // Converts the numeric id into its full resource name, so the message reads as the id written
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never gets a binding with some views absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
