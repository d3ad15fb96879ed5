/*
 * Fills the confirm-order screen from the order-index response. On code 1 it builds the single
 * product row for the adapter. It replaces addOrderList with one entry, which
 * ConfirmOrderSubmitListener needs before it will create an order. It then shows the discount,
 * goods total and pay amount, sets the pay button label, counts rows and sums the delivery fee
 * into activity.price. orderNo ends up holding the pay money, which CreateOrderCallback later
 * shows in the payment sheet. Any other code only shows the server message.
 */
package app.order.callbacks;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import com.evsaro.android.dd.databinding.ActivityConfirmorderBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.AddorderInfoBean;
import com.evsaro.android.dd.expansion.entity.ConfirmorderInfoBean;
import com.evsaro.android.dd.expansion.entity.OrderindexBean;
import com.evsaro.android.dd.expansion.module.home.mine.order.ConfirmOrderActivity;

import app.price.PriceUtils;
import toast.ToastUtils2;
import app.util2.SpanUtils;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import io.reactivex.functions.Consumer;

/** 订单信息回调：填充商品卡片、订单明细并计算各项金额。 */
public class OrderIndexCallback implements Consumer {

    public final ConfirmOrderActivity activity;

    public OrderIndexCallback(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
            OrderindexBean v = (OrderindexBean) o;
            if (v.getCode() == 1) {
                // Records the selection as the product id and skuId joined by a colon, for example
                // "12:7".
                activity.selectedIds.add(v.getData().getId() + ":" + activity.skuId);
                activity.addressLayout.setVisibility(View.VISIBLE);
                v.getData().getFareBatchHint();
                String spec = v.getData().getSpec();
                OrderindexBean.Orderindex info = v.getData();
                activity.adapter.format = spec;
                List<ConfirmorderInfoBean> list = new ArrayList<>();
                activity.orderInfo = new ConfirmorderInfoBean();
                // buy_num arrives as a string and is parsed with Integer.parseInt, so a
                // non-numeric value throws NumberFormatException out of accept.
                activity.orderInfo.setBuy_num(Integer.parseInt(info.getBuy_num()));
                activity.orderInfo.setPhoto_x(info.getGoods_image());
                // The unit price is total money divided by buy count. For example, total "30.00"
                // and buy_num "3" give 10.0, which becomes "10.0" through string concatenation
                // before formatting. A buy_num of "0" gives Infinity or NaN instead of throwing.
                activity.orderInfo.setPrice(PriceUtils.formatPrice(Double.parseDouble(info.getTotal_money()) / Double.parseDouble(info.getBuy_num()) + ""));
                activity.orderInfo.setFare(info.getPostage() + "");
                activity.orderInfo.setPro_name(info.getGoods_name());
                activity.orderInfo.setProduct_id(info.getId());
                activity.orderInfo.setFare_by_piece(info.getFare_by_piece());
                activity.orderInfo.setStatus(info.getAddress_status());
                activity.orderInfo.setHeadOrFoot("0");
                list.add(activity.orderInfo);
                activity.adapter.setList(list);
                int count = Integer.parseInt(info.getBuy_num());
                AddorderInfoBean addOrderInfo = new AddorderInfoBean();
                addOrderInfo.setProduct_id(activity.goodsId);
                addOrderInfo.setBuy_num(count);
                addOrderInfo.setFare_by_piece(info.getFare_by_piece());
                addOrderInfo.setSpecs_id(activity.skuId);
                addOrderInfo.setSpecs(spec);
                // Clearing first keeps exactly one pending order line, so repeated responses do
                // not stack entries.
                activity.addOrderList.clear();
                activity.addOrderList.add(addOrderInfo);
                // The discount row shows only when a first-discount value is present; otherwise it
                // is hidden.
                if (info.getDiscount() != null && !TextUtils.isEmpty(info.getDiscount().getFirst_discount())) {
                    activity.huiLayout.setVisibility(View.VISIBLE);
                    // The indexes 0 and 3 bracket the "- ¥" prefix of this text, just as 0 and 1
                    // bracket "¥" in the totals below.
                    SpannableStringBuilder huiLine1 = SpanUtils.buildSizedText("- ¥ " + PriceUtils.formatPrice(info.getDiscount().getFirst_discount()),
                            (int) activity.getResources().getDimension(R.dimen.len_12dp),
                            0,3);
                    activity.huiView.setText(huiLine1);
                } else {
                    activity.huiLayout.setVisibility(View.GONE);
                }

                SpannableStringBuilder sp = SpanUtils.buildSizedText("¥ " + PriceUtils.formatPrice(info.getTotal_money()),
                        (int) activity.getResources().getDimension(R.dimen.len_12dp),
                        0, 1);

                ((ActivityConfirmorderBinding) activity.binding).tvGoodsTotalPrice.setText(sp);

                // orderNo holds the pay money, not an order number. It feeds the total, the pay
                // field and later the payment sheet.
                activity.orderNo = info.getPay_money();

                SpannableStringBuilder sp1 = SpanUtils.buildSizedText("¥ " + PriceUtils.formatPrice(activity.orderNo),
                        (int) activity.getResources().getDimension(R.dimen.len_12dp),
                        0, 1);
                ((ActivityConfirmorderBinding) activity.binding).tvTotalMoney.setText(sp1);
                ((ActivityConfirmorderBinding) activity.binding).tvPayMoney.setText(PriceUtils.formatPrice(activity.orderNo));

                double fare = 0.0;
                // A pay money of zero or less labels the button for free claiming instead of
                // payment. An unparsable value is only logged and leaves the button text
                // unchanged.
                try {
                    if (Double.parseDouble(activity.orderNo) <= 0) {
                        activity.payButton.setText("免费领取");
                    } else {
                        activity.payButton.setText("付款");
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }
                // pieceNum counts adapter rows whose buy count is above zero, not the units
                // bought. For example, one row with buy_num 3 shows 共1件.
                int pieceNum = 0;
                for (ConfirmorderInfoBean bean : activity.adapter.getData()) {
                    if (bean.getBuy_num() > 0) {
                        pieceNum++;
                    }
                }
                activity.pieceView.setText("共" + pieceNum + "件");
                activity.refreshAddressDisplay();
                // 按件计费时运费乘以购买数量
                for (ConfirmorderInfoBean bean : activity.adapter.getData()) {
                    // The fare string was built from postage by concatenation. For example,
                    // postage 5 with per-piece charging and 3 units adds 15.0; without per-piece
                    // charging it adds 5.0.
                    if ("1".equals(bean.getFare_by_piece())) {
                        fare += Double.parseDouble(bean.getFare()) * bean.getBuy_num();
                        continue;
                    }
                    fare += Double.parseDouble(bean.getFare());
                }
                activity.price = fare;
                // The price goes through String.valueOf and Double.valueOf back to the same
                // double. The ##0.0 pattern then gives one decimal, so 15 shows "¥ 15.0" and 0
                // shows "¥ 0.0".
                activity.deliveryFeeView.setText(SpanUtils.buildSizedText("¥ " + new DecimalFormat("##0.0").format(Double.valueOf(String.valueOf(activity.price))),
                        (int) activity.getResources().getDimension(R.dimen.len_12dp),
                        0, 1));
            } else {
                ToastUtils2.show(v.getMsg(), 0L);
            }
    }
}
