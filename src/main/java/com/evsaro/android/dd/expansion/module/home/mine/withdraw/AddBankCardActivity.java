/*
 * Collects the card holder, ID number, card number, bank and phone, then submits them in one
 * request. onCreate reads the type extra to choose the title and button text, and fills in name
 * and ID number from the extras. onClick validates the fields, ignores a tap while a request is in
 * flight, sends the data on the io scheduler and handles the reply on the main thread. onDestroy
 * disposes the pending request.
 */
package com.evsaro.android.dd.expansion.module.home.mine.withdraw;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.BaseEntity;

import app.network.ApiClient;
import app.network.api.ApiService;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import observer.ErrorConsumers;
import toast.ToastUtils2;

/**
 * 新增 / 更换提现银行卡. Opened from the account page once the pay password is checked, with the
 * extras type (0 add, 1 change), name and idCard (from the bound card). Saving sends POST
 * Pay/setBankAccount and closes the page; the account page reloads the card when it resumes.
 */
@Route(path = "/add/withdraw/bankcard")
public class AddBankCardActivity extends AppCompatActivity implements View.OnClickListener {

    public static final int DEFAULT_TYPE = 0;
    /**
     * Any value other than DEFAULT_TYPE is treated as the change mode for the title and button
     * texts.
     */
    public int type = DEFAULT_TYPE;

    public EditText nameInput;
    public EditText idCardInput;
    public EditText cardInput;
    public EditText bankInput;
    public EditText phoneInput;
    public Disposable task;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank_card);
        type = getIntent().getIntExtra("type", DEFAULT_TYPE);
        nameInput = findViewById(R.id.et_name);
        idCardInput = findViewById(R.id.et_id_card);
        cardInput = findViewById(R.id.et_card);
        bankInput = findViewById(R.id.et_bank);
        phoneInput = findViewById(R.id.et_phone);
        // A missing name or idCard extra leaves that field empty for the user to fill in.
        nameInput.setText(getIntent().getStringExtra("name"));
        idCardInput.setText(getIntent().getStringExtra("idCard"));
        ((TextView) findViewById(R.id.tv_title)).setText(type == DEFAULT_TYPE ? "添加提现银行卡" : "更换提现银行卡");
        TextView confirm = findViewById(R.id.tv_confirm);
        confirm.setText(type == DEFAULT_TYPE ? "确认添加" : "保存修改");
        confirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String name = text(nameInput);
        String idCard = text(idCardInput);
        String card = text(cardInput);
        String bank = text(bankInput);
        String phone = text(phoneInput);
        // Values are trimmed first, so a field holding only spaces counts as empty and blocks the
        // request with a toast.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(idCard) || TextUtils.isEmpty(card)
                || TextUtils.isEmpty(bank) || TextUtils.isEmpty(phone)) {
            ToastUtils2.show("请填写完整信息", 0L);
            return;
        }
        // A tap while the previous request is still undisposed is ignored, so repeated taps send
        // only one request; a finished request lets the next tap through.
        if (task != null && !task.isDisposed()) {
            return;
        }
        task = ApiClient.getInstance().create(ApiService.class).setBankAccount(name, idCard, card, bank, phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseEntity>() {
                    @Override
                    public void accept(BaseEntity entity) {
                        // As on the Alipay page: code 1 closes the page, anything else shows the message.
                        if (entity.getCode() == 1) {
                            finish();
                        } else {
                            ToastUtils2.show(entity.getMsg(), 0L);
                        }
                    }
                }, ErrorConsumers.DEFAULT);
    }

    private static String text(EditText input) {
        // Returns the field's text with leading and trailing whitespace removed, the form that
        // every check and the request use.
        return input.getText().toString().trim();
    }

    @Override
    public void onDestroy() {
        // Disposing drops the reply if the page closes first, so neither finish nor the toast runs
        // after the page is destroyed.
        if (task != null) {
            task.dispose();
        }
        super.onDestroy();
    }
}
