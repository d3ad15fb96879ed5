/*
 * Builds the camera quirk list once, when the class is loaded, and answers lookups from it. The
 * image-capture rotation quirk is added only for two specific brand and model pairs, compared
 * without regard to case. The surface-order quirk is added on every device.
 */
package app.quirk;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.internal.compat.quirk.ImageCaptureRotationOptionQuirk;
import androidx.camera.core.internal.compat.quirk.SurfaceOrderQuirk;

import java.util.ArrayList;
import java.util.List;

import androidx.camera.core.impl.Quirk;
import androidx.camera.core.impl.Quirks;

public class DeviceQuirks {

    public static final Quirks quirks;

    static {
        List<Quirk> quirkList = new ArrayList<>();
        boolean isHuaweiDevice = "HUAWEI".equalsIgnoreCase(Build.BRAND) && "SNE-LX1".equalsIgnoreCase(Build.MODEL);
        boolean isHonorDevice = "HONOR".equalsIgnoreCase(Build.BRAND) && "STK-LX1".equalsIgnoreCase(Build.MODEL);
        if (isHuaweiDevice || isHonorDevice) {
            quirkList.add(new ImageCaptureRotationOptionQuirk());
        }
        quirkList.add(new SurfaceOrderQuirk());
        quirks = new Quirks(quirkList);
    }

    /**
     * Returns the matching quirk from that fixed list, or null when the device has no quirk of
     * that class.
     */
    @Nullable
    public static <T extends Quirk> T getQuirk(@NonNull Class<T> quirkClass) {
        return quirks.get(quirkClass);
    }
}
