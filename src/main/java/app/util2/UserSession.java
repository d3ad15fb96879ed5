package app.util2;

import android.text.TextUtils;

/**
 * The signed-in user's session: token and user id, kept in MMKV ("token", "user_id") so they
 * survive a restart. Logging out clears the token field and the stored "token".
 */
public class UserSession {
    private static final UserSession INSTANCE = new UserSession();

    /** The token in memory; null until first read from storage. */
    public String token;
    public String userId;

    public static UserSession getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        if (token == null) {
            token = MmkvStore.getInstance().getString("token");
        }
        return token;
    }

    public void setToken(String token) {
        this.token = token;
        MmkvStore.getInstance().put("token", token == null ? "" : token);
    }

    public String getUserId() {
        if (userId == null) {
            userId = MmkvStore.getInstance().getString("user_id");
        }
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
        MmkvStore.getInstance().put("user_id", userId == null ? "" : userId);
    }

    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(getToken());
    }

    public boolean isLogin() {
        return isLoggedIn();
    }
}
