package com.elvivan.module.common.mine.activity;

import com.elvivan.module.common.mine.adapter.MemberPackageHorizontalAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets VIPCenterActivity's injected package adapter. The presenter goes through the base
 * activity's injector first.
 */
@QualifierMetadata
@DaggerGenerated
public final class VIPCenterActivityInjector {
  private VIPCenterActivityInjector() {
  }

  /**
   * Writes the field directly, so mMemberPackageHorizontalAdapter must stay non-private.
   */
  @InjectedFieldSignature("com.elvivan.module.common.mine.activity.VIPCenterActivity.mMemberPackageHorizontalAdapter")
  public static void injectAdapter(VIPCenterActivity instance,
      MemberPackageHorizontalAdapter adapter) {
    instance.mMemberPackageHorizontalAdapter = adapter;
  }
}
