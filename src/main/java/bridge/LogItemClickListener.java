/*
 * Copies the tapped log entry to the clipboard and confirms with a short toast. It reads the
 * owner's activity.logAdapter, which LogLoadCallback assigns before registering this listener, so
 * position n indexes that adapter's data.
 */
package bridge;

import android.view.View;

import clipboard.ClipboardUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import toast.ToastUtils2;

public class LogItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
    public final LogLoadCallback owner;

    public LogItemClickListener(LogLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int n) {
        ClipboardUtils.copy(this.owner.activity, this.owner.activity.logAdapter.getData().get(n));
        ToastUtils2.show("复制成功", 0L);
    }
}
