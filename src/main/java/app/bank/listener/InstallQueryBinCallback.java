/*
 * Handles the card lookup reply for InstallAddBankActivity. It checks the card against any bank
 * preset in the pay model, accepts only credit cards, updates the bank display and the values
 * saved on y, then sends a bind query whose reply QuickBindCallback passes on to
 * InstallBindQueryCallback. Refusals and errors go to the activity's b method, and z's text is
 * cleared when a card is refused.
 */
package app.bank.listener;

import android.text.TextUtils;

import util.BankCardUtils;
import app.network2.ApiResponse;
import app.network2.RequestParams;

import com.fuiou.pay.http.model.AllQuickBinRes;
import com.fuiou.pay.lib.bank.activity.InstallAddBankActivity;
import com.fuiou.pay.sdk.FUPayParamModel;
import com.evsaro.android.dd.expansion.R;

import pay.api.PayApi;
import pay.api.PayNetwork;
import pay.api.QuickBindCallback;
import pay.api.ResultCallback;
import device.DeviceInfo;

public class InstallQueryBinCallback implements ResultCallback<AllQuickBinRes> {

	public final InstallAddBankActivity activity;

	@Override
	public void callBack(ApiResponse<AllQuickBinRes> response) {

		if (response.success == true) {

			final AllQuickBinRes res = response.data;

			if (res != null) {

				// 卡号与指定银行不符
				if (!TextUtils.isEmpty(activity.y.payModel.bankCd)
						&& !BankCardUtils.formatInsCd(res.ins_cd).equals(
								BankCardUtils.formatInsCd(activity.y.payModel.bankCd))) {
					activity.b("该卡号不属于" + activity.y.payModel.bankName
							+ ",请重新输入");
					activity.z.setText("");
				} else if (res.isCreditCard()) {
					if (TextUtils.isEmpty(activity.y.payModel.bankCd)) {

						// 没传入银行时显示银行名称
						activity.o.setText(res.card_nm);

						// 更换银行icon
						activity.n.setImageResource(BankCardUtils
								.getBankIcon(res.ins_cd));

						// 加载银行背景
						activity.m.setImageResource(BankCardUtils
								.getBankBg(BankCardUtils.getBankType(res.ins_cd)));
					}

					// 保存数据
					activity.y.insCd = res.ins_cd;
					activity.y.cardName = res.card_nm;

					// 查询安装支付绑卡数据
					final PayApi payApi = PayApi.getInstance();
					final InstallBindQueryCallback bindCallback = new InstallBindQueryCallback(activity);
					final FUPayParamModel model = activity.y.payModel;
					if (model == null) {
						return;
					}
					// The bind query carries mchnt_cd, order_date, order_id, the card number saved
					// on y and ver 2.0.0, is signed with mchntCd and orderId, and goes to
					// DeviceInfo.getBaseUrl() with the argument 15.
					final RequestParams params = new RequestParams();
					params.put("mchnt_cd", model.mchntCd);
					params.put("order_date", model.orderDate);
					params.put("order_id", model.orderId);
					params.put("card_no", activity.y.cardNo);
					params.put("ver", "2.0.0");
					params.sign(model.mchntCd, model.orderId);
					PayNetwork.sendRequest(DeviceInfo.getBaseUrl(), 15, params,
							new QuickBindCallback(payApi, bindCallback));

				} else {
					activity.b("不支持借记卡");
					activity.z.setText("");
				}
			} else {
				// A success that has no data is reported with the fuiou_quickpay_unknow_error
				// string.
				activity.b(activity.getString(R.string.fuiou_quickpay_unknow_error));

			}
		} else {
			activity.b(response.message);
		}
	}

	public InstallQueryBinCallback(InstallAddBankActivity activity) {
		this.activity = activity;
	}
}
