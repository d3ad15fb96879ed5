/*
 * Process-wide singleton that runs one countdown Timer at a time for the payment query. It passes
 * each tick and the end of the countdown to a single listener; cancelTimer can be called
 * repeatedly.
 */
package paystatus;

import com.fuiou.pay.utils.LogUtils;

import java.util.Timer;

/**
 * 支付查询功能中的定时器管理
 */
public class TimerManager {
    /**
     * Static and shared with PollTask; each startTimer resets it to 11, giving about eleven
     * one-second ticks before the end.
     */
    public static int countdown = 11; // 设置倒计时11秒
    public static TimerManager instance;
    public Listener listener;
    public Timer timer;

    public TimerManager() {
    }

    public static synchronized TimerManager getInstance() {
        if (instance == null) {
            instance = new TimerManager();
        }
        return instance;
    }

    public void startTimer(Listener listener) {
        LogUtils.e("d" + " 开启定时器");

        // 先停掉
        if (timer != null) {
            // Any running timer is cancelled before a new one is made, so only one PollTask counts
            // at a time.
            timer.cancel();
            timer = null;
        }
        // start
        TimerManager.countdown = 11;
        timer = new Timer();
        // 不需要null判断，timer刚刚创建
        timer.schedule(new PollTask(this), 100, 1000);
        this.listener = listener;
    }

    public void cancelTimer() {
        LogUtils.e("d" + " 取消定时器");

        // Repeated calls do nothing once timer is null. The listener is released.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        listener = null;
    }

    public interface Listener {
        void countdown(int time);

        void countdownEnd();
    }
}
