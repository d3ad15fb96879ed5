package finder;

import android.view.View;

/**
 * Looks up child views of one root view by id.
 */
public final class ViewFinder {
    private final View root;

    private ViewFinder(View root) {
        this.root = root;
    }

    public static ViewFinder of(View root) {
        return new ViewFinder(root);
    }

    /** The view with this id under the root (or the root itself), or null. */
    public View find(int id) {
        return root == null ? null : root.findViewById(id);
    }
}
