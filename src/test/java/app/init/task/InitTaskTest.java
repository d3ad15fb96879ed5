package app.init.task;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Environment;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/** Bounds, region and close rules of CommonUtils, and the write-through cache of the file value store. */
@RunWith(RobolectricTestRunner.class)
public class InitTaskTest {

    static boolean outOfBounds(long size, long offset, long count) {
        try {
            CommonUtils.checkBounds(size, offset, count);
            return false;
        } catch (ArrayIndexOutOfBoundsException e) {
            return true;
        }
    }

    @Test
    public void boundsRegionsAndHex() {
        assertFalse(outOfBounds(10, 7, 3));
        assertFalse(outOfBounds(10, 10, 0));
        assertTrue(outOfBounds(10, 8, 3));
        assertTrue(outOfBounds(10, 11, 0));
        assertTrue(outOfBounds(10, -1, 1));
        assertTrue(outOfBounds(10, 1, -1));
        assertTrue(outOfBounds(Long.MAX_VALUE, 1, Long.MAX_VALUE));

        byte[] a = {1, 2, 3, 4};
        assertTrue(CommonUtils.regionMatches(a, 1, new byte[]{9, 2, 3}, 1, 2));
        assertFalse(CommonUtils.regionMatches(a, 0, new byte[]{1, 2, 4}, 0, 3));
        assertEquals("ab", CommonUtils.toHexString((byte) 0xAB));
        assertEquals("0f", CommonUtils.toHexString((byte) 0x0F));
    }

    @Test
    public void closeQuietlyThrowsWithoutCauseAndSuppressesWithOne() {
        Closeable failing = () -> { throw new IOException("close"); };
        try {
            CommonUtils.closeQuietly(failing, null);
            fail();
        } catch (Exception e) {
            assertEquals("close", e.getMessage());
        }
        RuntimeException cause = new RuntimeException("cause");
        CommonUtils.closeQuietly(failing, cause);
        assertEquals("close", cause.getSuppressed()[0].getMessage());
        CommonUtils.closeQuietly(null, null);
    }

    @Test
    public void fileStoreCachesAfterAWriteAndRetriesAfterAFailedOne() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File file = new File(Environment.getExternalStorageDirectory(), "Installation/device_id");
        FileValueStore store = new FileValueStore(RuntimeEnvironment.getApplication());
        assertNull(store.getValue("device_id"));
        store.setValue("device_id", "abc");
        assertEquals("abc", new FileValueStore(RuntimeEnvironment.getApplication()).getValue("device_id"));

        // Once written, reads and equal writes no longer touch the file.
        assertTrue(file.delete());
        assertEquals("abc", store.getValue("device_id"));
        store.setValue("device_id", "abc");
        assertFalse(file.exists());
        store.setValue("device_id", null);
        assertEquals("abc", store.getValue("device_id"));

        // A failed write drops the cache: reads go to storage again, the next write retries.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        store.setValue("device_id", "xyz");
        assertNull(store.getValue("device_id"));
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        store.setValue("device_id", "xyz");
        assertArrayEquals("xyz".getBytes(), readAll(file));
    }

    static byte[] readAll(File f) {
        try {
            return java.nio.file.Files.readAllBytes(f.toPath());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
