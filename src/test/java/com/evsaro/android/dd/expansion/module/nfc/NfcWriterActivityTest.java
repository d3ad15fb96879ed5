/*
 * Simulates an NFC tap on NfcWriterActivity and checks that the URL passed through the /nfc/writer
 * route becomes the first NDEF record written. NFC is enabled through the package manager and
 * adapter shadows before the screen opens. A Tag is built around a dynamic proxy of INfcTag that
 * captures the message handed to ndefWrite. The tap is delivered by replaying the screen's
 * foreground-dispatch pending intent, with the tag attached, through newIntent.
 */
package com.evsaro.android.dd.expansion.module.nfc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.INfcTag;
import android.nfc.NdefMessage;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evsaro.android.dd.expansion.TestBackend;

import java.lang.reflect.Proxy;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Job 68: a tag tapped on the NFC writer gets the store link as an NDEF URI record. */
@RunWith(RobolectricTestRunner.class)
public class NfcWriterActivityTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void writesTheStoreLinkToATappedTag() {
        Application app = RuntimeEnvironment.getApplication();
        // The feature flag is set first, because getDefaultAdapter returns null on a device
        // without NFC and there would be no adapter to enable.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true);
        String url = backend.server.url() + "shop/preview?shop_id=1";
        ARouter.getInstance().build("/nfc/writer").withString("url", url).navigation();
        TestBackend.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        ActivityController<NfcWriterActivity> controller = Robolectric.buildActivity(NfcWriterActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        NfcWriterActivity page = controller.get();
        // The status text confirms the screen saw the adapter as enabled when it started.
        assertEquals("NFC已开启", page.binding.nfcStatusText.getText().toString());

        NdefMessage[] written = new NdefMessage[1];
        // Every proxied call returns true for boolean results, 0 for int results and null
        // otherwise. The message given as ndefWrite's second argument is kept in written.
        INfcTag device = (INfcTag) Proxy.newProxyInstance(INfcTag.class.getClassLoader(), new Class<?>[]{INfcTag.class}, (p, m, a) -> {
            if (m.getName().equals("ndefWrite")) written[0] = (NdefMessage) a[1];
            Class<?> r = m.getReturnType();
            return r == boolean.class ? Boolean.TRUE : r == int.class ? 0 : null;
        });
        Bundle ndef = new Bundle();
        // These extras describe a writable Type 2 NDEF tag with the given maximum size; Ndef reads
        // them when it builds its view of the tag.
        ndef.putInt(Ndef.EXTRA_NDEF_MAXLENGTH, 137);
        ndef.putInt(Ndef.EXTRA_NDEF_CARDSTATE, Ndef.NDEF_MODE_READ_WRITE);
        ndef.putInt(Ndef.EXTRA_NDEF_TYPE, Ndef.TYPE_2);
        // The Tag gets an ID, NDEF as its only technology with the extras above, a service handle,
        // a cookie and the proxy as its service.
        Tag tag = new Tag(new byte[]{1, 2, 3, 4}, new int[]{TagTechnology.NDEF}, new Bundle[]{ndef}, 1, 0L, device);
        // Robolectric's Ndef.connect() only sets a flag: the tag takes the connection the NFC service would make.
        tag.setConnectedTechnology(TagTechnology.NDEF);
        // Foreground dispatch: the system fills the screen's pending intent with the tag and hands it back.
        Intent tapped = shadowOf(shadowOf(page.nfcAdapter).getIntent()).getSavedIntent();
        // The saved intent targets the writer itself, so replaying it returns to the same screen.
        assertEquals(NfcWriterActivity.class.getName(), tapped.getComponent().getClassName());
        tapped.setAction(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag);
        // newIntent hands the tag intent to the running activity, as a real tap would, and that
        // starts the write.
        controller.newIntent(tapped);

        assertEquals("写入成功", page.binding.tipsText.getText().toString());
        // toUri expands the URI record's prefix byte back into the full address, so it can be
        // compared with the exact URL that was routed in.
        assertEquals(url, written[0].getRecords()[0].toUri().toString());
    }
}
