// Stand-in for XPopup (com.lxj.xpopup), which is not served: the popup animations this stand-in
// plays (the app itself only picks NoAnimation).
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter,
    TranslateFromBottom,
    NoAnimation
}
