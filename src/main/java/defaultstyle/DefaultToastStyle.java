package defaultstyle;

import android.view.Gravity;

import toaststyle.ToastStyleSpec;

/**
 * The toast style used when none was set: centred on screen.
 */
public class DefaultToastStyle implements ToastStyleSpec {
    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getYOffset() {
        return 0;
    }
}
