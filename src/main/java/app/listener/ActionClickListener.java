/*
 * Routes clicks from list rows, dialogs and popups through one listener class. Each constructor
 * stores a numeric code plus the two objects its handler needs, and onClick switches on that code
 * and casts the fields back to the types that constructor accepted. Most handlers act on the
 * stored screen or popup: they open a link, save data, start a WeChat login or share, save an
 * image or copy text. Most then dismiss the popup or dialog. The fields are final, so an instance
 * serves one handler for its whole life, and the casts only hold while each code stays paired with
 * its own constructor.
 */
package app.listener;

import app.order.callbacks.ReceiveCardCartNumListener;
import app.webshell.BitmapBytes;
import app.webshell.ImageSaver;
import vip.InviteHintCallback;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.easyadapter.MultiItemTypeAdapter;
import com.lxj.easyadapter.ViewHolder;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.app.BaseApplication;
import com.evsaro.android.dd.expansion.entity.ShareContentResp;
import com.evsaro.android.dd.expansion.module.home.community.config.DouYinVideoSelectActivity;
import com.evsaro.android.dd.expansion.module.home.manage.ShopIntroSelectActivity;
import com.evsaro.android.dd.expansion.module.home.manage.ShopManageActivity;
import com.evsaro.android.dd.expansion.module.home.manage.ShopManageFragment;
import com.evsaro.android.dd.expansion.module.home.mine.MineFragment;
import com.evsaro.android.dd.expansion.module.home.mine.vip.OpenVipActivity;
import com.evsaro.android.dd.expansion.module.home.mine.withdraw.WithDrawAccountActivity;
import com.evsaro.android.dd.expansion.module.home.mine.withdraw.WithDrawActivity;
import com.evsaro.android.dd.expansion.popup.ChangeBindWechatAccountPopup;
import com.evsaro.android.dd.expansion.popup.CommentHealthPopup;
import com.evsaro.android.dd.expansion.popup.DownloadQrCodePopup;
import com.evsaro.android.dd.expansion.popup.ExperienceVipPopup;
import com.evsaro.android.dd.expansion.popup.InputCountPopup;
import com.evsaro.android.dd.expansion.popup.InviteLiteMemberHintPop;
import com.evsaro.android.dd.expansion.popup.OpenVipPopup;
import com.evsaro.android.dd.expansion.popup.ShareCommonPopup;
import com.evsaro.android.dd.expansion.popup.SystemMessageCommonPopup;
import com.evsaro.android.dd.expansion.popup.SystemMessageCommonWithBgPopup;
import com.evsaro.android.dd.expansion.popup.sharePopup;
import com.evsaro.android.dd.expansion.widget.CartNumView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.youth.banner.adapter.BannerAdapter;

import toast.ToastUtils2;

import razerdp.basepopup.BasePopupWindow;

public final class ActionClickListener implements View.OnClickListener {

    // Selects which click handler runs; set by the constructor used.
    public final int type;
    /**
     * The object the handler acts on: an adapter, a screen or fragment, or the popup that owns the
     * clicked view.
     */
    public final Object target;
    /**
     * The second constructor argument: a row holder, the dialog to dismiss, a context, a callback
     * or a link, depending on type.
     */
    public final Object arg;


    /**
     * Codes 0 to 15 each belong to exactly one constructor. Constructors 1 to 6 keep the screen as
     * target and the dialog as arg, constructors 7 to 14 keep the popup as target, and 0 and 15
     * keep an adapter with its row holder.
     */
    public ActionClickListener(MultiItemTypeAdapter adapter, ViewHolder viewHolder) {
        this.type = 0;
        this.target = adapter;
        this.arg = viewHolder;
    }

    public ActionClickListener(DouYinVideoSelectActivity activity, SystemMessageCommonPopup dialog) {
        this.type = 1;
        target = activity;
        arg = dialog;
    }

    public ActionClickListener(ShopIntroSelectActivity activity, SystemMessageCommonPopup dialog) {
        this.type = 2;
        target = activity;
        arg = dialog;
    }

    public ActionClickListener(ShopManageActivity activity, SystemMessageCommonPopup dialog) {
        this.type = 3;
        target = activity;
        arg = dialog;
    }

    public ActionClickListener(MineFragment fragment, SystemMessageCommonPopup dialog) {
        this.type = 4;
        target = fragment;
        arg = dialog;
    }

