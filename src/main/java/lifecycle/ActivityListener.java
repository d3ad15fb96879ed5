package lifecycle;

import android.app.Activity;

/**
 * Told when an activity has been created.
 */
public interface ActivityListener {

    void onActivityCreated(Activity activity);
}
