package app.store;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * What MmkvStore is besides a key-value store: a popup callback whose hooks do nothing unless a
 * subclass overrides them. a and b are two further popup hooks some subclasses override; the popup
 * stand-in never calls them.
 */
public interface KeyValueStore extends XPopupCallback {

    @Override
    default void onShow(BasePopupView popupView) {
    }

    @Override
    default void onDismiss(BasePopupView popupView) {
    }

    default void a(BasePopupView popupView) {
    }

    default void b(BasePopupView popupView) {
    }
}
