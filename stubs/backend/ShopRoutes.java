// Stands in for the app backend's shop (store page), merchant, membership-page and traffic endpoints.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.BackendServer.content;
import static backend.BackendServer.fail;
import static backend.BackendServer.obj;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;
import static backend.BackendServer.str;

class ShopRoutes {

    /** Membership kinds by vip type: 1 standard, 2 simple, 3 trial. */
    static final String[] TYPE_NAMES = {"", "标准版", "简约版", "试用"};

    /** Keys shop/save keeps as they come (strings or JSON). */
    static final String[] SAVED = {"shop_name", "shop_introduce", "shop_image", "background_image", "shop_user_bg_image",
            "shop_intro_rule", "dy_shop_store_type", "redbook_shop_store_type", "shop_store_image", "shop_store_video",
            "shop_intro_arr", "shop_keyword", "background_images", "switch_status", "dy_user_id", "dy_video_id", "dy_shop_id",
            "redbook_user_id", "baidu_id", "gaode_id", "rabbr_id", "meituan_id", "wifi_name", "wifi_password",
            "wx_crowd_image", "wx_person_image"};

    static void install(BackendServer s) {
        State st = s.state;

        s.user("GET", "shop/info", r -> ok(shopConfig(s, r.user)));
        s.user("POST", "shop/save", r -> {
            if (r.json == null) return fail("参数错误");
            if (r.json.has("shop_name") && str(r.json, "shop_name").trim().isEmpty()) return fail("请输入门店名称");
            for (String k : SAVED) if (r.json.has(k)) r.user.shop.add(k, r.json.get(k).deepCopy());
            return ok("保存成功", obj("url", previewUrl(s, r.user)));
        });

        // Merchants are the users who bound this user's invite code. status as the app's tabs: "1" member,
        // "2" lapsed, "3" on trial, "4" never paid; "0" or none lists all.
        s.user("GET", "user/shop/list", r -> ok(merchantList(s, r.user, r)));
        s.user("POST", "user/save/notes", r -> {
            State.User m = st.users.get(r.p("shop_id"));
            if (m == null || !r.user.id.equals(m.inviterId)) return fail("门店不存在");
            m.notes = obj("notes", r.p("notes"), "phone", r.p("phone"));
            return ok("保存成功", merchantList(s, r.user, r));
        });
        s.user("GET", "user/recommend/words", r -> ok(content(st.arr("recommend_words"))));
        s.user("GET", "user/vip", r -> {
            JsonObject vip = st.seed.getAsJsonObject("vip");
            JsonObject standard = plan(st, "1"), simple = plan(st, "2");
            return ok(obj("avatar", r.user.avatar, "become_due_time", r.user.memberUntil == 0 ? "" : BackendServer.date(r.user.memberUntil),
                    "invite_price", invitePrice(standard), "is_invite", r.user.inviterId == null ? 0 : 1,
                    "is_member", st.memberLeft(r.user), "is_vip", st.isMember(r.user) ? 1 : 0, "nickname", r.user.nickname,
                    "original_price", standard == null ? "" : str(standard, "money"), "simple_money", simple == null ? "" : str(simple, "money"),
                    "simple_switch", vip.get("simple_switch").getAsInt(), "upgrade_price", str(vip, "upgrade_price"),
                    "user_type", r.user.userType, "vip_banner", vip.get("vip_banner"), "vip_content", AccountRoutes.vipContent(st, r.user),
                    "vip_type", st.isMember(r.user) ? r.user.vipType : 0));
        });
        s.user("GET", "user/promotion", r -> {
            long[] income = new long[5], count = new long[5];
            for (JsonObject b : r.user.balance) {
                int[] hits = periods(b.get("time").getAsLong());
                for (int i = 0; i < 5; i++) if (hits[i == 4 ? 5 : i] == 1) { income[i] += State.cents(b); count[i]++; }
            }
            return ok(obj("income_list", periodObj(income, true), "monad_list", periodObj(count, false),
                    "wallet", State.money(st.wallet(r.user)), "wait_wallet", State.money(st.pending(r.user))));
        });
        s.user("GET", "user/drainageInfo", r -> {
            long[] n = new long[6];
            for (long[] v : r.user.visits) {
                int[] hits = periods(v[0]);
                for (int i = 0; i < 6; i++) n[i] += hits[i];
            }
            return ok(obj("today", n[0], "yesterday", n[1], "this_week", n[2], "this_month", n[3], "this_year", n[4], "count_num", n[5]));
        });
        // time_type matches a drainage_times entry: "1" today ... "5" this year, "0" all.
        s.user("GET", "user/drainageList", r -> {
            int slot = -1;
            for (JsonElement e : st.arr("drainage_times")) if (str(e.getAsJsonObject(), "type").equals(r.p("time_type"))) slot = Integer.parseInt(r.p("time_type"));
            if (slot < 0) slot = 0;
            int index = slot == 0 ? 5 : slot - 1;
            JsonArray rows = new JsonArray();
            for (JsonElement e : st.arr("modules")) {
                JsonObject m = e.getAsJsonObject();
                long n = 0;
                for (long[] v : r.user.visits) if (v[1] == Long.parseLong(str(m, "id")) && periods(v[0])[index] == 1) n++;
                rows.add(obj("icon", str(m, "app_image"), "name", str(m, "app_name"), "num", n));
            }
            return ok(obj("time", st.arr("drainage_times"), "list", rows));
        });
        s.open("GET", "user/module", r -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : st.arr("modules")) {
                JsonObject m = e.getAsJsonObject();
                rows.add(obj("id", Integer.parseInt(str(m, "id")), "app_name", str(m, "app_name"), "app_image", str(m, "app_image")));
            }
            return ok(rows);
        });
        // Shown to a merchant whose promoter asked them to join and who is not a member yet.
        s.user("GET", "user/initiate/ball", r -> {
            JsonObject plan = r.user.initiatedPlan == null ? null : plan(st, r.user.initiatedPlan);
            boolean ball = plan != null && !st.isMember(r.user);
            return ok(obj("is_ball", ball ? 1 : 0, "vip", plan == null ? null : obj("id", str(plan, "id"), "name", str(plan, "name"), "money", price(plan, r.user))));
        });
        s.user("POST", "user/initiate", r -> {
            State.User m = st.users.get(r.p("shop_id"));
            if (m == null || !r.user.id.equals(m.inviterId)) return fail("门店不存在");
            if (plan(st, r.p("id")) == null) return fail("会员类型不存在");
            m.initiatedPlan = r.p("id");
            return ok("已发起邀请", null);
        });
        s.open("GET", "user/earn/banner", r -> {
            List<JsonObject> recent = new ArrayList<>();
            for (State.User u : st.users.values()) for (JsonObject b : u.balance) recent.add(obj("t", b.get("time"), "avatar", u.avatar,
                    "content", u.nickname + " 获得收益 " + str(b, "change_amount") + " 元"));
            recent.sort((a, b) -> Long.compare(b.get("t").getAsLong(), a.get("t").getAsLong()));
            JsonArray rows = new JsonArray();
            for (JsonObject o : page(recent, 0, 20)) rows.add(obj("avatar", str(o, "avatar"), "content", str(o, "content")));
            return ok(content(rows));
        });

        s.open("GET", "bind/rule", r -> {
            JsonObject rules = st.seed.getAsJsonObject("bind_rules");
            return rules.has(r.p("type")) ? ok(rules.get(r.p("type"))) : fail("绑定说明不存在");
        });
        // The id is read from the shared link itself: its last path segment.
        s.user("POST", "bind/obtain", r -> {
            String url = r.p("url");
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("https?://[^\\s]+").matcher(url);
            if (!m.find()) return fail("未识别到链接");
            String[] segs = m.group().replaceAll("[?#].*$", "").split("/");
            String id = segs.length > 3 ? segs[segs.length - 1] : "";
            return id.isEmpty() ? fail("未识别到账号") : ok(obj("id", id));
        });
    }

    static JsonObject plan(State st, String id) {
        for (JsonElement e : st.arr("vip_plans")) if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    /** A plan's price with a bound promoter (invite_money), else its money. */
    static String invitePrice(JsonObject plan) {
        return plan == null ? "" : plan.has("invite_money") ? str(plan, "invite_money") : str(plan, "money");
    }

    /** What the user pays for the plan: the invite price once bound to a promoter, else the plan's money. */
    static String price(JsonObject plan, State.User u) {
        return u.inviterId != null ? invitePrice(plan) : str(plan, "money");
    }

    /** The merchant's status as the app's tabs number it: "1" member, "3" on trial (vip type 3), "2" lapsed, "4" never paid. */
    static String status(State st, State.User m) {
        return st.isMember(m) ? (m.vipType == 3 ? "3" : "1") : m.hadMember != 0 ? "2" : "4";
    }

    static String previewUrl(BackendServer s, State.User u) {
        return s.url() + "shop/preview?shop_id=" + u.id;
    }

    static JsonObject shopConfig(BackendServer s, State.User u) {
        JsonObject shop = u.shop, c = new JsonObject();
        for (String k : new String[]{"shop_id", "shop_num", "shop_name", "shop_image", "shop_introduce", "shop_intro_rule",
                "dy_shop_store_type", "redbook_shop_store_type", "background_image", "shop_user_bg_image"}) c.addProperty(k, str(shop, k));
        for (String k : new String[]{"shop_keyword", "background_images", "shop_intro_arr", "shop_store_video", "shop_store_image"})
            c.add(k, shop.has(k) && shop.get(k).isJsonArray() ? shop.get(k).deepCopy() : new JsonArray());
        c.addProperty("preview_url", previewUrl(s, u));
        JsonObject switches = shop.has("switch_status") && shop.get("switch_status").isJsonObject() ? shop.getAsJsonObject("switch_status") : new JsonObject();
        JsonArray modules = new JsonArray();
        for (JsonElement e : s.state.arr("modules")) {
            JsonObject m = e.getAsJsonObject();
            String content = str(shop, str(m, "content_key"));
            String title = m.has("title_key") && !str(shop, str(m, "title_key")).isEmpty() ? str(shop, str(m, "title_key")) : str(m, "module_title");
            int on = switches.has(str(m, "switch_name")) ? switches.get(str(m, "switch_name")).getAsInt() : 0;
            modules.add(obj("id", str(m, "id"), "module_title", title, "module_content", content, "app_image", str(m, "app_image"),
                    "app_name", str(m, "app_name"), "jump_url", "", "switch_name", str(m, "switch_name"), "background", "", "switch_status", on));
        }
        c.add("module", modules);
        return c;
    }

    /** The store page a customer scans to: what the shop saved. Each view is counted (module = the link it came by). */
    static String preview(BackendServer s, Req r) {
        State.User u = s.state.users.get(r.p("shop_id"));
        if (u == null) return null;
        u.visits.add(new long[]{State.now(), r.i("module", 0)});
        StringBuilder b = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(esc(str(u.shop, "shop_name"))).append("</title></head><body><h1>").append(esc(str(u.shop, "shop_name")))
                .append("</h1><p>").append(esc(str(u.shop, "shop_introduce"))).append("</p><ul>");
        for (JsonElement e : shopConfig(s, u).getAsJsonArray("module")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("switch_status").getAsInt() == 1) b.append("<li>").append(esc(str(m, "app_name"))).append(": ")
                    .append(esc(str(m, "module_content"))).append("</li>");
        }
        return b.append("</ul></body></html>").toString();
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static JsonObject merchantList(BackendServer s, State.User promoter, Req r) {
        State st = s.state;
        List<State.User> all = st.merchantsOf(promoter), shown = new ArrayList<>();
        int effective = 0, trial = 0, expired = 0;
        for (State.User m : all) {
            String status = status(st, m);
            if (st.isMember(m)) effective++;
            if ("3".equals(status)) trial++;
            if ("2".equals(status)) expired++;
            if (!r.p("name").isEmpty() && !(str(m.shop, "shop_name") + m.phone).contains(r.p("name"))) continue;
            if (!r.p("status").isEmpty() && !r.p("status").equals("0") && !r.p("status").equals(status)) continue;
            shown.add(m);
        }
        JsonArray rows = new JsonArray();
        for (State.User m : page(shown, r.i("page", 0), r.i("offset", 10))) {
            String status = status(st, m);
            // initiate_status: 0 nothing to offer (paid member), 1 a plan may be offered, 2 one was offered.
            rows.add(obj("shop_id", m.id, "shop_url", previewUrl(s, m), "shop_image", str(m.shop, "shop_image"),
                    "shop_name", str(m.shop, "shop_name").isEmpty() ? m.nickname : str(m.shop, "shop_name"),
                    "effective_time", m.memberUntil == 0 ? "" : BackendServer.date(m.memberUntil),
                    "shop_type", st.isMember(m) ? TYPE_NAMES[Math.min(m.vipType, 3)] : "",
                    "shop_status", status, "initiate_status", "1".equals(status) ? 0 : m.initiatedPlan == null ? 1 : 2, "logoff", 0,
                    "effective_content", st.isMember(m) ? "有效期至" + BackendServer.date(m.memberUntil) : "2".equals(status) ? "已过期" : "未开通",
                    "addtime", BackendServer.date(m.createdAt), "phone", m.phone,
                    "promoter_notes", m.notes == null ? obj("notes", "", "phone", "") : m.notes,
                    "status_content", "1".equals(status) ? "使用中" : "3".equals(status) ? "试用中" : "2".equals(status) ? "已过期" : "未开通"));
        }
        return obj("total_merchant", String.valueOf(all.size()), "effective_merchant", String.valueOf(effective),
                "trial_merchant", String.valueOf(trial), "expire_merchant", String.valueOf(expired),
                "shop_data", rows, "vip_list", vipList(st));
    }

    /** The plans a promoter may offer, at the price a bound merchant pays. */
    static JsonArray vipList(State st) {
        JsonArray list = new JsonArray();
        for (JsonElement e : st.arr("vip_plans")) {
            JsonObject p = e.getAsJsonObject();
            list.add(obj("id", str(p, "id"), "name", str(p, "name"), "money", invitePrice(p)));
        }
        return list;
    }

    /** Which periods an epoch second falls in: today, yesterday, this week, this month, this year, all. */
    static int[] periods(long t) {
        java.time.ZoneId zone = java.time.ZoneId.systemDefault();
        java.time.LocalDate d = java.time.Instant.ofEpochSecond(t).atZone(zone).toLocalDate(), now = java.time.LocalDate.now(zone);
        return new int[]{d.equals(now) ? 1 : 0, d.equals(now.minusDays(1)) ? 1 : 0,
                !d.isBefore(now.minusDays(now.getDayOfWeek().getValue() - 1)) && !d.isAfter(now) ? 1 : 0,
                d.getYear() == now.getYear() && d.getMonth() == now.getMonth() ? 1 : 0, d.getYear() == now.getYear() ? 1 : 0, 1};
    }

    static JsonObject periodObj(long[] v, boolean money) {
        String[] keys = {"today", "yesterday", "week", "month", "total"};
        JsonObject o = new JsonObject();
        for (int i = 0; i < 5; i++) o.addProperty(keys[i], money ? State.money(v[i]) : String.valueOf(v[i]));
        return o;
    }
}
