/*
 * Runs a request only after shared initialization is ready, then reports the outcome through
 * callbacks. start hands the task to TimedTaskRunner, which runs call on another executor under
 * the getTimeoutSeconds limit. call waits for initialization, checks its state and outcome, and
 * only then calls doRequest. handleResult routes a SUCCESS result's data to onSuccess and any
 * other status's code and message to onFailure.
 */
package app.init.task;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import channel.ChannelInfo;

public abstract class ApiTask extends BaseTask {
    public ApiTask(ContextHolder contextHolder){
        super(contextHolder);
    }

    public abstract String getTaskName();

    public abstract int getTimeoutSeconds();

    public abstract TaskResult doRequest();

    public void initialize() {
        TaskTracker.track(getTaskName());
    }

    public abstract void onSuccess(String s);

    public abstract void onFailure(int code, String msg);

    @Override
    public Object call() {
        initialize();
        final String taskName = getTaskName();
        final long timeoutSeconds = getTimeoutSeconds();
        // Requests initialization when it has not finished yet and waits for it
        if (initHolder.state == null || initHolder.state == InitState.IDLE || initHolder.state == InitState.PENDING) {
            initHolder.requestQueue.offer(initHolder.initRequest);
            try {
                // This wait falls inside the runner's single timeout for the whole call, so any
                // time spent here is time doRequest no longer has.
                initHolder.initLatch.await(timeoutSeconds, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Logger.log("%s awaitInit interrupted", taskName);
            }
        }
        // Reached after a latch timeout or an interrupt that came before initialization ended; -4
        // is the same code TimedTaskRunner uses for its own timeout.
        if (initHolder.state != InitState.READY && initHolder.state != InitState.DONE) {
            final TaskResult result = new TaskResult(TaskResult.ResultStatus.FAIL, -4);
            result.message = "超时返回，请重试";
            return result;
        }
        if (!initHolder.isInitialized()) {
            final String exceptionMsg = SharedValues.get("FM_init_msg");
            // The state is READY or DONE but initialization did not succeed, so the message saved
            // under FM_init_msg is appended to the failure text.
            final TaskResult result = new TaskResult(TaskResult.ResultStatus.FAIL, -12);
            result.message = "初始化时错误：" + exceptionMsg;
            return result;
        }
        final TaskResult result = doRequest();
        return result;
    }

    @Override
    public void start() {
        TaskExecutors.executor.execute(new TimedTaskRunner(this));
    }

    @Override
    public void handleResult(TaskResult result) {
        if (result.status == TaskResult.ResultStatus.SUCCESS) {
            onSuccess(result.data);
        } else {
            onFailure(result.code, result.message);
        }
    }

    public ChannelInfo parseChannelInfo(String chargeData) throws JSONException {
        final ChannelInfo channelInfo = new ChannelInfo();
        // Null or empty input gives a ChannelInfo with no fields set, and non-empty text that is
        // not a JSON object throws JSONException; each field is set only when its key exists, so
        // {"channelCode":"x"} leaves bind untouched.
        if (!TextUtils.isEmpty(chargeData)) {
            final JSONObject chargeObj = new JSONObject(chargeData);
            if (chargeObj.has("channelCode")) {
                final String channelCode = chargeObj.optString("channelCode");
                channelInfo.channelCode = channelCode;
            }
            if (chargeObj.has("bind")) {
                final String bindInfo = chargeObj.optString("bind");
                channelInfo.bind = bindInfo;
            }
        }
        return channelInfo;
    }

}
