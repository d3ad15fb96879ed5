/*
 * Puts five separate click actions into one listener. Each constructor fixes type from 0 to 4 and
 * stores host, input and extra, and onClick casts these back to the types that constructor took.
 * Type 0 posts a SaveShopTagEvent and closes the tag editor and its popup. Type 1 opens the select
 * popup or a gallery from the shop photo grid, and type 2 opens a web page and closes its popup.
 * Type 3 submits a trimmed invite code, and type 4 checks a nickname and sends it to the server.
 */
package app.shop.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsaro.android.dd.expansion.event.SaveShopTagEvent;
import com.evsaro.android.dd.expansion.module.home.community.config.DisplayImageGalleryActivity;
import com.evsaro.android.dd.expansion.module.home.manage.EditTagActivity;
import com.evsaro.android.dd.expansion.module.home.manage.ShopManageBasicInfoFragment;
import com.evsaro.android.dd.expansion.module.home.manage.ShopPhotoCallback;
import com.evsaro.android.dd.expansion.module.home.manage.adapter.ShopPhotoAdapter;
import com.evsaro.android.dd.expansion.module.home.mine.vm.PersonCenterModel;
import com.evsaro.android.dd.expansion.module.web.MallWebShowH5Activity;
import com.evsaro.android.dd.expansion.module.web.WebShareCallback;
import com.evsaro.android.dd.expansion.popup.AddInviteCodePopup;
import com.evsaro.android.dd.expansion.popup.ChangeNicknamePopup;
import com.evsaro.android.dd.expansion.popup.SystemMessageCommonPopup;
import com.evsaro.android.dd.expansion.popup.SystemMessageWithTitlePopup;
import com.evsaro.android.dd.expansion.widget.PingFangEditTextView;
import com.evsaro.common.base.BaseActivity;

import app.mine.callback.PersonCenterMessageCallback;
import app.mine.callback.PersonCenterStateErrorCallback;
import app.network.ApiClient;
import app.network.api.ApiService;
import app.personal.ActivityHolder;
import toast.ToastUtils2;

import java.util.ArrayList;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.rx.Functions;

