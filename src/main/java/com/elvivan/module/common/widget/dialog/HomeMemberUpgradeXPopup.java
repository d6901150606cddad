package com.elvivan.module.common.widget.dialog;

/**
 * The home screen's member-upgrade popup. The code names only its listener type
 * (HomeMemberUpgradeHelper), and nothing shows where the popup would appear.
 */
public class HomeMemberUpgradeXPopup {

    public interface OnMemberUpgradeActionListener {
    }
}
