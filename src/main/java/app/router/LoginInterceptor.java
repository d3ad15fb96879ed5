/*
 * Gates router navigation on login state. Logged-in users continue to any path, while logged-out
 * users continue only to a fixed allow-list of paths and are interrupted everywhere else. The
 * class is registered as a router interceptor with priority 1.
 */
package app.router;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;

import app.util2.UserSession;

@Interceptor(name = "登录拦截器", priority = 1)
public class LoginInterceptor implements IInterceptor {
    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        String path = postcard.getPath();
        boolean isLogin = UserSession.getInstance().isLoggedIn();
        if (isLogin) {
            // 已登录，继续导航
            callback.onContinue(postcard);
        } else {
            // 未登录时，仅放行无需登录的页面
            switch (path) {
                case "/login/login":
                case "/login/register":
                case "/set/login/password":

                case "/web/view":
                case "/article/detail":
                case "/subject/detail":

                case "/home/config/douyin":
                case "/home/config/xgs":

                case "/fun/test":
                case "/nfc/writer":
                    callback.onContinue(postcard);
                    break;
                // Any path not listed above ends here; the navigation is interrupted with a null
                // exception, so no reason is attached.
                default:
                    callback.onInterrupt(null);
            }
        }
    }

    /**
     * No setup is needed because the login state is read from UserSession on each call.
     */
    @Override
    public void init(Context context) {

    }
}
