/*
 * Bundles a DiffUtil item callback with an optional per-instance executor, while the static
 * executor and lock are shared by every instance.
 */
package app.diff;

import androidx.recyclerview.widget.DiffUtil;

import java.util.concurrent.Executor;

/**
 * 差异比较配置，持有回调与执行器
 */
public final class DiffConfig<T> {
    public static Executor backgroundExecutor;
    public static final Object lock = new Object();

    public final DiffUtil.ItemCallback<T> callback;
    public Executor executor;

    public DiffConfig(DiffUtil.ItemCallback<T> callback) {
        this.callback = callback;
    }
}
