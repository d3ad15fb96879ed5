package dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import card.CardItem;

/** Lists the payer's saved cards for a pay mode; a card or "another bank" is picked and the dialog closes. */
public class CardListDialog extends Dialog {

    public interface Listener {
        void onCardSelected(CardItem item);

        /** Pay with a bank that isn't in the list. */
        void onPickBank();
    }

    public CardListDialog(Context context, List<CardItem> cards, final Listener listener) {
        super(context);
        setTitle("选择银行卡");
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        for (final CardItem card : cards) {
            row(list, label(card)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    listener.onCardSelected(card);
                }
            });
        }
        row(list, "选择其他银行").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onPickBank();
            }
        });
        setContentView(list);
    }

    private TextView row(LinearLayout list, String text) {
        TextView row = new TextView(getContext());
        row.setText(text);
        row.setPadding(32, 32, 32, 32);
        list.addView(row);
        return row;
    }

    /** "Bank(5678)": the bank's name and the card's last four digits. */
    static String label(CardItem card) {
        String name = card.card_nm == null ? "" : card.card_nm;
        String no = card.card_no;
        if (TextUtils.isEmpty(no)) {
            return name;
        }
        return name + "(" + (no.length() > 4 ? no.substring(no.length() - 4) : no) + ")";
    }
}
