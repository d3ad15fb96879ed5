/*
 * Gives a debug string made of the class tag from DebugUtils followed by " id=0}"; the id printed
 * is always zero.
 */
package app.dump;

import androidx.core.util.DebugUtils;

public class IdentifiedObject<D> {

    @Override
    public String toString() {
        StringBuilder temp = new StringBuilder(64);
        DebugUtils.buildShortClassTag(this, temp);
        return temp.append(" id=").append(0).append('}').toString();
    }
}
