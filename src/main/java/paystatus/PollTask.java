/*
 * Timer task that TimerManager runs each second. Each tick lowers the shared static countdown and
 * reports the new value to the manager's listener. On a tick that finds it already at 0, the task
 * cancels the timer and calls countdownEnd on the listener read just before.
 */
package paystatus;

import com.fuiou.pay.utils.LogUtils;

import java.util.TimerTask;

/**
         * 每秒倒计时一次，倒计时结束后取消定时器并通知监听者
         */
        public class PollTask extends TimerTask {
            public final TimerManager manager;

            public PollTask(TimerManager manager) {
                this.manager = manager;
            }

            @Override
            public void run() {
                // Starting from 11, with the first tick after 100 ms, listeners see 10 down to 0.
                // countdownEnd comes on the next tick, about 11.1 s after start.
                if (TimerManager.countdown != 0) {
                    TimerManager.countdown--;
                    // 秒的回调
                    TimerManager.Listener listener = manager.listener;
                    if (listener != null) {
                        listener.countdown(TimerManager.countdown);
                    }
                } else {
                    // Read before cancelling, which releases the listener. The listener's stop()
                    // calls cancelTimer again, which does nothing once timer is null.
                    TimerManager.Listener listener = manager.listener;
                    manager.cancelTimer();
                    LogUtils.e("d" + " 定时器计时结束,通知查询界面展示结果");
                    // 时间到了，回调
                    if (listener != null) {
                        listener.countdownEnd();
                    }
                }
            }
        }
