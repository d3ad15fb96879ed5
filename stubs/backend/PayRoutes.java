// Stands in for the pay gateway the pay SDK code sends to (device.DeviceInfo.getBaseUrl() + pay.api.PayPath).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import static backend.BackendServer.obj;
import static backend.BackendServer.str;

/**
 * Each request is a JSON object {mchnt_cd, order_id, message}: message is the request's own JSON, DES-encrypted
 * with the order_token TradeRoutes.payHandoff gave out for that order. Answers carry resp_code ("0000" success) and
 * resp_desc next to the result's fields. SMS codes go through State.issueCode like the app's own (read back with
 * BackendServer.lastCode). No payment is ever taken here: an order's order_st is "1" only after
 * BackendServer.markPaid, a test's call.
 */
class PayRoutes {

    interface Step {
        JsonObject handle(JsonObject order, JsonObject request);
    }

    static final String OK = "0000", FAIL = "9999", BAD_SMS = "8143";

    /** The few card BINs this gateway knows: prefix, bank code, bank name, card type ("1" debit, "2" credit). */
    static final String[][] BINS = {
            {"622202", "0801020000", "工商银行", "1"}, {"622848", "0801030000", "农业银行", "1"},
            {"601382", "0801040000", "中国银行", "1"}, {"621700", "0801050000", "建设银行", "1"},
            {"436742", "0801050000", "建设银行", "2"}, {"622588", "0803080000", "招商银行", "1"},
            {"439225", "0803080000", "招商银行", "2"}};

    final BackendServer server;
    final State st;
    /** Cards whose holder details came with an SMS request, by card number. */
    final Map<String, JsonObject> cards = new HashMap<>();

    PayRoutes(BackendServer server) {
        this.server = server;
        this.st = server.state;
    }

    static void install(BackendServer s) {
        PayRoutes p = new PayRoutes(s);
        p.route("gateway/order", p::order);
        p.route("gateway/query", (o, m) -> answer(OK, "成功", p.state(o)));
        p.route("gateway/pay", p::pay);
        p.route("gateway/quick/sms", (o, m) -> p.sms(o, m, null));
        p.route("gateway/quick/confirm", (o, m) -> p.sms(o, m, null));
        p.route("gateway/quick/order", (o, m) -> p.sms(o, m, obj("page_url", s.url() + "pay/page?order_id=" + str(o, "id"),
                "page_map", obj("epccGwMsg", ""))));
        p.route("gateway/instal/sms", (o, m) -> str(m, "instal_num").isEmpty() ? answer(FAIL, "请选择分期期数", null) : p.sms(o, m, null));
        p.route("gateway/quick/bind", p::bind);
        p.route("gateway/instal/bind", p::bind);
        p.route("gateway/card/bin", (o, m) -> bin(str(m, "card_no")));
    }

    /** Opens the request: the order must be one handed to the pay SDK, and message must open with its token. */
    void route(String path, Step step) {
        server.open("POST", path, r -> {
            JsonObject outer = r.json == null ? new JsonObject() : r.json;
            JsonObject order = st.orders.get(str(outer, "order_id"));
            if (order == null) order = st.payOrders.get(str(outer, "order_id"));
            if (order == null || !order.has("order_token")) return answer(FAIL, "订单不存在", null);
            if (!st.cfg("mchnt_cd").equals(str(outer, "mchnt_cd"))) return answer(FAIL, "商户号不符", null);
            JsonObject request = decrypt(str(outer, "message"), str(order, "order_token"));
            if (request == null || !str(outer, "order_id").equals(str(request, "order_id"))) return answer(FAIL, "报文解密失败", null);
            return step.handle(order, request);
        });
    }

    /** The cashier: the pay modes on offer and the payer's cards. */
    JsonObject order(JsonObject o, JsonObject m) {
        if (m.has("order_amt") && !String.valueOf(State.cents(o)).equals(str(m, "order_amt"))) return answer(FAIL, "订单金额不符", null);
        JsonArray rates = new JsonArray();
        for (String n : new String[]{"3", "6", "12"}) rates.add(obj("instal_num", n));
        JsonArray modes = new JsonArray();
        modes.add(obj("paymodeCd", "AppQuickPay", "paymodeNm", "快捷支付", "bankName", "银行卡", "paymodeDesc", "储蓄卡、信用卡",
                "checkFlag", "1", "bankInfo", obj("card_no", "")));
        modes.add(obj("paymodeCd", "InstalPay", "paymodeNm", "信用卡分期", "bankName", "信用卡分期", "checkFlag", "",
                "bankInfo", obj("card_no", "", "rate_list", rates)));
        modes.add(obj("paymodeCd", "WxMiniProgram", "paymodeNm", "微信支付", "checkFlag", ""));
        modes.add(obj("paymodeCd", "AliPay", "paymodeNm", "支付宝", "checkFlag", ""));
        JsonArray list = new JsonArray();
        for (JsonObject c : cards.values()) {
            if (!str(c, "user_id").equals(str(o, "user_id"))) continue;
            String no = str(c, "card_no");
            list.add(obj("card_no", "****" + no.substring(no.length() - 4), "card_nm", str(c, "card_nm")));
        }
        return answer(OK, "成功", obj("paymode_list", modes, "card_list", list));
    }

