/*
 * Creates the speech utility from a configuration string and a SpeechSession whose parameters
 * carry sub=ssb. A listener records the completion error and any received buffer in one-element
 * arrays. The test then sends message 12 with a search word and waits for completion. The session
 * must end through onCompleted with error code 20001 and must never deliver a buffer.
 */
package speech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.evsaro.android.dd.expansion.TestBackend;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechListener;
import com.iflytek.cloud.SpeechUtility;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import mscparams.MscParams;

/** Job 76: speech is not offered; a session reached anyway ends with the speech service's error instead of crashing. */
@RunWith(RobolectricTestRunner.class)
public class SpeechSessionTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void keywordSearchEndsWithTheServiceError() {
        Context context = RuntimeEnvironment.getApplication();
        SpeechUtility.createUtility(context, "appid=none");
        SpeechSession session = new SpeechSession(context, new MscParams().put("sub", "ssb"));
        SpeechError[] end = new SpeechError[1];
        byte[][] result = new byte[1][];
        // The listener is attached before sendMsg so a completion arriving right after the send is
        // not missed.
        session.listener = new SpeechListener() {
            public void onBufferReceived(byte[] buffer) {
                result[0] = buffer;
            }

            public void onCompleted(SpeechError error) {
                end[0] = error;
            }
        };
        session.sendMsg(12, "门店");
        // Completion may arrive after sendMsg returns, so the test polls until onCompleted has
        // stored the error.
        TestBackend.await(() -> end[0] != null);
        assertEquals(20001, end[0].getErrorCode());
        assertNull(result[0]);
    }
}
