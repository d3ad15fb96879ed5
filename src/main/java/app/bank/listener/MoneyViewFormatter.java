/*
 * Appends the fen amount formatted by StringHelp.formatMoneyFen and the suffix to the caller's
 * builder, then shows the builder's whole content, earlier text included, in the view.
 */
package app.bank.listener;

import android.widget.TextView;

import com.fuiou.pay.utils.StringHelp;

public final class MoneyViewFormatter {

    /**
     * 格式化金额（分）并连同后缀追加到 StringBuilder，再设置到 TextView
     */
    public static void appendMoney(String amountFen, StringBuilder sb, String suffix, TextView view) {
        sb.append(StringHelp.formatMoneyFen(amountFen));
        sb.append(suffix);
        view.setText(sb.toString());
    }
}
