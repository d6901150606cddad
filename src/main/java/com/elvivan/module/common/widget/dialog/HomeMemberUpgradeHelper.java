/*
 * Provides a static clearListener method whose body takes no action.
 */
package com.elvivan.module.common.widget.dialog;

/**
 * 首页会员升级弹窗帮助类
 */
public final class HomeMemberUpgradeHelper {

    public static void clearListener(HomeMemberUpgradeXPopup.OnMemberUpgradeActionListener listener) {}
}
