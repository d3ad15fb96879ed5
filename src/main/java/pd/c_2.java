/*
 * Declares a single method that takes a Context and an i_2 layout.
 */
package pd;

import android.content.Context;

public interface c_2 {

    void a(Context context, i_2 layout);
}