    public ActionClickListener(WithDrawAccountActivity activity, ChangeBindWechatAccountPopup dialog) {
        this.type = 5;
        target = activity;
        arg = dialog;
    }

    public ActionClickListener(WithDrawActivity activity, ChangeBindWechatAccountPopup dialog) {
        this.type = 6;
        target = activity;
        arg = dialog;
    }

    public ActionClickListener(CommentHealthPopup popup, Activity activity) {
        this.type = 7;
        target = popup;
        arg = activity;
    }

    public ActionClickListener(DownloadQrCodePopup popup, Context context) {
        this.type = 8;
        target = popup;
        arg = context;
    }

    public ActionClickListener(ExperienceVipPopup popup, View.OnClickListener listener) {
        this.type = 9;
        target = popup;
        arg = listener;
    }

    public ActionClickListener(InputCountPopup popup, InputCountPopup.OnCountConfirmListener listener) {
        this.type = 10;
        target = popup;
        arg = listener;
    }

    public ActionClickListener(InviteLiteMemberHintPop popup, InviteLiteMemberHintPop.OnMemberOpenListener listener) {
        this.type = 11;
        target = popup;
        arg = listener;
    }

    public ActionClickListener(OpenVipPopup popup, View.OnClickListener listener) {
        this.type = 12;
        target = popup;
        arg = listener;
    }

    public ActionClickListener(ShareCommonPopup popup, SystemMessageCommonWithBgPopup dialog) {
        this.type = 13;
        target = popup;
        arg = dialog;
    }

    public ActionClickListener(sharePopup popup, String link) {
        this.type = 14;
        target = popup;
        arg = link;
    }

