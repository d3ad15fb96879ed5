/*
 * Builds the rows of a list of payment modes, one row per PaymodeListBean in paymodes, which
 * starts empty and is filled from outside the class. getView rebinds every row from scratch and
 * picks a layout by paymodeCd. Three codes give a plain link row, InstalPay adds a grid of
 * installment rates, and other modes show a name, logo, description, discount and check icon.
 * Tapping a row marks only that bean as checked, redraws the list and sets the pay button text on
 * the PayBankActivity reached through listener. Choosing a rate in the grid writes it to that
 * activity's selectedRate.
 */
package pay.bank.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.fuiou.pay.http.model.AllInstalRateRes;
import com.fuiou.pay.http.model.AllOrderRes;
import com.fuiou.pay.lib.bank.activity.GridViewForScrollView;
import com.fuiou.pay.lib.bank.activity.PayBankActivity;
import com.fuiou.pay.utils.LogUtils;
import com.evsaro.android.dd.expansion.R;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.load.engine.GlideException;

/**
 * 支持银行lab
 */
public class BankListAdapter extends BaseAdapter {

    /**
     * Used to inflate rows, to build each InstallRateAdapter and as the Glide context.
     */
    public Context context;
    /**
     * Rows come from this list in order; getCount treats null as empty, but getView and the click
     * handler call size() on it directly.
     */
    public List<AllOrderRes.PaymodeListBean> paymodes;
    /**
     * Only used after a cast to PayBankActivity.BankSelectHandler, which gives access to the
     * activity; when it is null, taps still change the selection but leave the pay button and
     * selectedRate alone.
     */
    public OnBankSelectListener listener;

    public BankListAdapter(Context context,OnBankSelectListener listener) {
        this.context = context;
        this.listener = listener;
        this.paymodes = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return paymodes == null ? 0 : paymodes.size();
    }

    @Override
    public Object getItem(int i) {
        return paymodes == null ? null : paymodes.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is simply the position, so it is not stable when the list changes.
        return i;
    }

