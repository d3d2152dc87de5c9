/*
 * Stands in for the app backend's data: the state that the HTTP API stand-in (ApiServer) and the
 * game socket stand-in (GameSocketServer) share in one process. It is read from seed.json and kept
 * in memory as fastjson objects: the one account with its session, balances (coin, diamond, score)
 * and their logs, addresses, prizes, orders, game records, feedback tickets, notifications,
 * missions, likes and claims. Other players ("players" in the seed) are signed in elsewhere: they
 * can only join rooms on the game socket with their own token and coins. Every method locks the
 * store, so HTTP and socket threads see one consistent state; a write is visible to the next read.
 * What the HTTP side does that the socket side must push (a room taken off sale, a paid lease)
 * goes through event(), which GameSocketServer listens to.
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public final class Store {
    /** Game currencies as the app's game_option.game_currency names them. */
    public static final int COIN = 1, DIAMOND = 3;

    private final JSONObject db;
    private String token;
    private int seq = 1000;
    private int tokenSeq = 0;
    private final Set<String> claimed = new HashSet<>();
    private volatile java.util.function.BiConsumer<String, JSONObject> events = (name, params) -> { };

    Store(JSONObject seed) {
        this.db = seed;
        for (String k : new String[]{"addresses", "prizes", "exchanged", "orders", "records", "coin_log",
                "diamond_log", "score_log", "charge_log", "charge_orders", "feedback", "history_rooms"}) {
            if (db.getJSONArray(k) == null) db.put(k, new JSONArray());
        }
        for (Object o : arr("addresses")) seq = Math.max(seq, ((JSONObject) o).getIntValue("user_address_id"));
    }

    /** Reads the seed file from the class path. */
    static JSONObject loadSeed() {
        try (InputStream in = Store.class.getResourceAsStream("/stubserver/seed.json")) {
            if (in == null) throw new IllegalStateException("/stubserver/seed.json is not on the class path");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return JSON.parseObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- plumbing

    /** The whole mutable data tree. Tests may change seed content here (lock on the store). */
    public JSONObject db() { return db; }

    public synchronized JSONArray arr(String key) {
        JSONArray a = db.getJSONArray(key);
        if (a == null) { a = new JSONArray(); db.put(key, a); }
        return a;
    }

    public synchronized JSONObject obj(String key) {
        JSONObject o = db.getJSONObject(key);
        if (o == null) { o = new JSONObject(); db.put(key, o); }
        return o;
    }

    synchronized int nextId() { return ++seq; }

    static long now() { return System.currentTimeMillis() / 1000; }

    static String fmt(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(seconds * 1000));
    }

    /** A deep copy, so a response never shares objects with the state. */
    static JSONObject copy(JSONObject o) {
        return o == null ? null : JSON.parseObject(JSON.toJSONString(o, SerializerFeature.DisableCircularReferenceDetect));
    }

    static JSONArray copy(JSONArray a) {
        return a == null ? new JSONArray() : JSON.parseArray(JSON.toJSONString(a, SerializerFeature.DisableCircularReferenceDetect));
    }

    // ---------------------------------------------------------------- account and session

    public synchronized JSONObject account() { return obj("account"); }

    public synchronized String uid() { return account().getString("id"); }

    public synchronized String token() { return token; }

    public synchronized boolean signedIn() { return token != null; }

    /** Checks account name, phone or e-mail with the password; returns a new token or null. */
    synchronized String login(String login, String password) {
        JSONObject a = account();
        if (login == null || password == null) return null;
        boolean known = login.equals(a.getString("account")) || login.equals(a.getString("mobile"))
                || login.equals(a.getString("email")) || login.equals(a.getString("id"));
        if (!known || a.getBooleanValue("deleted")) return null;
        if (!password.equals(a.getString("password")) && !password.equals(a.getString("sms_code"))) return null;
        return newSession();
    }

    /** Sign-in through a third party (Google, Facebook, WeChat): the token is trusted as the seed account's. */
    synchronized String loginTrusted() {
        if (account().getBooleanValue("deleted")) return null;
        return newSession();
    }

    private String newSession() {
        tokenSeq++;
        token = "tk" + Long.toHexString(System.nanoTime()) + tokenSeq;
        return token;
    }

    public synchronized boolean check(String uid, String tok) {
        return token != null && tok != null && token.equals(tok) && uid != null && uid.equals(uid());
    }

    public synchronized void logout() { token = null; }

    /** The signed-in account or another player ("players" in the seed), by id; null if unknown. */
    synchronized JSONObject person(String uid) {
        if (uid == null) return null;
        if (uid.equals(uid())) return account();
        return ApiServer.find(arr("players"), "id", uid);
    }

    /** A game socket sign-in: the account's session, or another player's own token. */
    synchronized boolean checkPlayer(String uid, String tok) {
        if (check(uid, tok)) return true;
        JSONObject p = uid == null || uid.equals(uid()) ? null : person(uid);
        return p != null && tok != null && tok.equals(p.getString("token"));
    }

    /** Takes a game's cost from the account (with its log) or from another player's own balance. */
    synchronized boolean spendAs(String uid, int currency, int amount, String reason) {
        if (uid == null || uid.equals(uid())) return spend(currency, amount, reason);
        JSONObject p = person(uid);
        String key = currency == DIAMOND ? "diamond" : "coin";
        if (p == null || amount < 0 || p.getIntValue(key) < amount) return false;
        p.put(key, p.getIntValue(key) - amount);
        return true;
    }

    /** Hands an event of the HTTP side to the game socket (which pushes it to the room). */
    void event(String name, JSONObject params) { events.accept(name, params); }

    void onEvent(java.util.function.BiConsumer<String, JSONObject> listener) { events = listener; }

    /** The user as User.getBaseInfo and the sign-in answers give it. */
    synchronized JSONObject userInfo() {
        JSONObject a = account();
        JSONObject u = new JSONObject(true);
        for (String k : new String[]{"id", "user_nicename", "avatar", "avatar_thumb", "sex", "signature", "birthday",
                "mobile", "email", "repairman", "live_auto_switch", "mainland"}) u.put(k, a.get(k));
        u.put("user_login", a.getString("account"));
        u.put("coin", a.getIntValue("coin"));
        u.put("diamond", a.getIntValue("diamond"));
        u.put("score", a.getIntValue("score"));
        JSONObject acc = new JSONObject(true);
        acc.put("coins", a.getIntValue("coin"));
        acc.put("diamond", a.getIntValue("diamond"));
        acc.put("scores", a.getIntValue("score"));
        u.put("account", acc);
        u.put("noble", copy(a.getJSONObject("noble")));
        u.put("vip_member", copy(a.getJSONObject("vip_member")));
        JSONArray honor = new JSONArray();
        int worn = a.getIntValue("honorary_title_id");
        for (Object o : arr("honorary_titles")) {
            JSONObject t = (JSONObject) o;
            if (t.getIntValue("has") != 1) continue;
            JSONObject h = new JSONObject(true);
            h.put("honorary_title_id", t.getIntValue("honorary_title_id"));
            h.put("title", t.getString("title"));
            h.put("icon", t.getString("icon"));
            h.put("decoration", t.getIntValue("honorary_title_id") == worn ? 1 : 0);
            honor.add(h);
        }
        u.put("honorrary", honor);
        u.put("list", copy(arr("user_menu")));
        return u;
    }

    // ---------------------------------------------------------------- balances

    public synchronized int coin() { return account().getIntValue("coin"); }
    public synchronized int diamond() { return account().getIntValue("diamond"); }
    public synchronized int score() { return account().getIntValue("score"); }

    public synchronized int balance(int currency) { return currency == DIAMOND ? diamond() : coin(); }

    /** Takes amount from the currency's balance; false (and no change) when it is too low. */
    public synchronized boolean spend(int currency, int amount, String reason) {
        if (amount < 0 || balance(currency) < amount) return false;
        add(currency == DIAMOND ? "diamond" : "coin", -amount, reason);
        return true;
    }

    /** Adds (or with a negative amount takes) coin, diamond or score and writes the log line. */
    public synchronized void add(String what, int amount, String reason) {
        JSONObject a = account();
        int balance = a.getIntValue(what) + amount;
        a.put(what, balance);
        if (amount == 0) return;
        long t = now();
        JSONObject l = new JSONObject(true);
        l.put("id", String.valueOf(nextId()));
        l.put("uid", uid());
        l.put("num", (amount > 0 ? "+" : "") + amount);
        // The record lists read the change in totalcoin (coins) or in the currency's field, and its sign from type.
        l.put("type", amount > 0 ? "income" : "expend");
        l.put("action", reason);
        l.put("action_name", reason);
        l.put("name", reason);
        l.put("reason", reason);
        l.put("tip", reason);
        l.put("balance", String.valueOf(balance));
        l.put("totalcoin", String.valueOf(amount));
        l.put(what, String.valueOf(amount));
        l.put("addtime", String.valueOf(t));
        l.put("created_at", fmt(t));
        l.put("datetime", fmt(t));
        l.put("isdel", "0");
        arr(what.equals("coin") ? "coin_log" : what.equals("diamond") ? "diamond_log" : "score_log").add(0, l);
    }

    /** The balances as the game socket's replies and pushes carry them, in both spellings. */
    public synchronized JSONObject balances() {
        JSONObject b = new JSONObject(true);
        b.put("user_coins", coin());
        b.put("user_diamond", diamond());
        b.put("user_scores", score());
        b.put("user_score", score());
        b.put("userCoins", coin());
        b.put("userDiamond", diamond());
        b.put("userScores", score());
        return b;
    }

    /** True the first time a key is claimed (rank rewards, likes, activity rewards). */
    synchronized boolean claimOnce(String key) { return claimed.add(key); }

    synchronized boolean claimed(String key) { return claimed.contains(key); }

    // ---------------------------------------------------------------- rooms

    public synchronized JSONObject room(String id) {
        for (Object o : arr("rooms")) if (((JSONObject) o).getString("id").equals(id)) return (JSONObject) o;
        return null;
    }

    static boolean isClaw(JSONObject room) {
        String m = room.getString("machine");
        return "wawaji".equals(m) || "ufo".equals(m);
    }

    /** The coin pushers (candy and gold): what they win is paid in points. */
    static boolean isPusher(JSONObject room) {
        String m = room.getString("machine");
        return "baking".equals(m) || "gold".equals(m);
    }

    synchronized void visited(String roomId) {
        JSONArray h = arr("history_rooms");
        h.remove(roomId);
        h.add(0, roomId);
    }

    // ---------------------------------------------------------------- games, prizes, orders

    /** Starts a game record for the room; the caller has already charged the first cost. */
    public synchronized JSONObject startRecord(JSONObject room, int cost) {
        long t = now();
        JSONObject r = new JSONObject(true);
        r.put("id", String.valueOf(nextId()));
        r.put("roomid", room.getString("id"));
        r.put("machine", room.getString("machine"));
        r.put("uid", uid());
        r.put("iswin", "0");
        r.put("addtime", String.valueOf(t));
        r.put("created_at", fmt(t));
        r.put("coin", String.valueOf(room.getIntValue("currency") == DIAMOND ? 0 : cost));
        r.put("diamond", String.valueOf(room.getIntValue("currency") == DIAMOND ? cost : 0));
        r.put("payment_coins", String.valueOf(cost));
        r.put("result_coins", "0");
        r.put("result_score", "0");
        r.put("result_diamond", "0");
        r.put("name", room.getString("title"));
        r.put("room_thumb", room.getString("thumb"));
        r.put("goods_name", room.getString("prize_name"));
        r.put("status", "0");
        r.put("isdel", "0");
        r.put("feedback_status", "0");
        arr("records").add(0, r);
        visited(room.getString("id"));
        return r;
    }

    /** Adds to a running record's payment when more coins go in. */
    public synchronized void addPayment(JSONObject record, int cost) {
        record.put("payment_coins", String.valueOf(record.getIntValue("payment_coins") + cost));
        String key = "0".equals(record.getString("diamond")) ? "coin" : "diamond";
        record.put(key, String.valueOf(record.getIntValue(key) + cost));
    }

    /**
     * Ends a game: a claw win keeps a prize for the user; a score reward is credited. Missions
     * waiting for a game or a win become claimable.
     */
    public synchronized JSONObject finishRecord(JSONObject record, JSONObject room, boolean win, int rewardScore) {
        record.put("iswin", win ? "1" : "0");
        record.put("status", "1");
        record.put("quit_time", String.valueOf(now()));
        JSONObject prize = null;
        if (win && isClaw(room)) {
            prize = new JSONObject(true);
            prize.put("id", String.valueOf(nextId()));
            prize.put("toyrecordid", record.getString("id"));
            prize.put("roomid", room.getString("id"));
            prize.put("name", room.getString("prize_name"));
            prize.put("thumb", room.getString("prize_thumb"));
            prize.put("coin_exchange", String.valueOf(room.getIntValue("prize_coin_exchange")));
            prize.put("diamond_exchange", room.getIntValue("prize_diamond_exchange"));
            prize.put("score_exchange", String.valueOf(room.getIntValue("prize_score_exchange")));
            prize.put("postage", "Free shipping");
            prize.put("doll_des", room.getString("prize_name"));
            prize.put("doll_size", "20cm");
            prize.put("addtime", String.valueOf(now()));
            prize.put("datetime", fmt(now()));
            arr("prizes").add(0, prize);
            record.put("coin_exchange", prize.getString("coin_exchange"));
            record.put("diamond_exchange", String.valueOf(prize.getIntValue("diamond_exchange")));
        }
        if (rewardScore > 0) {
            add("score", rewardScore, "Won in " + room.getString("title"));
            record.put("result_score", String.valueOf(rewardScore));
        }
        completeMissions("5");      // the app's mission event code for playing a game
        if (win) completeMissions("13");
        return prize;
    }

    synchronized JSONObject prize(String id) {
        for (Object o : arr("prizes")) if (((JSONObject) o).getString("id").equals(id)) return (JSONObject) o;
        return null;
    }

    /** Exchanges a kept prize for coins ("coin") or diamonds ("diamond"); false if it is not kept. */
    public synchronized boolean exchangePrize(String id, String into) {
        JSONObject p = prize(id);
        if (p == null) return false;
        arr("prizes").remove(p);
        int amount = "diamond".equals(into) ? p.getIntValue("diamond_exchange") : p.getIntValue("coin_exchange");
        add(into, amount, "Exchanged " + p.getString("name"));
        JSONObject e = copy(p);
        e.put("exchanged_into", into);
        e.put("exchanged_amount", amount);
        e.put("datetime", fmt(now()));
        arr("exchanged").add(0, e);
        return true;
    }

    /** Ships kept prizes to an address: each becomes an order waiting to be sent (status 1). */
    public synchronized JSONArray shipPrizes(String ids, JSONObject address) {
        JSONArray made = new JSONArray();
        for (String id : ids.split(",")) {
            JSONObject p = prize(id.trim());
            if (p == null) continue;
            arr("prizes").remove(p);
            JSONObject o = newOrder(p.getString("name"), p.getString("thumb"), address, "1");
            o.put("toyrecordid", p.getString("toyrecordid"));
            o.put("roomid", p.getString("roomid"));
            o.put("doll_des", p.getString("doll_des"));
            o.put("doll_size", p.getString("doll_size"));
            made.add(o);
        }
        return made;
    }

    synchronized JSONObject newOrder(String name, String thumb, JSONObject address, String orderType) {
        long t = now();
        JSONObject o = new JSONObject(true);
        o.put("id", String.valueOf(nextId()));
        o.put("orderno", "OD" + t + seq);
        o.put("uid", uid());
        o.put("status", "1");
        o.put("shipping_status", "0");
        o.put("order_type", orderType);
        o.put("type", orderType);
        o.put("name", name);
        o.put("thumb", thumb);
        o.put("addtime", String.valueOf(t));
        o.put("addtime_format", fmt(t));
        o.put("isdel", "0");
        o.put("is_virtual", "0");
        o.put("express_name", "");
        o.put("express_nums", "");
        o.put("cost", "0");
        o.put("spend_score", "0");
        o.put("spend_diamond", "0");
        if (address != null) {
            o.put("contacts", address.getString("consignee"));
            o.put("mobile", address.getString("contact"));
            o.put("province", address.getString("province_text"));
            o.put("city", address.getString("city_text"));
            o.put("addr", address.getString("county_text") + " " + address.getString("address_detail"));
            o.put("zipcode", address.getString("zipcode"));
        }
        JSONArray track = new JSONArray();
        JSONObject step = new JSONObject(true);
        step.put("context", "Order placed");
        step.put("state", 1);
        step.put("time", fmt(t));
        track.add(step);
        o.put("order_track", track);
        arr("orders").add(0, o);
        return o;
    }

    public synchronized JSONObject order(String id) {
        for (Object o : arr("orders")) if (((JSONObject) o).getString("id").equals(id)) return (JSONObject) o;
        return null;
    }

    /** The warehouse sends an order (status 1 to 2), as the back office would. */
    public synchronized boolean sendOrder(String id, String expressName, String expressNo) {
        JSONObject o = order(id);
        if (o == null || !"1".equals(o.getString("status"))) return false;
        long t = now();
        o.put("status", "2");
        o.put("shipping_status", "1");
        o.put("express_name", expressName);
        o.put("express_nums", expressNo);
        o.put("sendtime", String.valueOf(t));
        o.put("sendtime_format", fmt(t));
        JSONObject step = new JSONObject(true);
        step.put("context", "Sent with " + expressName + " " + expressNo);
        step.put("state", 2);
        step.put("time", fmt(t));
        o.getJSONArray("order_track").add(0, step);
        return true;
    }

    // ---------------------------------------------------------------- addresses

    public synchronized JSONObject address(int id) {
        for (Object o : arr("addresses")) if (((JSONObject) o).getIntValue("user_address_id") == id) return (JSONObject) o;
        return null;
    }

    // ---------------------------------------------------------------- game cards

    /**
     * The account uses a game card in a room: one it holds ("number" in the card list), or one
     * bought with diamonds where the card may be bought. Returns null, or why it cannot.
     */
    public synchronized String useGameCard(JSONObject card, JSONObject room) {
        String name = card.getString("name");
        if (card.getIntValue("number") > 0) {
            card.put("number", card.getIntValue("number") - 1);
        } else if (card.getIntValue("enable_buy") != 1) {
            return "You have no " + name + " card";
        } else if (!spend(DIAMOND, card.getIntValue("diamond"), "Game card " + name)) {
            return "Not enough diamonds";
        }
        cardLog(card, -1, "Used in " + room.getString("title"), room.getString("title"));
        return null;
    }

    /** A game card gained (+) or used (-): the lines of the noble centre's card history. */
    public synchronized void cardLog(JSONObject card, int number, String title, String roomTitle) {
        long t = now();
        JSONObject l = new JSONObject(true);
        l.put("log_id", String.valueOf(nextId()));
        l.put("game_card_id", card.getIntValue("game_card_id"));
        l.put("game_card_title", card.getString("name"));
        l.put("number_text", (number > 0 ? "+" : "") + number);
        l.put("title_text", title);
        l.put("room_title", roomTitle == null ? "" : roomTitle);
        l.put("win_text", number < 0 ? "Used" : "");
        l.put("datetime_text", fmt(t));
        arr("card_log").add(0, l);
    }

    // ---------------------------------------------------------------- missions

    synchronized void completeMissions(String event) {
        for (JSONObject m : allMissions()) {
            if (event.equals(m.getString("event")) && !m.getBooleanValue("done")) {
                m.put("done", true);
                m.put("user_value", m.getString("event_param"));
            }
        }
    }

    synchronized java.util.List<JSONObject> allMissions() {
        java.util.List<JSONObject> all = new java.util.ArrayList<>();
        JSONObject ms = obj("missions");
        JSONArray daily = ms.getJSONArray("daily");
        if (daily != null) for (Object o : daily) all.add((JSONObject) o);
        JSONArray member = ms.getJSONArray("member");
        if (member != null) for (Object g : member) {
            JSONArray l = ((JSONObject) g).getJSONArray("list");
            if (l != null) for (Object o : l) all.add((JSONObject) o);
        }
        return all;
    }

    /** A mission as the app shows it: user_mission is null until done, status "0" claimable, "1" claimed. */
    synchronized JSONObject missionView(JSONObject m) {
        JSONObject v = copy(m);
        v.remove("done");
        v.remove("claimed");
        for (String k : new String[]{"display", "status", "sort_order"}) v.putIfAbsent(k, "1");
        v.putIfAbsent("max_times", "1");
        v.putIfAbsent("cycle", "day");
        v.putIfAbsent("cycle_max_times", "1");
        v.putIfAbsent("auto_give", "0");
        v.putIfAbsent("user_value", "0");
        if (m.getBooleanValue("done")) {
            JSONObject um = new JSONObject(true);
            um.put("user_mission_id", m.getString("mission_id"));
            um.put("mission_id", m.getString("mission_id"));
            um.put("user_id", uid());
            um.put("status", m.getBooleanValue("claimed") ? "1" : "0");
            um.put("times", 1);
            um.put("cycle_times", 1);
            um.put("prize_coins", m.getString("prize_coins"));
            um.put("prize_scores", m.getString("prize_scores"));
            um.put("mission_name", m.getString("name"));
            v.put("user_mission", um);
        } else {
            v.put("user_mission", null);
        }
        return v;
    }

    /** Claims a finished mission's reward once; returns the mission or null. */
    synchronized JSONObject claimMission(String userMissionId) {
        for (JSONObject m : allMissions()) {
            if (m.getString("mission_id").equals(userMissionId) && m.getBooleanValue("done") && !m.getBooleanValue("claimed")) {
                m.put("claimed", true);
                add("coin", m.getIntValue("prize_coins"), "Mission " + m.getString("name"));
                add("score", m.getIntValue("prize_scores"), "Mission " + m.getString("name"));
                return m;
            }
        }
        return null;
    }
}
