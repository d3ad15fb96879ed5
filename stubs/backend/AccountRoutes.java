// Stands in for the app backend's login, user and invite endpoints.
package backend;

import com.google.gson.JsonObject;

import static backend.BackendServer.envelope;
import static backend.BackendServer.fail;
import static backend.BackendServer.obj;
import static backend.BackendServer.ok;

class AccountRoutes {

    static boolean isPhone(String s) {
        return s.matches("1\\d{10}");
    }

    static void install(BackendServer s) {
        State st = s.state;

        // type "1" asks a code to register, refused for a known phone; no type asks one to log in or
        // to bind WeChat (which may register), so any phone gets it and login/phone/code answers 888.
        s.open("POST", "login/send/code", r -> {
            String phone = r.p("phone");
            if (!isPhone(phone)) return fail("请输入正确的手机号");
            if ("1".equals(r.p("type")) && st.byPhone(phone) != null) return fail("该手机号已注册，请直接登录");
            st.issueCode(phone);
            return ok("验证码已发送", null);
        });
        s.open("POST", "user/password/send", r -> {
            String phone = r.p("phone").isEmpty() && r.user != null ? r.user.phone : r.p("phone");
            if (!isPhone(phone)) return fail("请输入正确的手机号");
            st.issueCode(phone);
            return ok("验证码已发送", null);
        });

        // type "2" registers (password already hashed by the app, identifier = invite code); else logs in by code.
        s.open("POST", "login/phone/code", r -> {
            String phone = r.p("phone");
            if (!isPhone(phone)) return fail("请输入正确的手机号");
            State.User u = st.byPhone(phone);
            boolean register = "2".equals(r.p("type"));
            if (register && u != null) return fail("该手机号已注册，请直接登录");
            if (!register && u == null) return envelope(BackendServer.NOT_REGISTERED, "请先注册", null);
            if (!st.useCode(phone, r.p("code"))) return fail("验证码错误");
            if (register) u = st.register(phone, r.p("password"), r.p("identifier"));
            return ok("登录成功", loginInfo(st, u, register, register ? "2" : "1"));
        });
        s.open("POST", "login/phone/password", r -> {
            State.User u = st.byPhone(r.p("phone"));
            if (u == null) return envelope(BackendServer.NOT_REGISTERED, "请先注册", null);
            if (u.password == null) return fail("尚未设置密码，请用验证码登录");
            if (!u.password.equalsIgnoreCase(r.p("password"))) return fail("密码错误");
            return ok("登录成功", loginInfo(st, u, false, "3"));
        });
        // The WeChat auth code stands for the account's openid here.
        s.open("POST", "login/wx/empower", r -> {
            String openid = r.p("code");
            if (openid.isEmpty()) return fail("授权失败");
            State.User u = st.byOpenid(openid);
            if (u == null) return ok(obj("user_tel", 0, "openid", openid));
            return ok(obj("user_tel", 1, "openid", openid, "token", st.login(u), "user_id", u.id));
        });
        s.open("POST", "login/wx/bind", r -> {
            String phone = r.p("phone"), openid = r.p("openid");
            if (!isPhone(phone) || openid.isEmpty()) return fail("参数错误");
            State.User other = st.byOpenid(openid);
            State.User u = st.byPhone(phone);
            if (other != null && other != u) return fail("该微信已绑定其他手机号");
            if (!st.useCode(phone, r.p("code"))) return fail("验证码错误");
            boolean register = u == null;
            if (register) u = st.register(phone, null, r.p("invite_code"));
            u.openid = openid;
            return ok("登录成功", loginInfo(st, u, register, "4"));
        });
        s.open("POST", "user/save/password", r -> {
            State.User u = st.byPhone(r.p("phone"));
            if (u == null) return envelope(BackendServer.NOT_REGISTERED, "请先注册", null);
            if (r.p("password").isEmpty()) return fail("请输入密码");
            if (!st.useCode(u.phone, r.p("code"))) return fail("验证码错误");
            u.password = r.p("password");
            return ok("密码设置成功", null);
        });
        s.user("GET", "login/logout", r -> {
            st.tokens.values().removeIf(id -> id.equals(r.user.id));
            return ok("已退出登录", null);
        });
        s.user("GET", "login/logoff", r -> {
            st.tokens.values().removeIf(id -> id.equals(r.user.id));
            st.users.remove(r.user.id);
            return ok("账号已注销", null);
        });

        s.user("GET", "user/intel", r -> ok(userInfo(st, r.user)));
        s.user("POST", "user/update/phone", r -> {
            String phone = r.p("phone");
            if (!isPhone(phone)) return fail("请输入正确的手机号");
            if (st.byPhone(phone) != null) return fail("该手机号已被使用");
            if (!st.useCode(phone, r.p("code"))) return fail("验证码错误");
            r.user.phone = phone;
            return ok("手机号已修改", null);
        });
        s.user("POST", "user/update/phone/verify", r ->
                st.useCode(r.user.phone, r.p("code")) ? ok("验证通过", null) : fail("验证码错误"));
        s.user("POST", "user/update/name", r -> {
            String name = r.p("name");
            if (name.isEmpty() || name.length() > 20) return fail("昵称需为1-20个字");
            r.user.nickname = name;
            return ok("修改成功", null);
        });
        s.user("POST", "user/update/avatar", r -> {
            if (r.p("avatar").isEmpty()) return fail("请选择头像");
            r.user.avatar = r.p("avatar");
            return ok("修改成功", null);
        });
        s.user("GET", "user/invite", r -> ok(obj(
                "content", st.cfg("invite_content"), "download_url", st.cfg("download_url"),
                "identifier", r.user.identifier, "image", "", "images", st.config.get("invite_images"),
                "income_desc", st.cfg("invite_income_desc"), "share_description", st.cfg("share_description"),
                "share_logo", st.cfg("share_logo"), "share_title", st.cfg("share_title"))));
        s.open("GET", "user/userAvatar", r -> ok(BackendServer.content(st.config.getAsJsonArray("avatars"))));
        s.user("POST", "bind/invite", r -> {
            State.User inviter = st.byIdentifier(r.p("code"));
            if (inviter == null) return fail("邀请码不存在");
            if (inviter == r.user) return fail("不能绑定自己的邀请码");
            if (r.user.inviterId != null) return fail("已绑定过邀请码");
            r.user.inviterId = inviter.id;
            return ok("绑定成功", null);
        });
    }

