/*
 * One listener class serves the comment popup's close control and its two tab controls, told apart
 * by the mode given at construction. A tab click that changes tabIndex redraws the tabs, then sets
 * page to 0 before loadComments. That way the list for the new tab starts from its first page
 * instead of continuing the old tab's paging.
 */
package app.popup.callback;

import android.view.View;

import com.evsaro.android.dd.expansion.popup.CommentHealthPopup;

import razerdp.basepopup.BasePopupWindow;

/**
 * Mode 0 calls popup.dismiss(), mode 1 selects tab 1, and any other mode selects tab 2.
 */
public final class CommentHealthTabClick implements View.OnClickListener {
    public final int mode;
    public final CommentHealthPopup popup;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                BasePopupWindow popup = this.popup;
                int defaultTab = CommentHealthPopup.DEFAULT_TAB;

                popup.dismiss();
                return;
            }

            case 1: {
                CommentHealthPopup popup = this.popup;

                // Clicking the tab that is already selected does nothing, so no second load of the
                // same list is sent.
                if (popup.tabIndex != 1) {
                    popup.tabIndex = 1;
                    popup.updateTabs();
                    popup.page = 0;
                    popup.loadComments();
                }
                return;
            }

            default: {
                CommentHealthPopup popup = this.popup;

                if (popup.tabIndex != 2) {
                    popup.tabIndex = 2;
                    popup.updateTabs();
                    popup.page = 0;
                    popup.loadComments();
                }
                return;
            }
        }
    }

    public CommentHealthTabClick(CommentHealthPopup popup, int mode) {
        this.mode = mode;
        this.popup = popup;
    }
}