public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * Set only by the constructors, so the casts in each branch match what was stored.
     */
    public final int type;
    public final Object host;
    public final Object input;
    public final Object extra;

    @Override
    public final void onClick(View view) {
        switch (type) {
            // The tag text goes out on the default EventBus before the editor activity finishes.
            case 0:
                {
                    EditTagActivity editTagActivity = (EditTagActivity) this.host;
                    String str = (String) this.input;
                    SystemMessageWithTitlePopup systemMessageWithTitlePopup = (SystemMessageWithTitlePopup) this.extra;

                    EventBus.getDefault().post(new SaveShopTagEvent(str));
                    editTagActivity.finish();
                    systemMessageWithTitlePopup.dismiss();
                    return;
                }
            case 1:
                {
                    ShopPhotoAdapter shopPhotoAdapter = (ShopPhotoAdapter) this.host;
                    String str = (String) this.input;
                    BaseViewHolder baseViewHolder = (BaseViewHolder) this.extra;

                    // An item equal to "image_add" opens the fragment's select popup with type 2.
                    // PhotoPickCallback treats that type as a multi-image upload.
                    if ("image_add".equals(str)) {
                        baseViewHolder.getAdapterPosition();
                        // Reaches the fragment by casting the adapter's listener to
                        // ShopPhotoCallback. Any other listener type throws a ClassCastException
                        // here.
                        ShopManageBasicInfoFragment shopManageBasicInfoFragment = ((ShopPhotoCallback) shopPhotoAdapter.listener).fragment;
                        shopManageBasicInfoFragment.showAvatarSelectPopup(2);
                    } else {
                        // The gallery list leaves out every "image_add" item.
                        ArrayList arrayList = new ArrayList();
                        for (String str2 : shopPhotoAdapter.getData()) {
                            if (!"image_add".equals(str2)) {
                                arrayList.add(str2);
                            }
                        }
                        Intent intent = new Intent(shopPhotoAdapter.getContext(), DisplayImageGalleryActivity.class);
                        intent.putStringArrayListExtra("urls", arrayList);
                        // The gallery index is the adapter position minus one, so a tap at
                        // position 3 opens the gallery at 2. This lines up with the filtered list
                        // only when exactly one "image_add" item comes before the photos.
                        intent.putExtra("pos", baseViewHolder.getAdapterPosition() - 1);
                        intent.putExtra("justSeePhoto", true);
                        shopPhotoAdapter.getContext().startActivity(intent);
                    }
                    return;
                }
            case 2:
                {
                    WebShareCallback webShareCallback = (WebShareCallback) this.host;
                    String str = (String) this.input;
                    SystemMessageCommonPopup systemMessageCommonPopup = (SystemMessageCommonPopup) this.extra;

                    MallWebShowH5Activity.startViewIntent(webShareCallback.owner.activity, str);
                    systemMessageCommonPopup.dismiss();
                    return;
                }
            case 3:
                {
                    AddInviteCodePopup addInviteCodePopup = (AddInviteCodePopup) this.host;
                    PingFangEditTextView pingFangEditTextView = (PingFangEditTextView) this.input;
                    AddInviteCodePopup.InviteCodeListener inviteCodeListener = (AddInviteCodePopup.InviteCodeListener) this.extra;

                    // Trimming makes input of only spaces count as empty. In that case the field's
                    // hint is shown as a toast.
                    String trim = pingFangEditTextView.getText().toString().trim();
                    if (TextUtils.isEmpty(trim)) {
                        ToastUtils2.show(pingFangEditTextView.getHint(), 0L);
                    } else if (inviteCodeListener != null) {
                        inviteCodeListener.onInviteCodeSubmitted(trim);
                        addInviteCodePopup.e();
                    }
                    return;
                }
            default:
                {
                    ChangeNicknamePopup changeNicknamePopup = (ChangeNicknamePopup) this.host;
                    EditText editText = (EditText) this.input;
                    ChangeNicknamePopup.NicknameCallback nicknameCallback = (ChangeNicknamePopup.NicknameCallback) this.extra;

                    String trim = editText.getText().toString().trim();
                    // Empty input shows a toast asking for a nickname, and nothing is sent.
                    if (TextUtils.isEmpty(trim)) {
                        ToastUtils2.show("请输入昵称", 0L);
                    } else if (trim.length() <= 6) {
                        // With a null callback no request is made and the popup stays open.
                        if (nicknameCallback != null) {
                            // The callback is cast to ActivityHolder to reach the activity, whose
                            // viewModel must be a PersonCenterModel.
                            BaseActivity baseActivity = ((ActivityHolder) nicknameCallback).activity;
                            PersonCenterModel modifyName = (PersonCenterModel) baseActivity.viewModel;

                            // The update request runs on the io scheduler and its result is
                            // handled on the main thread. Success goes to
                            // PersonCenterMessageCallback with the new name, and errors go to
                            // PersonCenterStateErrorCallback. The returned Disposable is handed to
                            // the model's addCallback.
                            modifyName.addCallback(ApiClient.getInstance().create(ApiService.class).updateName(trim)
                                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new PersonCenterMessageCallback(modifyName, trim), new PersonCenterStateErrorCallback(modifyName),
                                            Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
                            // The popup closes as soon as the request is sent, not when its result
                            // arrives.
                            changeNicknamePopup.dismiss();
                        }
                    } else {
                        ToastUtils2.show("最多输入六个字", 0L);
                    }
                    return;
                }
        }
    }

    /**
     * The parameter types of each constructor decide the type code, and so which branch onClick
     * takes.
     */
    public MultiActionClickListener(EditTagActivity host, String input, SystemMessageWithTitlePopup extra) {
        type = 0;
        this.host = host;
        this.input = input;
        this.extra = extra;
    }

    public MultiActionClickListener(ShopPhotoAdapter host, String input, BaseViewHolder extra) {
        type = 1;
        this.host = host;
        this.input = input;
        this.extra = extra;
    }

    public MultiActionClickListener(WebShareCallback host, String input, SystemMessageCommonPopup extra) {
        type = 2;
        this.host = host;
        this.input = input;
        this.extra = extra;
    }

    public MultiActionClickListener(AddInviteCodePopup host, PingFangEditTextView input, AddInviteCodePopup.InviteCodeListener extra) {
        type = 3;
        this.host = host;
        this.input = input;
        this.extra = extra;
    }

    public MultiActionClickListener(ChangeNicknamePopup host, EditText input, ChangeNicknamePopup.NicknameCallback extra) {
        type = 4;
        this.host = host;
        this.input = input;
        this.extra = extra;
    }
}
