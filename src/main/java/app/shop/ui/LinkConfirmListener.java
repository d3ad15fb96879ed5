/*
 * Applies a link confirmed in HomeAccessLinkPopup to ShopManageLinkFragment, with kind choosing
 * which fields and which module id change. Kinds 0 and 1 store only the URL, under modules "3" and
 * "4". Any other kind stores url and text as the title and subtitle of module "9". Every branch
 * marks the fragment dirty and turns on the switch of the row at position.
 */
package app.shop.ui;

import com.evsaro.android.dd.expansion.module.home.manage.ShopManageLinkFragment;
import com.evsaro.android.dd.expansion.popup.HomeAccessLinkPopup;

/**
 * 访问链接确认回调：点击确认时更新内容、标记脏并打开对应模块开关。
 */
public final class LinkConfirmListener implements HomeAccessLinkPopup.AccessLinkCallback {

    private final ShopManageLinkFragment fragment;
    /**
     * position is the list row whose switch is turned on after the confirm.
     */
    private final int position;
    /**
     * kind is fixed at construction and selects the branch in onConfirm.
     */
    private final int kind;

    public LinkConfirmListener(ShopManageLinkFragment fragment, int position, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onConfirm(String url, String text) {
        switch (kind) {
            case 0:
                // 点击确认时更新模块内容, 标记为已编辑
                fragment.accessLinkUrlPrimary = url;
                fragment.dirty = true;
                // The text argument is null here because kinds 0 and 1 carry only a URL.
                fragment.updateModule("3", url, null);
                // 打开对应模块开关
                fragment.toggleItemSwitch(position, true);
                break;
            case 1:
                // 点击确认时更新模块内容, 标记为已编辑
                fragment.accessLinkUrlSecondary = url;
                fragment.dirty = true;
                fragment.updateModule("4", url, null);
                // 打开对应模块开关
                fragment.toggleItemSwitch(position, true);
                break;
            // Any kind other than 0 or 1 lands here. url becomes the title and text the subtitle,
            // and updateModule receives both.
            default:
                // 点击确认时更新模块标题与内容, 标记为已编辑
                fragment.accessLinkTitle = url;
                fragment.accessLinkSubtitle = text;
                fragment.dirty = true;
                fragment.updateModule("9", url, text);
                // 打开对应模块开关
                fragment.toggleItemSwitch(position, true);
        }
    }
}