    /**
     * Stays -1 until a row is tapped or a checked bean is bound; both onClick and getView write
     * it.
     */
    public int selectedPosition = -1;// 选中的位置

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        // Inflates the row once and caches its views in the tag, so later binds only look up the
        // holder.
        BankViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.fuiou_item_bank, null);
            holder = new BankViewHolder();
            holder.logo = (ImageView) convertView.findViewById(R.id.img);
            holder.nameText = (TextView) convertView.findViewById(R.id.tv1);
            holder.descText = (TextView) convertView.findViewById(R.id.tv2);
            holder.installGrid = (GridViewForScrollView) convertView.findViewById(R.id.installGridView);
            holder.discountText = (TextView) convertView.findViewById(R.id.tv3);
            holder.changeOtherLayout = (LinearLayout) convertView.findViewById(R.id.changeOtherType);
            LinearLayout moreLayout = (LinearLayout) convertView.findViewById(R.id.moreLl);
            holder.listLayout = (LinearLayout) convertView.findViewById(R.id.listLl);
            holder.moreText = (TextView) convertView.findViewById(R.id.descTv);
            holder.divider = (TextView) convertView.findViewById(R.id.lineTv);
            holder.divider2 = (TextView) convertView.findViewById(R.id.lineTv2);
            holder.checkImg = (ImageView) convertView.findViewById(R.id.checkImg);
            convertView.setTag(holder);
        } else {
            holder = (BankViewHolder) convertView.getTag();
        }
        AllOrderRes.PaymodeListBean bean = (AllOrderRes.PaymodeListBean) getItem(position);
        // Every toggled view goes back to its default first, because a recycled convertView may
        // still carry the visibility set for a different row.
        holder.changeOtherLayout.setVisibility(View.GONE);
        holder.installGrid.setVisibility(View.GONE);
        holder.divider2.setVisibility(View.GONE);

        holder.listLayout.setVisibility(View.VISIBLE);
        holder.divider.setVisibility(View.VISIBLE);

        // These three codes turn the row into a single link line: the normal row content and its
        // divider are hidden and only the text in moreText changes.
        if ("OTHTERBANK".equals(bean.paymodeCd)) {
            //切换其他银行卡支付
            holder.changeOtherLayout.setVisibility(View.VISIBLE);
            holder.listLayout.setVisibility(View.GONE);
            holder.divider.setVisibility(View.GONE);
            holder.moreText.setText("切换其他银行卡支付");
        } else if ("MOREINSTALL".equals(bean.paymodeCd)) {
            //更多分期银行
            holder.changeOtherLayout.setVisibility(View.VISIBLE);
            holder.listLayout.setVisibility(View.GONE);
            holder.divider.setVisibility(View.GONE);
            holder.moreText.setText("更多分期银行");
        } else if ("MoreEbankPay".equals(bean.paymodeCd)) {
            //更多银行
            holder.changeOtherLayout.setVisibility(View.VISIBLE);
            holder.listLayout.setVisibility(View.GONE);
            holder.divider.setVisibility(View.GONE);
            holder.moreText.setText("更多银行");
        } else {
            if ("InstalPay".equals(bean.paymodeCd)) {
                //分期支付
                setBankLabel(holder.nameText, bean.bankName, bean.bankInfo);

                // For InstalPay rows bankInfo must be non-null, since rate_list is read from it
                // without a check.
                List<AllInstalRateRes.RateListBean> rateBeen = bean.bankInfo.rate_list;

                if (rateBeen != null && rateBeen.size() > 0) {

                    // The rate grid opens only under the checked bean, while divider2 shows
                    // whenever rates exist.
                    if (bean.isCheck()) {
                        holder.installGrid.setVisibility(View.VISIBLE);
                    } else {
                        holder.installGrid.setVisibility(View.GONE);
                    }
                    holder.divider2.setVisibility(View.VISIBLE);

                    // A new rate adapter is made on every bind and told whether its row is
                    // checked.
                    InstallRateAdapter adapter = new InstallRateAdapter(context,bean.isCheck());
                    holder.installGrid.setAdapter(adapter);

                    InstallRateAdapter.InstallRateListener rateListener = new InstallRateAdapter.InstallRateListener() {
                        @Override
                        public void onRateSelected(AllInstalRateRes.RateListBean installBean) {
                            if (listener != null) {
                                PayBankActivity.BankSelectHandler handler = (PayBankActivity.BankSelectHandler) listener;
                                LogUtils.d("instal_num:" + installBean.instal_num);
                                // 记录选中的分期
                                handler.this$0.selectedRate = installBean;
                            }
                        }
                    };
                    // Rates are copied into the new adapter's empty list, and the adapter is then
                    // told to redraw with them.
                    adapter.rateList.addAll(0, rateBeen);
                    adapter.rateListener = rateListener;
                    adapter.notifyDataSetChanged();
                }
            } else if ("AppQuickPay".equals(bean.paymodeCd) || "EbankPay".equals(bean.paymodeCd)) {
                //快捷支付和网银支付
                setBankLabel(holder.nameText, bean.bankName, bean.bankInfo);
            } else {
                // For any other code the row label is the plain paymodeNm.
                holder.nameText.setText(bean.paymodeNm);
                holder.nameText.setVisibility(View.VISIBLE);
            }
            // The last row drops its divider; with 5 beans that is position 4.
            if (position == paymodes.size() - 1) {
                holder.divider.setVisibility(View.GONE);
            }
        }
        holder.logo.setVisibility(View.VISIBLE);
        String logoUrl = bean.paymodeLogo;
        // Card-based modes show the bank's logo, and every other mode shows paymodeLogo.
        if ("AppQuickPay".equals(bean.paymodeCd) || "InstalPay".equals(bean.paymodeCd) ||
                "EbankPay".equals(bean.paymodeCd)) {
            logoUrl = bean.bankLogo;
        }

        ((RequestBuilder) Glide.with(context).load(logoUrl).dontAnimate()).listener(new RequestListener() {

            @Override
            public boolean onResourceReady(Object o, Object o1, Target o2, DataSource o3, boolean o4) {
                Drawable drawable = (Drawable) o;
                return false;
            }

            @Override
            public boolean onLoadFailed(GlideException o, Object o1, Target o2, boolean o3) {
                LogUtils.i("onLoadFailed-e:"+o);
                return false;
            }
        }).into(holder.logo);
        // The description line is hidden when paymodeDesc is null or empty, so the row shrinks.
        if (TextUtils.isEmpty(bean.paymodeDesc)) {
            holder.descText.setVisibility(View.GONE);
        } else {
            holder.descText.setVisibility(View.VISIBLE);
            holder.descText.setText(bean.paymodeDesc);
        }
        holder.discountText.setText("" + bean.discountsDesc);
        holder.listLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Single choice: the tapped index gets flag "1" and every other bean gets "";
                // tapping position 2 of 4 gives "", "", "1", "".
                selectedPosition = position;
                for (int i = 0; i < paymodes.size(); i++) {
                    paymodes.get(i).setCheckFlag(selectedPosition == i ? "1" : "");
                }
                // The redraw re-runs getView for the visible rows, so check icons and rate grids
                // follow the new flags.
                notifyDataSetChanged();
                if (listener != null) {
                    PayBankActivity.BankSelectHandler handler = (PayBankActivity.BankSelectHandler) listener;
                    if (bean != null) {
                        // 根据支付方式更新支付按钮文字
                        Button payButton;
                        String payText;
                        // InstalPay shows one of two texts, depending on whether bankInfo has a
                        // card_no: one for confirming a card, one for adding one. Every other mode
                        // shows the pay-now text.
                        if ("InstalPay".equals(bean.paymodeCd)) {
                            boolean noCard = TextUtils.isEmpty(bean.bankInfo.card_no);
                            PayBankActivity activity = handler.this$0;
                            if (!noCard) {
                                payButton = activity.payButton;
                                payText = "确认银行卡并支付";
                            } else {
                                payButton = activity.payButton;
                                payText = "添加银行卡并支付";
                            }
                        } else {
                            payButton = handler.this$0.payButton;
                            payText = "立即支付";
                        }
                        payButton.setText(payText);
                    }
                }
            }
        });
        // Binding a checked bean also resets selectedPosition, so after a redraw it holds the
        // position of the last checked bean bound.
        if (bean.isCheck()) {
            selectedPosition = position;
            holder.checkImg.setImageResource(R.drawable.fuiou_icon_bank_select);
        } else {
            holder.checkImg.setImageResource(R.drawable.fuiou_icon_pay_bank_list_choose_false);
        }
        return convertView;
    }

    /**
     * Builds the label as bankName plus up to four last card digits in brackets. With card_no
     * "6222021234" it gives bankName(1234), and "12" gives bankName(12). With no card_no it falls
     * back to bankName alone, and it hides the label when that is empty too.
     */
    public final void setBankLabel(TextView label, String bankName, AllOrderRes.BankInfo bankInfo) {
        String cardTail = null;
        if (bankInfo != null && !TextUtils.isEmpty(bankInfo.card_no)) {
            // Any exception here is printed and leaves cardTail null, so the label falls back to
            // bankName.
            try {
                String cardNo = bankInfo.card_no;
                if (!TextUtils.isEmpty(cardNo)) {
                    if (cardNo.length() > 4) {
                        cardTail = cardNo.substring(cardNo.length() - 4);
                        cardTail = bankName + "(" + cardTail + ")";
                    } else {
                        cardTail = bankName + "(" + cardNo + ")";
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(cardTail)) {
            cardTail = bankName;
        }
        if (!TextUtils.isEmpty(cardTail)) {
            label.setText(cardTail);
            label.setVisibility(View.VISIBLE);
        } else {
            label.setVisibility(View.GONE);
        }
    }

    /**
     * Views of one row, cached in its tag so they are looked up only once per inflated row.
     */
    public class BankViewHolder {
        public ImageView logo;
        public TextView nameText;
        public TextView descText;
        public GridViewForScrollView installGrid;
        public TextView discountText;
        public LinearLayout changeOtherLayout;
        public LinearLayout listLayout;

        public TextView moreText;
        public TextView divider;
        public TextView divider2;
        public ImageView checkImg;
    }

    /**
     * It declares no methods; getView casts the listener to PayBankActivity.BankSelectHandler
     * before using it.
     */
    public interface OnBankSelectListener {

    }

}
