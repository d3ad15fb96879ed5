package app.listener;

import java.util.Map;

/**
 * Receives the result map of a bank-app payment (SUCCESS, ERRORCODE, ERRORMSG, ...) on the main
 * thread.
 */
public interface ResultListener {
    void onCallBackResult(Map<String, String> result);
}
