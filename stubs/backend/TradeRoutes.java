// Stands in for the app backend's goods, order, payment-order, wallet and withdrawal endpoints.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.BackendServer.fail;
import static backend.BackendServer.obj;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;
import static backend.BackendServer.str;

/**
 * Orders start unpaid (order_status 2) and pay orders unpaid; only BackendServer.markPaid, a
 * test's call, marks either paid. Withdrawals stay under review (status "1").
 */
class TradeRoutes {

    static final String[] ADDRESS = {"name", "phone", "province", "city", "county", "address"};

    static void install(BackendServer s) {
        State st = s.state;

        s.open("GET", "order/goods/info", r -> {
            JsonObject g = st.goods.get(r.p("goods_id"));
            if (g == null) return fail("商品不存在");
            JsonObject d = g.deepCopy();
            int sold = 0;
            for (JsonObject o : st.orders.values()) if (str(o, "goods_id").equals(str(g, "goods_id")) && o.has("paid")) sold += o.get("buy_num").getAsInt();
            d.addProperty("sales_volume", String.valueOf(sold));
            return ok(d);
        });
        s.user("GET", "order/generate", r -> {
            Object[] q = quote(st, r);
            if (q[0] instanceof String) return fail((String) q[0]);
            JsonObject g = (JsonObject) q[0], sku = (JsonObject) q[1];
            int num = (Integer) q[2];
            long price = State.parseCents(str(sku, "price")), postage = State.parseCents(str(g, "postage"));
            return ok(obj("total_money", State.money(price * num), "postage", State.money(postage), "pro_price_hui", "0.00",
                    "goods_name", str(g, "goods_name"), "goods_image", str(sku, "spec_image").isEmpty() ? str(g, "goods_image") : str(sku, "spec_image"),
                    "pay_money", State.money(price * num + postage), "fare_by_piece", "0", "buy_num", String.valueOf(num),
                    "fareBatchHint", "", "discount", obj("first_discount", "0"), "spec", spec(sku), "id", str(sku, "id"),
                    "address_status", r.user.address == null ? "0" : "1", "product_stock", sku.get("stock").getAsInt()));
        });
        s.user("POST", "order/generate", r -> {
            Object[] q = quote(st, r);
            if (q[0] instanceof String) return fail((String) q[0]);
            for (String k : ADDRESS) if (r.p(k).isEmpty()) return fail("请填写收货地址");
            JsonObject g = (JsonObject) q[0], sku = (JsonObject) q[1];
            int num = (Integer) q[2];
            long pay = State.parseCents(str(sku, "price")) * num + State.parseCents(str(g, "postage"));
            String id = st.nextId();
            JsonObject address = obj("id", st.nextId());
            for (String k : ADDRESS) address.addProperty(k, r.p(k));
            sku.addProperty("stock", sku.get("stock").getAsInt() - num);
            st.orders.put(id, obj("id", id, "user_id", r.user.id, "goods_id", str(g, "goods_id"), "sku_id", str(sku, "id"),
                    "goods_name", str(g, "goods_name"), "goods_image", str(g, "goods_image"), "sku_name", spec(sku),
                    "buy_num", num, "cents", pay, "order_number", "D" + id, "order_status", pay == 0 ? 1 : 2,
                    "addtime", State.now(), "expire_time", (State.now() + 60L * st.config.get("order_minutes").getAsInt()) * 1000,
                    "address", address));
            return ok(obj("no_need_pay", pay == 0 ? 1 : 0, "order_id", id));
        });
        s.user("GET", "order/list", r -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject o : st.orders.values()) if (str(o, "user_id").equals(r.user.id)) mine.add(0, expire(o));
            JsonArray rows = new JsonArray();
            for (JsonObject o : page(mine, r.i("page", 0), r.i("offset", 10))) {
                String money = State.money(State.cents(o));
                rows.add(obj("pay_money", money, "buy_num", String.valueOf(o.get("buy_num").getAsInt()), "id", str(o, "id"),
                        "order_number", str(o, "order_number"), "user_pay_money", o.has("paid") ? money : "0.00",
                        "goods_name", str(o, "goods_name"), "goods_image", str(o, "goods_image"),
                        "expire_time", Math.max(0, (o.get("expire_time").getAsLong() - System.currentTimeMillis()) / 1000),
                        "order_status", o.get("order_status").getAsInt(),
                        "sku_name", str(o, "sku_name")));
            }
            return ok(rows);
        });
        s.user("POST", "order/cancel", r -> {
            JsonObject o = own(st, r, "order_id");
            if (o == null) return fail("订单不存在");
            if (expire(o).get("order_status").getAsInt() != 2) return fail("该订单不能取消");
            o.addProperty("order_status", 0);
            return ok("订单已取消", null);
        });
        s.user("POST", "order/confirm", r -> {
            JsonObject o = own(st, r, "order_id");
            if (o == null) return fail("订单不存在");
            if (o.get("order_status").getAsInt() != 3) return fail("订单尚未发货");
            o.addProperty("order_status", 4);
            return ok("已确认收货", null);
        });
        s.user("POST", "order/pay/status", r -> {
            JsonObject o = own(st, r, "id");
            return o == null ? fail("订单不存在") : ok(obj("pay_status", o.has("paid") ? "1" : "0"));
        });
        s.user("GET", "order/address", r -> {
            JsonObject a = r.user.address;
            if (a == null) return ok(null);
            return ok(obj("receive_name", str(a, "name"), "receive_phone", str(a, "phone"), "receive_province", str(a, "province"),
                    "receive_city", str(a, "city"), "receive_county", str(a, "county"), "receive_address", str(a, "address")));
        });
        s.user("POST", "order/address", r -> {
            for (String k : ADDRESS) if (r.p(k).isEmpty()) return fail("请填写完整的收货信息");
            if (!AccountRoutes.isPhone(r.p("phone"))) return fail("请输入正确的手机号");
            JsonObject a = new JsonObject();
            for (String k : ADDRESS) a.addProperty(k, r.p(k));
            r.user.address = a;
            return ok("保存成功", null);
        });
        s.user("POST", "order/pay", r -> {
            JsonObject o = own(st, r, "order_id");
            if (o == null) return fail("订单不存在");
            if (expire(o).get("order_status").getAsInt() != 2) return fail("订单状态不可支付");
            return ok(payHandoff(s, r.p("type"), str(o, "id"), State.cents(o), str(o, "goods_name"), str(o, "sku_name")));
        });
        s.user("GET", "order/logistics", r -> {
            JsonObject o = own(st, r, "order_id");
            if (o == null) return fail("订单不存在");
            if (!o.has("send_time")) return fail("订单尚未发货");
            long sent = o.get("send_time").getAsLong();
            JsonObject a = o.getAsJsonObject("address");
            JsonObject memo = obj("id", str(a, "id"), "sheng", str(a, "province") + str(a, "city") + str(a, "county"), "address", str(a, "address"));
            return ok(obj("address_memo", memo, "wu_liu", str(o, "wu_liu"), "num", str(o, "num"),
                    "arrival_time", "", "trail_url", "", "remain_time", "",
                    "data", events(o, sent)));
        });

        // Membership purchase: vip_type is the plan id ("1" standard, "2" simple), or "3" to upgrade a
        // current simple membership to standard at upgrade_price.
        s.user("POST", "pay/app", r -> {
            String title, money;
            if ("3".equals(r.p("vip_type"))) {
                if (!st.isMember(r.user) || r.user.vipType != 2) return fail("仅简约版会员可升级");
                title = "升级标准版";
                money = str(st.seed.getAsJsonObject("vip"), "upgrade_price");
            } else {
                JsonObject plan = ShopRoutes.plan(st, r.p("vip_type"));
                if (plan == null) return fail("会员类型不存在");
                title = str(plan, "name");
                money = ShopRoutes.price(plan, r.user);
            }
            String id = "V" + st.nextId();
            long cents = State.parseCents(money);
            st.payOrders.put(id, obj("id", id, "user_id", r.user.id, "plan_id", r.p("vip_type"), "title", title,
                    "cents", cents, "addtime", State.now()));
            return ok(payHandoff(s, r.p("type"), id, cents, title, title));
        });
        s.user("GET", "pay/order/list", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject p : st.payOrders.values()) {
                if (!str(p, "user_id").equals(r.user.id) || !p.has("paid")) continue;
                list.add(obj("title", str(p, "title"), "addtime", BackendServer.date(p.get("addtime").getAsLong()),
                        "money", State.money(State.cents(p)), "refund", new JsonArray(), "is_expand", false));
            }
            return ok(obj("list", list));
        });
        s.user("POST", "pay/order/status", r -> {
            JsonObject p = st.payOrders.get(r.p("id"));
            if (p == null) p = st.orders.get(r.p("id"));
            if (p == null || !str(p, "user_id").equals(r.user.id)) return fail("订单不存在");
            return ok(obj("pay_status", p.has("paid") ? "1" : "0"));
        });
        s.open("GET", "pay/status", r -> {
            JsonObject c = st.seed.getAsJsonObject("pay_channels").deepCopy();
            c.add("card_list", new JsonArray());
            if (r.user != null) for (JsonElement e : c.getAsJsonArray("sort")) {
                JsonObject ch = e.getAsJsonObject();
                ch.addProperty("is_set_password", r.user.payPassword == null ? 0 : 1);
            }
            return ok(c);
        });

        // --- Withdrawal accounts and wallet ---
        // The app sends the Alipay account Base64-encoded.
        s.user("POST", "Pay/setAilAccount", r -> {
            String phone;
            try {
                phone = new String(java.util.Base64.getMimeDecoder().decode(r.p("phone")), java.nio.charset.StandardCharsets.UTF_8).trim();
            } catch (IllegalArgumentException e) {
                phone = "";
            }
            if (phone.isEmpty() || r.p("name").isEmpty()) return fail("请填写支付宝账号和姓名");
            r.user.aliAccount = obj("name", r.p("name"), "phone", phone);
            return ok("绑定成功", null);
        });
        // The WeChat auth code stands for the account's openid here.
        s.user("POST", "Pay/setWxAccount", r -> {
            if (r.p("code").isEmpty()) return fail("微信授权失败");
            r.user.wxAccount = obj("openid", r.p("code"), "nickname", r.user.nickname, "headimgurl", r.user.avatar);
            return ok("绑定成功", null);
        });
        // Kept as the user's bank_account, in the fields UserAccountEntity.BankAccount reads.
        s.user("POST", "Pay/setBankAccount", r -> {
            String[] keys = {"name", "cert_id", "card_id", "card_name", "tel_no"};
            for (String k : keys) if (r.p(k).isEmpty()) return fail("请填写完整信息");
            r.user.bankAccount = obj("name", r.p("name"), "cert_id", r.p("cert_id"), "card_id", r.p("card_id"),
                    "card_name", r.p("card_name"), "tel_no", r.p("tel_no"));
            return ok("绑定成功", null);
        });
        s.user("GET", "Pay/userAccount", r -> {
            State.User u = r.user;
            return ok(obj("ali_account", u.aliAccount, "ali_remark", u.aliAccount == null ? "未绑定" : "已绑定",
                    "bank_account", u.bankAccount, "bank_remark", u.bankAccount == null ? "未绑定" : "已绑定",
                    "channel_sort", st.seed.get("channel_sort"), "config", st.seed.get("withdraw_config"),
                    "is_set_pay_password", u.payPassword == null ? 0 : 1, "user_tel", u.phone,
                    "wx_account", u.wxAccount, "wx_remark", u.wxAccount == null ? "未绑定" : "已绑定"));
        });
        s.user("GET", "Wallet/userWallet", r -> {
            long total = 0;
            for (JsonObject b : r.user.balance) total += State.cents(b);
            return ok(obj("ali_switch", st.config.get("ali_switch").getAsInt(), "count_money", State.money(total),
                    "id", r.user.id, "wait_wallet", State.money(st.pending(r.user)), "wallet", State.money(st.wallet(r.user))));
        });
        s.user("GET", "Wallet/balanceDetail", r -> {
            List<JsonObject> list = new ArrayList<>();
            List<JsonObject> all = new ArrayList<>(r.user.balance);
            // Withdrawals are the expense side (type "2"): settled unless they failed.
            for (JsonObject w : r.user.withdrawals) all.add(obj("cents", -State.cents(w), "change_amount", "-" + str(w, "money"),
                    "describe", "提现", "status", "3".equals(str(w, "status")) ? "0" : "1", "type", "2", "addtime", str(w, "addtime"),
                    "update_time", str(w, "save_time"), "source_name", str(w, "user_name"), "source_avatar", str(w, "avatar")));
            all.sort((x, y) -> str(y, "addtime").compareTo(str(x, "addtime")));
            for (JsonObject b : all) {
                if (!r.p("type").isEmpty() && !r.p("type").equals("0") && !r.p("type").equals(str(b, "type"))) continue;
                if (!r.p("status").isEmpty() && !r.p("status").equals(str(b, "status"))) continue;
                list.add(b);
            }
            JsonArray rows = new JsonArray();
            for (JsonObject b : page(list, r.i("page", 0), r.i("offset", 10))) {
                JsonObject row = b.deepCopy();
                row.remove("cents");
                row.remove("time");
                row.remove("id");
                rows.add(row);
            }
            return ok(BackendServer.content(rows));
        });
        s.user("GET", "Wallet/WithdrawalDetailed", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject w : r.user.withdrawals) if (r.p("type").isEmpty() || r.p("type").equals("0") || r.p("type").equals(str(w, "status"))) list.add(w);
            JsonArray rows = new JsonArray();
            for (JsonObject w : page(list, r.i("page", 0), r.i("offset", 10))) {
                JsonObject row = w.deepCopy();
                row.remove("cents");
                rows.add(row);
            }
            return ok(rows);
        });
        s.user("POST", "pay/withdrawals", r -> withdraw(st, r, "1"));
        s.user("POST", "Pay/WXWithdrawals", r -> withdraw(st, r, "2"));
        s.user("POST", "Pay/bankWithdrawal", r -> withdraw(st, r, "3"));
        s.user("POST", "pay/setPayPassword", r -> {
            if (r.p("password").isEmpty()) return fail("请输入支付密码");
            if (!st.useCode(r.user.phone, r.p("code"))) return fail("验证码错误");
            r.user.payPassword = r.p("password");
            return ok("支付密码设置成功", null);
        });
        s.user("POST", "v2/Wallet/verifyPassword", r -> {
            if (r.user.payPassword == null) return fail("请先设置支付密码");
            return r.user.payPassword.equalsIgnoreCase(r.p("password")) ? ok("验证通过", null) : fail("密码错误，请重新输入");
        });
    }

    /** Goods, sku and count from goods_id, spec_id and buy_num; a String when one is wrong. */
    static Object[] quote(State st, Req r) {
        JsonObject g = st.goods.get(r.p("goods_id"));
        if (g == null) return new Object[]{"商品不存在"};
        JsonObject sku = null;
        for (JsonElement e : g.getAsJsonArray("sku")) if (str(e.getAsJsonObject(), "id").equals(r.p("spec_id"))) sku = e.getAsJsonObject();
        if (sku == null) return new Object[]{"请选择规格"};
        int num = r.i("buy_num", 0);
        if (num < 1) return new Object[]{"购买数量不正确"};
        if (num > sku.get("stock").getAsInt()) return new Object[]{"库存不足"};
        return new Object[]{g, sku, num};
    }

    /** The sku's attribute values joined as the app shows them: "A5" or "A5/红色". */
    static String spec(JsonObject sku) {
        StringBuilder b = new StringBuilder();
        for (JsonElement e : sku.getAsJsonArray("sku")) b.append(b.length() > 0 ? "/" : "").append(e.getAsString());
        return b.toString();
    }

    static JsonObject own(State st, Req r, String param) {
        JsonObject o = st.orders.get(r.p(param));
        return o != null && str(o, "user_id").equals(r.user.id) ? o : null;
    }

    /** An unpaid order past its expire_time (ms) counts as cancelled. */
    static JsonObject expire(JsonObject o) {
        if (o.get("order_status").getAsInt() == 2 && o.get("expire_time").getAsLong() < System.currentTimeMillis()) o.addProperty("order_status", 0);
        return o;
    }

    static JsonArray events(JsonObject o, long sent) {
        JsonArray list = new JsonArray();
        if (o.get("order_status").getAsInt() == 4) list.add(obj("status", "签收", "time", BackendServer.date(State.now()), "context", "已签收"));
        list.add(obj("status", "揽收", "time", BackendServer.date(sent), "context", str(o, "wu_liu") + " 已揽收，运单号 " + str(o, "num")));
        return list;
    }

    /**
     * What the app hands to the pay SDK: type "2" opens a pay page by URL, any other type goes
     * to the SDK with these order fields. Nothing here marks the order paid.
     */
    static JsonObject payHandoff(BackendServer s, String type, String orderId, long cents, String goodsName, String detail) {
        State st = s.state;
        long now = State.now();
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyyMMdd"), time = new java.text.SimpleDateFormat("yyyyMMddHHmmss");
        // The pay gateway (PayRoutes) opens the SDK's requests for this order with its token.
        String token = st.randomToken();
        JsonObject order = st.orders.containsKey(orderId) ? st.orders.get(orderId) : st.payOrders.get(orderId);
        if (order != null) order.addProperty("order_token", token);
        return obj("backNotifyUrl", s.url() + "pay/notify", "pageNotifyUrl", s.url() + "pay/notify", "goodsName", goodsName,
                "goodsDetail", detail, "mchntCd", st.cfg("mchnt_cd"), "orderAmt", String.valueOf(cents),
                "orderDate", day.format(new java.util.Date(now * 1000)), "orderId", orderId,
                "orderTmStart", time.format(new java.util.Date(now * 1000)),
                "orderTmEnd", time.format(new java.util.Date((now + 1800) * 1000)), "order_token", token,
                "self_order_id", orderId, "url", "2".equals(type) ? s.url() + "pay/page?order_id=" + orderId : "",
                "wxAppid", st.cfg("wx_appid"));
    }

    /** The page a pay-by-link hand-off opens: what is owed and whether it is paid. It takes no payment. */
    static String payPage(State st, Req r) {
        JsonObject o = st.payOrders.get(r.p("order_id"));
        if (o == null) o = st.orders.get(r.p("order_id"));
        if (o == null) return null;
        String title = o.has("title") ? str(o, "title") : str(o, "goods_name");
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>支付</title></head><body><h1>" + ShopRoutes.esc(title)
                + "</h1><p>¥" + State.money(State.cents(o)) + "</p><p>" + (o.has("paid") ? "已支付" : "待支付") + "</p></body></html>";
    }

    /** channel (and the record's pay_type) as the app numbers them: "1" Alipay, "2" WeChat, "3" bank. */
    static JsonObject withdraw(State st, Req r, String channel) {
        State.User u = r.user;
        if (u.payPassword == null) return fail("请先设置支付密码");
        if (!u.payPassword.equalsIgnoreCase(r.p("pay_password"))) return fail("密码错误，请重新输入");
        Long cents = State.parseCents(r.p("money"));
        if (cents == null || cents == 0) return fail("请输入正确的提现金额");
        JsonObject acc = account(u, channel);
        if (acc == null) return fail("请先绑定提现账户");
        String prefix = "1".equals(channel) ? "ali" : "2".equals(channel) ? "wx" : "bank";
        JsonObject cfg = st.seed.getAsJsonObject("withdraw_config");
        if (cents < State.parseCents(str(cfg, prefix + "_money_min"))) return fail("单笔最少提现" + str(cfg, prefix + "_money_min") + "元");
        if (cents > State.parseCents(str(cfg, prefix + "_money_max"))) return fail("单笔最多提现" + str(cfg, prefix + "_money_max") + "元");
        if (cents > st.wallet(u)) return fail("余额不足");
        String now = BackendServer.date(State.now());
        u.withdrawals.add(0, obj("id", st.nextId(), "detail_id", st.nextId(), "cents", cents, "money", State.money(cents),
                "user_id", u.id, "user_name", "2".equals(channel) ? str(acc, "nickname") : str(acc, "name"),
                "phone", str(acc, "phone"), "card_name", str(acc, "card_name"), "card_id", str(acc, "card_id"),
                "avatar", "2".equals(channel) ? str(acc, "headimgurl") : u.avatar, "pay_type", channel,
                "status", "1", "refuse_msg", "", "content", "", "app_content", "", "addtime", now, "save_time", now, "is_dispose", "0"));
        return ok("提现申请已提交", null);
    }

    static JsonObject account(State.User u, String channel) {
        return "1".equals(channel) ? u.aliAccount : "2".equals(channel) ? u.wxAccount : "3".equals(channel) ? u.bankAccount : null;
    }
}
