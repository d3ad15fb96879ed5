// Stand-in for XXPermissions' intent helper, under the short name the code writes (library not served): chains a fallback intent onto another.
package com.hjq.permissions;

import android.content.Intent;

public final class d_2 {

    /** Extra under which the fallback intent travels. */
    public static final String SUB_INTENT_KEY = "sub_intent_key";

    private d_2() {
    }

    /** addSubIntentToMainIntent: puts sub at the end of main's chain of fallbacks and returns main (or sub when main is null). */
    public static Intent a(Intent mainIntent, Intent subIntent) {
        if (mainIntent == null) {
            return subIntent;
        }
        if (subIntent == null) {
            return mainIntent;
        }
        Intent last = mainIntent;
        Intent next = last.getParcelableExtra(SUB_INTENT_KEY);
        while (next != null) {
            last = next;
            next = last.getParcelableExtra(SUB_INTENT_KEY);
        }
        last.putExtra(SUB_INTENT_KEY, subIntent);
        return mainIntent;
    }
}
