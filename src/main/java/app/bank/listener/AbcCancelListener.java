/*
 * Click handler that returns at once when the click check on the activity's b member reports true.
 * Otherwise it reports failure code "2", with the description looked up for that code, to the
 * pay-result listener if one is registered, and then finishes the activity.
 */
package app.bank.listener;

import android.view.View;

import com.fuiou.pay.lib.bank.activity.AbcWebViewActivity;
import com.fuiou.pay.pay.payimpl.abc.AbcPayUtil;
import com.fuiou.pay.utils.FUPayResultUtil;

/**
 * 农行支付页面中，回调支付失败并关闭页面的点击事件
 */
public class AbcCancelListener implements View.OnClickListener{
    public final AbcWebViewActivity activity;
    public AbcCancelListener(AbcWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if(activity.b.isClickFast(v)) {
            return;
        }
        if(AbcPayUtil.getPayResultListener()!=null){
            AbcPayUtil.getPayResultListener().payFail("2",FUPayResultUtil.getErrorDes("2"));
        }
        activity.finish();
    }
}