    public ActionClickListener(BannerAdapter adapter, RecyclerView.ViewHolder viewHolder) {
        this.type = 15;
        target = adapter;
        arg = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        int index = this.type;
        switch (index) {
            case 0: {
                MultiItemTypeAdapter adapter = (MultiItemTypeAdapter) target;
                ViewHolder viewHolder = (ViewHolder) arg;
                // With no item listener registered on the adapter, the click is dropped.
                if (adapter.mOnItemClickListener != null) {
                    // The holder's adapter position counts header rows, so subtracting them gives
                    // the data index: position 3 with 1 header reports item 2.
                    int position = viewHolder.getAdapterPosition() - adapter.getHeadersCount();
                    MultiItemTypeAdapter.OnItemClickListener listener = adapter.mOnItemClickListener;
                    listener.onItemClick(view, viewHolder, position);
                }
                return;
            }
            case 1: {
                DouYinVideoSelectActivity activity = (DouYinVideoSelectActivity) target;
                BasePopupWindow dialog = (SystemMessageCommonPopup) arg;
                // A non-empty scheme opens the platform's own app. startActivity throws when no
                // installed app handles that URI, and the catch turns this into a toast naming the
                // platform.
                if (!TextUtils.isEmpty(activity.urlScheme)) {
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.urlScheme)));
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils2.show("\u8bf7\u5148\u4e0b\u8f7d" + activity.getPlatformName() + "APP", 0L);
                    }
                } else {
                    // No app link, so open the fallback page instead
                    String fallbackUrl = activity.resolvedLink;
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(fallbackUrl));
                    // A failure to open the fallback page is only logged, and no toast is shown.
                    try {
                        activity.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The dialog closes whichever branch ran, including after a failed launch.
                dialog.dismiss();
                return;
            }
            case 2: {
                ShopIntroSelectActivity activity = (ShopIntroSelectActivity) target;
                BasePopupWindow dialog = (SystemMessageCommonPopup) arg;
                // The save runs before the dismiss, on the confirm click of the dialog.
                activity.saveIntroList();
                dialog.dismiss();
                return;
            }
            case 3: {
                ShopManageActivity activity = (ShopManageActivity) target;
                BasePopupWindow dialog = (SystemMessageCommonPopup) arg;
                ShopManageFragment fragment = activity.manageFragment;
                // Validation gates the save: when it fails nothing is submitted, yet the dialog
                // still closes. saveConfirmed is set before submitShopConfig is called.
                if (fragment.validateShopInfo(true)) {
                    fragment.saveConfirmed = true;
                    fragment.submitShopConfig();
                }
                dialog.dismiss();
                return;
            }
            case 4: {
                MineFragment fragment = (MineFragment) target;
                BasePopupWindow dialog = (SystemMessageCommonPopup) arg;
                // The share URL from the loaded user info is opened as a VIEW intent. A launch
                // failure is only logged.
                String shareUrl = fragment.userInfo.getShare_url();
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(shareUrl));
                try {
                    fragment.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
                return;
            }
            case 5: {
                BasePopupWindow dialog = (ChangeBindWechatAccountPopup) arg;
                // Starts a WeChat OAuth login through the app-wide API; snsapi_userinfo asks for
                // permission to read the user's profile.
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                // WeChat returns the state string with the auth response, and it is the only value
                // that differs between this request and the one in case 6.
                req.state = "wechatwithdrawmine";
                BaseApplication.instance2.wxApi.sendReq(req);
                dialog.dismiss();
                return;
            }
            case 6: {
                BasePopupWindow dialog = (ChangeBindWechatAccountPopup) arg;
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                // Same request as case 5, sent with a different state value.
                req.state = "wechatwithdraw";
                BaseApplication.instance2.wxApi.sendReq(req);
                dialog.dismiss();
                return;
            }
            case 7: {
                CommentHealthPopup popup = (CommentHealthPopup) target;
                Activity activity = (Activity) arg;
                // The popup opens its input with the stored activity; it is not dismissed here.
                popup.showBottomInput(activity);
                return;
            }
            case 8: {
                DownloadQrCodePopup popup = (DownloadQrCodePopup) target;
                Context context = (Context) arg;
                Bitmap qrCodeBitmap = popup.qrBitmap;
                // When the popup holds no QR bitmap, nothing is saved and no toast shows; the
                // popup is dismissed either way.
                if (qrCodeBitmap != null) {
                    // The boolean from ImageSaver.savePng picks the success or the failure toast.
                    ToastUtils2.show(ImageSaver.savePng(context, qrCodeBitmap) ? "\u5df2\u4fdd\u5b58\u81f3\u76f8\u518c" : "\u4fdd\u5b58\u5931\u8d25", 0L);
                }
                popup.dismiss();
                return;
            }
            case 9: {
                ExperienceVipPopup popup = (ExperienceVipPopup) target;
                View.OnClickListener listener = (View.OnClickListener) arg;
                // The caller's listener is optional and gets the same clicked view; the popup
                // closes after it runs.
                if (listener != null) {
                    listener.onClick(view);
                }
                popup.dismiss();
                return;
            }
            case 10: {
                InputCountPopup popup = (InputCountPopup) target;
                InputCountPopup.OnCountConfirmListener listener = (InputCountPopup.OnCountConfirmListener) arg;
                String text = popup.contentEdit.getText().toString().trim();
                // Blank input skips the callback. Text is trimmed first, so " 5 " gives 5, and
                // only counts above zero reach the listener: 0 or -3 just close the popup.
                if (listener != null && !TextUtils.isEmpty(text)) {
                    int parseInt = Integer.parseInt(text);
                    if (parseInt > 0) {
                        // The listener (CartNumView's) sets the view's number and tells the
                        // cart listener, so the change listener sees the new value.
                        listener.onCountConfirmed(popup, parseInt);
                    }
                }
                try {
                    Context context = popup.context;
                    // Hiding the keyboard needs the popup's context and the edit field's window
                    // token; flag 2 is InputMethodManager.HIDE_NOT_ALWAYS. Any failure is logged
                    // so that the dismiss below still runs.
                    if (context != null) {
                        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                                .hideSoftInputFromWindow(popup.contentEdit.getWindowToken(), 2);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                popup.dismiss();
                return;
            }
            case 11: {
                InviteLiteMemberHintPop popup = (InviteLiteMemberHintPop) target;
                InviteLiteMemberHintPop.OnMemberOpenListener listener = (InviteLiteMemberHintPop.OnMemberOpenListener) arg;
                if (listener != null) {
                    // The listener must be an InviteHintCallback, because its owner and pop fields
                    // are read directly. The amount passed to openVip comes from the VIP item held
                    // by that pop.
                    InviteHintCallback callback = (InviteHintCallback) listener;
                    OpenVipActivity activity = callback.owner.activity;
                    String money = callback.pop.getVip().getMoney();
                    activity.openVip(money, "2");
                }
                popup.dismiss();
                return;
            }
            case 12: {
                OpenVipPopup popup = (OpenVipPopup) target;
                View.OnClickListener listener = (View.OnClickListener) arg;
                if (listener != null) {
                    // Same pattern as case 9: forward the click to the optional listener, then
                    // dismiss.
                    listener.onClick(view);
                }
                popup.dismiss();
                return;
            }
            case 13: {
                BasePopupWindow dialog = (SystemMessageCommonWithBgPopup) arg;
                ShareCommonPopup popup = (ShareCommonPopup) target;
                // Render the share view into a bitmap and send it as an image
                View shareView = popup.shotLayout;
                // The share view must already be laid out, since Bitmap.createBitmap throws on a
                // zero width or height; its draw fills the ARGB bitmap with the view as it
                // currently looks.
                Bitmap bitmap = Bitmap.createBitmap(shareView.getWidth(), shareView.getHeight(), Bitmap.Config.ARGB_8888);
                shareView.draw(new Canvas(bitmap));
                ShareContentResp resp = new ShareContentResp();
                resp.setBitmap(bitmap);
                resp.setType(0);
                resp.setShareType(1);
                // The activity is only used for the launcher logo resource in the web-page branch.
                Activity activity = popup.activity;
                BaseApplication application = BaseApplication.instance2;
                IWXAPI api = application.wxApi;
                // With no WeChat API yet, registration is requested instead and this click shares
                // nothing. When WeChat is not installed, a toast is shown.
                if (api != null) {
                    if (!api.isWXAppInstalled()) {
                        ToastUtils2.show("\u60a8\u8fd8\u6ca1\u6709\u5b89\u88c5\u5fae\u4fe1", 0L);
                    } else {
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        // Share type 0 builds a web-page message with title, description and a
                        // 150x150 thumbnail; any other value sends the whole bitmap as an image
                        // message.
                        if (resp.getShareType() == 0) {
                            WXWebpageObject object = new WXWebpageObject();
                            object.webpageUrl = resp.getUrl();
                            WXMediaMessage message = new WXMediaMessage(object);
                            message.title = resp.getTitle();
                            message.description = resp.getContent();
                            if (resp.getBitmap() == null) {
                                // Without a bitmap, the launcher logo is decoded and scaled to
                                // 150x150 as the thumbnail; the decoded full-size logo is recycled
                                // once the scaled copy exists.
                                Bitmap logo = BitmapFactory.decodeResource(activity.getResources(),
                                        R.mipmap.ic_launcher_logo);
                                Bitmap thumb = Bitmap.createScaledBitmap(logo, 150, 150, true);
                                logo.recycle();
                                message.setThumbImage(thumb);
                            } else {
                                // The rendered bitmap is scaled to 150x150 and encoded as PNG
                                // bytes for the thumbnail.
                                message.thumbData = BitmapBytes.toPngBytes(Bitmap.createScaledBitmap(resp.getBitmap(), 150, 150,
                                        true), true);
                            }
                            req.message = message;
                        } else {
                            // The full rendered bitmap, not a thumbnail, is sent as the image.
                            WXImageObject object = new WXImageObject(resp.getBitmap());
                            WXMediaMessage message = new WXMediaMessage();
                            message.mediaObject = object;
                            req.message = message;
                        }
                        req.transaction = resp.getTransaction();
                        // Type 0 maps to WeChat scene 0, a chat session; any other type maps to
                        // scene 1, the moments timeline. Type was set to 0 above.
                        req.scene = resp.getType() == 0 ? 0 : 1;
                        // wxApi is read again before sending, and registration is requested if it
                        // is now null.
                        BaseApplication sendApplication = BaseApplication.instance2;
                        IWXAPI sendApi = sendApplication.wxApi;
                        if (sendApi != null) {
                            sendApi.sendReq(req);
                        } else {
                            sendApplication.registerWxApi();
                        }
                    }
                } else {
                    application.registerWxApi();
                }
                // The background dialog is dismissed in every outcome, even when nothing was sent.
                dialog.dismiss();
                return;
            }
            case 14: {
                BasePopupWindow popup = (sharePopup) target;
                String link = (String) arg;
                ((ClipboardManager) popup.getContext().getSystemService(Context.CLIPBOARD_SERVICE))
                        .setPrimaryClip(ClipData.newPlainText("Label", link));
                ToastUtils2.show("\u95e8\u5e97\u94fe\u63a5\u5df2\u590d\u5236", 0L);
                popup.dismiss();
                return;
            }
            default:
                // Type 15, and any code not handled above, goes to the banner adapter's click
                // handler with the clicked view: the listener BannerAdapter installed on the holder
                // reads the item and its real position from the view tags.
                ((RecyclerView.ViewHolder) arg).itemView.performClick();
        }
    }
}
