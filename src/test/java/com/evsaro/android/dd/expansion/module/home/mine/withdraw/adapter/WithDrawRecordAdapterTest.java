/*
 * Tests how withdrawal rows render. The records page loads for a user with no withdrawals. Once
 * its first load has set the fragment's LiveData, four rows parsed with Gson replace it. Each row
 * is scrolled to and laid out to get its view, and the joined texts of its status, account and
 * reason views are compared.
 */
package com.evsaro.android.dd.expansion.module.home.mine.withdraw.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.TestBackend;
import com.evsaro.android.dd.expansion.entity.WithdrawRecordEntity;
import com.evsaro.android.dd.expansion.module.home.mine.withdraw.WithdrawRecordActivity;
import com.evsaro.android.dd.expansion.module.home.mine.withdraw.fragment.WithdrawRecordFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Withdrawal rows: status label, the refusal reason, and how the receiving account is shown. */
@RunWith(RobolectricTestRunner.class)
public class WithDrawRecordAdapterTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    /**
     * Returns "-" for a view that is not visible, so hidden fields still show up in the joined
     * strings; a visible view must be a TextView.
     */
    static String text(View row, int id) {
        View v = row.findViewById(id);
        return v.getVisibility() != View.VISIBLE ? "-" : ((TextView) v).getText().toString();
    }

    @Test
    public void rowsShowStatusReasonAndAccount() throws Exception {
        backend.signIn("13800000271", "abc123");
        WithdrawRecordActivity page = Robolectric.buildActivity(WithdrawRecordActivity.class).setup().get();
        WithdrawRecordFragment all = null;
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof WithdrawRecordFragment && "0".equals(((WithdrawRecordFragment) f).recordType)) all = (WithdrawRecordFragment) f;
        }
        WithdrawRecordFragment list = all;
        // Waiting until the first load has set recordsLiveData keeps that load from overwriting
        // the rows set next.
        TestBackend.await(() -> list.viewModel.recordsLiveData.getValue() != null);
        // There are four rows: a bank-card success, an account row with user_name and phone under
        // review, and two failures with and without refuse_msg. Gson's default lenient parsing
        // accepts the unquoted keys and the single quotes.
        List<WithdrawRecordEntity.WithdrawRecord> rows = new Gson().fromJson("["
                + "{status:'2',pay_type:'3',money:'5.00',card_name:'招商银行',card_id:'6225880012345678'},"
                + "{status:'1',pay_type:'1',money:'5.00',user_name:'李四',phone:'13900000062'},"
                + "{status:'3',pay_type:'2',money:'5.00',refuse_msg:'账户异常'},"
                + "{status:'3',pay_type:'2',money:'5.00'}]", new TypeToken<List<WithdrawRecordEntity.WithdrawRecord>>() { }.getType());
        // Setting the value directly replaces what the list shows.
        list.viewModel.recordsLiveData.setValue(rows);

        RecyclerView rv = list.binding.rvData;
        View[] r = new View[4];
        for (int i = 0; i < 4; i++) {
            // Each position is scrolled to and laid out at 1080 by 1920 before its holder is read,
            // because only positions with a bound view have a holder.
            rv.scrollToPosition(i);
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 1920);
            r[i] = rv.findViewHolderForAdapterPosition(i).itemView;
        }
        // A bank row shows the card_name, then **** and the last four digits of card_id, so
        // 6225880012345678 shows as ****5678.
        assertEquals("成功 收款银行: 招商银行 (****5678)", text(r[0], R.id.tv_status) + " " + text(r[0], R.id.tv_user_info_title)
                + " " + text(r[0], R.id.tv_user_info));
        // Pay type "1" shows user_name and phone separated by a space, and the reason block is
        // hidden for a row whose status is not "3".
        assertEquals("审核中 收款账户: 李四 13900000062", text(r[1], R.id.tv_status) + " " + text(r[1], R.id.tv_user_info_title)
                + " " + text(r[1], R.id.tv_user_info));
        assertEquals(View.GONE, r[1].findViewById(R.id.cl_reason).getVisibility());
        // Status "3" shows refuse_msg as the reason. With no refuse_msg the reason view is still
        // visible but empty, so the result is "" rather than "-".
        assertEquals("失败 账户异常", text(r[2], R.id.tv_status) + " " + text(r[2], R.id.tv_reason));
        assertEquals("", text(r[3], R.id.tv_reason));
    }
}