    static JsonObject loginInfo(State st, State.User u, boolean register, String loginType) {
        return obj("register", register ? 1 : 0, "login_type", loginType, "token", st.login(u),
                "user_id", u.id, "user_type", u.userType);
    }

    static JsonObject userInfo(State st, State.User u) {
        State.User inviter = u.inviterId == null ? null : st.users.get(u.inviterId);
        int total = 0, effective = 0, expired = 0, trial = 0;
        for (State.User m : st.merchantsOf(u)) {
            total++;
            String status = ShopRoutes.status(st, m);
            if (st.isMember(m)) effective++;
            if ("3".equals(status)) trial++;
            if ("2".equals(status)) expired++;
        }
        long today = 0, all = 0, dayStart = State.now() - State.now() % 86400;
        for (JsonObject b : u.balance) {
            all += State.cents(b);
            if (b.get("time").getAsLong() >= dayStart) today += State.cents(b);
        }
        JsonObject standard = ShopRoutes.plan(st, "1");
        return obj("avatar", u.avatar, "customer_service_code", st.cfg("customer_service_code"),
                "customer_service_tel", st.cfg("customer_service_tel"), "effective_merchant", String.valueOf(effective),
                "expire_merchant", String.valueOf(expired), "first_discount", 0.0, "identifier", u.identifier,
                "invite_price", ShopRoutes.invitePrice(standard), "is_invite", inviter == null ? 0 : 1,
                "is_member", st.memberLeft(u), "is_vip", st.isMember(u) ? 1 : 0, "nickname", u.nickname,
                "original_price", standard == null ? "" : BackendServer.str(standard, "money"), "phone", u.phone,
                "promoter_phone", inviter == null ? "" : inviter.phone, "share_description", st.cfg("share_description"),
                "share_logo", st.cfg("share_logo"), "share_title", st.cfg("share_title"),
                "share_url", st.cfg("download_url") + "?invite=" + u.identifier,
                "shop_image", BackendServer.str(u.shop, "shop_image"), "today_money", State.money(today),
                "total_merchant", String.valueOf(total), "total_money", State.money(all), "trial_merchant", String.valueOf(trial),
                "user_id", u.id, "user_type", u.userType, "vip_banner", st.seed.getAsJsonObject("vip").get("vip_banner"),
                "vip_content", vipContent(st, u),
                "vip_type", st.isMember(u) ? u.vipType : 0, "wait_wallet", State.money(st.pending(u)),
                "wallet", st.wallet(u) / 100.0, "withdrawal_switch", 1, "is_shop", u.shop.has("shop_name") ? 1 : 0,
                "goods_id", st.cfg("stand_goods_id"), "liteMemberPurchase", st.isMember(u) && u.vipType == 2 ? 1 : 0);
    }

    /** The membership line under the user's name: a trial's days left (as "试用中（7日）"), the end date, lapsed, or the offer. */
    static String vipContent(State st, State.User u) {
        if (st.isMember(u) && u.vipType == 3) return "试用中（" + (st.memberLeft(u) + 86399) / 86400 + "日）";
        if (st.isMember(u)) return "有效期至" + BackendServer.date(u.memberUntil).substring(0, 10);
        if (u.hadMember != 0) return "会员已过期";
        return BackendServer.str(st.seed.getAsJsonObject("vip"), "vip_content");
    }
}
