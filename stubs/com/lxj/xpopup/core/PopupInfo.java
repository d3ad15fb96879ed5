// Stand-in for XPopup's PopupInfo (library not served): the options a popup is shown with, read by BasePopupView.
package com.lxj.xpopup.core;

import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean hasShadowBg = true;
    public Boolean autoOpenSoftInput = false;
    public Boolean isMoveUpToKeyboard = true;
    public Boolean enableDrag = true;
    public boolean isDestroyOnDismiss = false;
    /** Shown inside the activity's content view instead of a dialog window of its own. */
    public boolean isViewMode = false;
    public XPopupCallback xPopupCallback;
}
