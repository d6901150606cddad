package com.elvivan.implement_module_norbezo.meis.base.third.pop.core;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * The editor's centred popup: XPopup's CenterPopupView with a custom layout id that, when set,
 * a subclass shows instead of its own layout.
 */
public class CenterPopupView extends com.lxj.xpopup.core.CenterPopupView {
    protected int customLayoutId;

    public CenterPopupView(@NonNull Context context) {
        super(context);
    }
}
