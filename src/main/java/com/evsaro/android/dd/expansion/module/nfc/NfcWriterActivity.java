/*
 * Writes a single URI record to an NFC tag held against the phone, using the url supplied through
 * ARouter. onResume reports whether NFC is on and claims tag discovery for this activity through
 * foreground dispatch, and onPause releases it. A tag then arrives in onNewIntent, which checks
 * NDEF support, the url, writability and capacity before writing. showWriteFailure and
 * showWriteSuccess both replace the in-progress views with a result icon and message.
 */
package com.evsaro.android.dd.expansion.module.nfc;

import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.FormatException;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evsaro.android.dd.databinding.ActivityNfcWriteBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.module.test.vm.TestViewModel;
import com.evsaro.common.base.BaseActivity;

import toast.ToastUtils2;
import app.util2.StatusBarUtil;

import java.io.IOException;

/**
 * nfc标签写入界面
 */
@Route(path = "/nfc/writer")
public class NfcWriterActivity extends BaseActivity<TestViewModel, ActivityNfcWriteBinding> implements View.OnClickListener {
    /**
     * Stays null on devices without NFC; onResume and onPause both check for null before using it.
     */
    public NfcAdapter nfcAdapter;
    @Autowired
    public String url;

    @Override
    public int getLayoutId() {
        return R.layout.activity_nfc_write;
    }

    @Override
    public void initViews() {
        setActionBarVisible(false);

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.layoutTitle.getLayoutParams();
        float statusBarHeight = StatusBarUtil.getHeight(this);
        // getDimension returns pixels, so the title sits 12dp below the status bar. For example,
        // 36px plus a 72px bar gives a top margin of 108px, with the float sum truncated to int.
        layoutParams.topMargin = (int) (getResources().getDimension(R.dimen.len_12dp) + statusBarHeight);
        binding.layoutTitle.setLayoutParams(layoutParams);

        binding.setClickListener(this);
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        if (nfcAdapter == null) {
            binding.nfcStatusText.setText("设备不支持NFC");
            ToastUtils2.show("设备不支持NFC", 0L);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        //判断NFC是否开启
        if (nfcAdapter != null) {
            if (!nfcAdapter.isEnabled()) {// NFC未开启。
                binding.nfcStatusText.setText("NFC未开启");
                binding.actionText.setVisibility(View.VISIBLE);
            } else {// NFC已开启。
                binding.nfcStatusText.setText("NFC已开启");
                binding.nfcStatusText.setTextColor(0xFFD8D8D8);
                binding.actionText.setVisibility(View.GONE);
            }
            // SINGLE_TOP delivers tag intents to this running instance through onNewIntent instead
            // of starting a new activity. The PendingIntent must be mutable so the system can add
            // the tag extras.
            Intent intent = new Intent(this, NfcWriterActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            PendingIntent pendingIntent = PendingIntent.getActivity(
                    this, 0, intent, PendingIntent.FLAG_MUTABLE);
            // Null intent filters and tech lists mean every discovered tag is dispatched here
            // while the activity is in the foreground.
            nfcAdapter.enableForegroundDispatch(this, pendingIntent, null, null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //隐藏nfc广播
        if (nfcAdapter != null) {
            // Foreground dispatch is only allowed while the activity is resumed, so it is released
            // on every pause to match onResume.
            nfcAdapter.disableForegroundDispatch(this);
        }
    }

    @Override
    public void initData() {

    }

    /**
     * 显示写入失败
     */
    public final void showWriteFailure(String msg) {
        ToastUtils2.show(msg, 0L);
        binding.tipsText.setText("写入失败");
        binding.nfcStatusHintText.setText(msg);
        binding.readResultImage.setVisibility(View.VISIBLE);
        binding.readResultImage.setBackgroundResource(R.mipmap.ic_nfc_write_fail);
        binding.readingImage.setVisibility(View.INVISIBLE);
        binding.nfcStatusText.setVisibility(View.INVISIBLE);

    }

    public final void showWriteSuccess(String msg) {
        ToastUtils2.show(msg, 0L);
        binding.tipsText.setText("写入成功");
        binding.nfcStatusHintText.setText(msg);
        binding.readResultImage.setVisibility(View.VISIBLE);
        binding.readResultImage.setBackgroundResource(R.mipmap.ic_nfc_write_success);
        binding.readingImage.setVisibility(View.INVISIBLE);
        binding.nfcStatusText.setVisibility(View.INVISIBLE);
    }

    /**
     * 感应到NFC标签后会调用onNewIntent方法
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //取出封装在intent中的TAG
        Tag tagFromIntent = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);

        // Intents without a tag extra are ignored and leave the screen unchanged.
        if (tagFromIntent != null) {
            binding.tipsText.setText("正在写入");
            binding.nfcStatusHintText.setText("正在写入门店立牌数据");
            binding.readingImage.setVisibility(View.VISIBLE);
            binding.nfcStatusText.setVisibility(View.VISIBLE);
            //获取Ndef
            Ndef ndef = Ndef.get(tagFromIntent);
            if (ndef == null) {
                showWriteFailure("标签不支持NDEF格式");
                return;
            }
            try {
                // An empty or null url fails here, before the tag is connected.
                if (TextUtils.isEmpty(url)) {
                    showWriteFailure("url格式不正确!");
                    return;
                }
                //数据内容
                ndef.connect();
                // createUri builds a URI record from the url string, and the message holds just
                // this one record.
                NdefRecord aar = NdefRecord.createUri(url);
                NdefMessage ndefMessage = new NdefMessage(new NdefRecord[]{aar});
                //判断是否可写
                if (!ndef.isWritable()) {
                    showWriteFailure("标签不可写入!");
                    return;
                }
                //判断标签容量是否够用
                if (ndefMessage.toByteArray().length > ndef.getMaxSize()) {
                    showWriteFailure("数据超出标签容量!");
                    return;
                }
                //写入
                ndef.writeNdefMessage(ndefMessage);
                showWriteSuccess("写入成功，欢迎使用");
            } catch (IOException | FormatException e) {
                // A lost connection during connect or write, or a malformed message, ends in the
                // failure view with the exception text appended.
                showWriteFailure("写入失败: " + e.getMessage());
            } finally {
                // Runs on every path out of the try, including the early failure returns; an error
                // from close is only printed.
                try {
                    ndef.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The back button closes the screen. The open-NFC text launches the system NFC settings,
        // and onResume refreshes the status text on return.
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_open_nfc) {
            Intent intent = new Intent(Settings.ACTION_NFC_SETTINGS);
            startActivity(intent);
        }
    }

}
