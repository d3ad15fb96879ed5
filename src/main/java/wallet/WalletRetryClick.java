package wallet;

import android.view.View;

import com.evsaro.android.dd.expansion.module.home.mine.wallet.WalletDetailFragment;

/**
 * Retry on the error view of a wallet history list: loads the first page again.
 */
public final class WalletRetryClick implements View.OnClickListener {
    public final WalletDetailFragment fragment;

    public WalletRetryClick(WalletDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.page = 0;
        fragment.initViews();
    }
}