    /** Pays: a card pay needs the SMS code sent to the card's phone. The answer is the order's state, as it is: success only when paid. */
    JsonObject pay(JsonObject o, JsonObject m) {
        JsonObject card = new JsonObject();
        try {
            card = JsonParser.parseString(str(m, "order_json")).getAsJsonObject();
        } catch (RuntimeException ignored) {
            // no order_json: nothing card-specific
        }
        if (card.has("card_no") && !st.useCode(str(card, "mobile"), str(card, "sms_code"))) {
            return answer(BAD_SMS, "短信验证码错误或已失效", null);
        }
        boolean paid = o.has("paid");
        return answer(paid ? OK : FAIL, paid ? "成功" : "订单未支付", state(o));
    }

    /** Takes the card holder's details, keeps the card and sends an SMS code to the phone. */
    JsonObject sms(JsonObject o, JsonObject m, JsonObject extra) {
        String no = str(m, "card_no"), phone = str(m, "mobile_no");
        if (!no.matches("\\d{10,19}")) return answer(FAIL, "请输入正确卡号", null);
        if (str(m, "user_name").isEmpty() || str(m, "cert_no").isEmpty()) return answer(FAIL, "请填写持卡人姓名和身份证号", null);
        if (!AccountRoutes.isPhone(phone)) return answer(FAIL, "请输入正确的手机号", null);
        String[] bin = known(no);
        cards.put(no, obj("card_no", no, "user_id", str(o, "user_id"), "user_name", str(m, "user_name"),
                "cert_no", str(m, "cert_no"), "mobile", phone, "card_nm", bin == null ? "银行卡" : bin[2]));
        st.issueCode(phone);
        return answer(OK, "短信已发送", extra);
    }

    /** Whether the card was used before by the order's payer, and its holder. */
    JsonObject bind(JsonObject o, JsonObject m) {
        JsonObject c = cards.get(str(m, "card_no"));
        if (c == null || !str(c, "user_id").equals(str(o, "user_id"))) return answer(OK, "成功", obj("card_st", "0"));
        return answer(OK, "成功", obj("card_st", "1", "user_name", str(c, "user_name"), "cert_no", str(c, "cert_no")));
    }

    static JsonObject bin(String no) {
        if (!no.matches("\\d{10,19}")) return answer(FAIL, "请输入正确卡号", null);
        String[] b = known(no);
        if (b == null) return answer(FAIL, "暂不支持该银行卡", null);
        return answer(OK, "成功", obj("ins_cd", b[1], "card_nm", b[2], "card_type", b[3]));
    }

    static String[] known(String no) {
        for (String[] b : BINS) if (no.startsWith(b[0])) return b;
        return null;
    }

    JsonObject state(JsonObject o) {
        return obj("mchnt_cd", st.cfg("mchnt_cd"), "order_id", str(o, "id"), "order_amt", String.valueOf(State.cents(o)), "order_st", o.has("paid") ? "1" : "0");
    }

    static JsonObject answer(String code, String desc, JsonObject fields) {
        JsonObject a = fields == null ? new JsonObject() : fields.deepCopy();
        a.addProperty("resp_code", code);
        a.addProperty("resp_desc", desc);
        return a;
    }

    /** DES/ECB/PKCS5Padding, key = the token's first 8 UTF-8 bytes (zero-padded), Base64 text; null when it won't open. */
    static JsonObject decrypt(String message, String token) {
        try {
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Arrays.copyOf(token.getBytes(StandardCharsets.UTF_8), 8), "DES"));
            String json = new String(cipher.doFinal(Base64.getDecoder().decode(message)), StandardCharsets.UTF_8);
            JsonElement e = JsonParser.parseString(json);
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (Exception e) {
            return null;
        }
    }
}
