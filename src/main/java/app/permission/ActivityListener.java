package app.permission;

import android.app.Activity;

/**
 * Handed the activity a permission request runs in.
 */
public interface ActivityListener {

    void a(Activity activity);
}
