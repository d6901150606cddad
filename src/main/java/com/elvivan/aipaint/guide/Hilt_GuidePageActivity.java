package com.elvivan.aipaint.guide;

import dagger.hilt.internal.UnsafeCasts;

import androidx.viewbinding.ViewBinding;

import me.charity.core.base.activity.HiltBindingActivity;

/** The Hilt base of GuidePageActivity, as Hilt generates one per entry point: its guide fragments need their activity's component. */
public abstract class Hilt_GuidePageActivity<VB extends ViewBinding> extends HiltBindingActivity<VB> {

  @Override
  protected void inject(Object component) {
    ((GuidePageActivity_GeneratedInjector) component).injectGuidePageActivity(UnsafeCasts.unsafeCast(this));
  }
}
