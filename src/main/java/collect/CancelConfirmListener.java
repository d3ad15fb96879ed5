package collect;

import android.view.View;

import com.evsaro.android.dd.expansion.module.home.mine.collect.CollectFragment;
import com.evsaro.android.dd.expansion.popup.SystemMessageCommonPopup;

/**
 * Confirm of the cancel-collection popup: closes it and toggles the collection of the item (type
 * "1" article, "2" subject) behind a loading dialog; the fragment's favUser observer removes the row.
 */
public class CancelConfirmListener implements View.OnClickListener {
    public final CollectFragment fragment;
    public final String id;
    public final SystemMessageCommonPopup popup;

    public CancelConfirmListener(CollectFragment fragment, String id, SystemMessageCommonPopup popup) {
        this.fragment = fragment;
        this.id = id;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
        fragment.showLoadingDialog("正在取消", System.currentTimeMillis());
        fragment.viewModel.loadFavUsers(id, fragment.type);
    }
}
