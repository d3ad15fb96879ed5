/*
 * Shared singleton click listener that deliberately ignores every click.
 */
package app.widget;

import android.view.View;

/**
 * description：空点击事件
 */
public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener instance = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
        // 点击不做任何处理
    }
}
