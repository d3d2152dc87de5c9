/*
 * Stands in for the game control server that com.pridatra.wawajisdk.source.control.PlayerManager
 * talks to: a socket.io server (netty-socketio, which speaks Engine.IO v4 / Socket.IO v5 to the
 * io.socket:socket.io-client 2.x WebSocket transport) on 127.0.0.1 and a free port. Every request
 * is the "message" event {"id","method","params"}; the reply goes back on "message" as
 * {"id","params":{...}} or {"id","errcode","errmsg"}; pushes are {"method","params"}.
 * It plays rooms from join to result against the ApiServer's Store (balances are charged there,
 * won prizes and game records land there): join_room, quit_room, room_info, start_queue,
 * cancel_queue, insert_coins, start_game, control (the three-claw's "g" grabs; the two-claw's
 * game ends when its second move, "u", is released with "ur"), quit_game, pre_quit_game, the
 * mlb_/pc_/buyu_/djiep_ families, room_lock/room_unlock, lease_quit, use_game_card, chat and the
 * auto-play messages. Another player (the seed's "players", with their own token) may hold a
 * machine: a start_queue then waits in the room's queue (room_queue_status with its place and
 * wait); when the machine is free the first in line gets on_pre_start_game and game_ready and
 * READY_SECONDS to start, or room_queue_kick_off. A coin pusher quit with coins still in it
 * settles for CLEARING_SECONDS (on_clearing each second) before its result. room_lock with
 * quit_game 1 ends the holder's game with its result; the holder's next game ends the lock.
 * Pushes caused by a request go out after its reply; timers tick a running lock
 * (on_lock_countdown, not while its holder plays), count a settlement down, end game cards and
 * leases, and kick off a queue turn that was not taken.
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketConfig;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import io.netty.channel.ChannelFuture;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class GameSocketServer {
    /** Error codes the app reacts to. */
    public static final int ERR_NOT_JOINED = 51001, ERR_COIN_NOT_ENOUGH = 51011, ERR_BUSY = 51014,
            ERR_NOT_PLAYING = 51020, ERR_PLAYING = 51030, ERR_TOKEN = 51002, ERR_UNKNOWN = 40400, ERR_CARD = 51040;
    /** game_ready carries 8 seconds: the claw, slot, mlb, pc and buyu rooms start at 9 or less, dji_ep only at 8. */
    static final int READY_SECONDS = 8;
    /** A coin pusher quit with coins still in it settles for this many seconds (on_clearing each second) before its result. */
    static final int CLEARING_SECONDS = 3;

    private final ApiServer api;
    private final Store store;
    private final SocketIOServer server;
    private final int port;
    private final Map<UUID, Session> sessions = new LinkedHashMap<>();
    private final Map<String, Session> players = new LinkedHashMap<>();
    /** Per room, the sessions waiting for the machine, first in line first. */
    private final Map<String, List<Session>> queues = new LinkedHashMap<>();
    /** Per room, the session whose lock keeps the machine. */
    private final Map<String, Session> locks = new LinkedHashMap<>();
    /** Per room, the ticks that tell the waiting sessions their place each second. */
    private final Map<String, ScheduledFuture<?>> queueTicks = new LinkedHashMap<>();
    private final ScheduledExecutorService timers = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stub-game-timers");
        t.setDaemon(true);
        return t;
    });
    private final List<JSONObject> received = Collections.synchronizedList(new ArrayList<>());
    private final List<JSONObject> sent = Collections.synchronizedList(new ArrayList<>());
    private volatile Boolean nextCatch;

    /** One socket connection: who it is, the room it joined and its game. */
    static final class Session {
        final SocketIOClient client;
        String uid;
        String roomId;
        boolean queued;
        /** When this session joined its room's queue (the app counts its wait from it). */
        long queuedAt;
        JSONObject record;
        int inserted;
        boolean locked;
        /** The ready turn's kick-off, the lock's ticks, the lease's end, the settlement's next second. */
        ScheduledFuture<?> kick, lockTicks, leaseEnd, clearing;
        /** Counts settlements begun, so a stopped one's pending second does nothing. */
        int clearingRound;
        /** The points a settlement has already told the room of (on_prize) in this game. */
        int prized;
        /** While a paid lease runs: its own coins and what it has won (coins, score). */
        JSONObject lease;

        Session(SocketIOClient client) { this.client = client; }
    }

    private GameSocketServer(ApiServer api) {
        this.api = api;
        this.store = api.store();
        Configuration c = new Configuration();
        c.setHostname("127.0.0.1");
        c.setPort(0);
        c.setPingInterval(25000);
        c.setPingTimeout(60000);
        SocketConfig sc = new SocketConfig();
        sc.setReuseAddress(true);
        c.setSocketConfig(sc);
        server = new SocketIOServer(c);
        server.addConnectListener(client -> {
            synchronized (sessions) { sessions.put(client.getSessionId(), new Session(client)); }
        });
        server.addDisconnectListener(client -> {
            Session s;
            synchronized (sessions) { s = sessions.remove(client.getSessionId()); }
            if (s != null) synchronized (store) { leave(s, false); }
        });
        server.addEventListener("message", Object.class, (client, data, ack) -> onMessage(client, data));
        store.onEvent(this::onStoreEvent);
        ChannelFuture f = (ChannelFuture) server.startAsync();
        f.syncUninterruptibly();
        port = ((InetSocketAddress) f.channel().localAddress()).getPort();
    }

    /** Starts the socket stand-in on the ApiServer's data and points Home.getConfig's chatserver at it. */
    public static GameSocketServer start(ApiServer api) {
        GameSocketServer s = new GameSocketServer(api);
        api.setSocketUrl(s.url());
        return s;
    }

    /** For example http://127.0.0.1:PORT (what App.getSocketServer() should return). */
    public String url() { return "http://127.0.0.1:" + port; }

    /** Stops at once: the event loops are shut down without netty's 2-second quiet period. */
    public void stop() {
        timers.shutdownNow();
        for (String f : new String[]{"bossGroup", "workerGroup"}) {
            try {
                java.lang.reflect.Field field = SocketIOServer.class.getDeclaredField(f);
                field.setAccessible(true);
                Object group = field.get(server);
                if (group instanceof io.netty.channel.EventLoopGroup) {
                    ((io.netty.channel.EventLoopGroup) group).shutdownGracefully(0, 1, java.util.concurrent.TimeUnit.SECONDS).syncUninterruptibly();
                }
            } catch (ReflectiveOperationException | RuntimeException e) {
                // Fall back to the library's own (slower) shutdown below.
            }
        }
        server.stop();
    }

    // ---------------------------------------------------------------- accessors for tests

    /** Every request received, in order, as {"id","method","params"}. */
    public List<JSONObject> received() { synchronized (received) { return new ArrayList<>(received); } }

    public List<JSONObject> received(String method) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject m : received()) if (method.equals(m.getString("method"))) out.add(m);
        return out;
    }

    /** Every reply and push sent, in order. */
    public List<JSONObject> sent() { synchronized (sent) { return new ArrayList<>(sent); } }

    /** The pushes sent with this method name. */
    public List<JSONObject> pushes(String method) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject m : sent()) if (method.equals(m.getString("method"))) out.add(m);
        return out;
    }

    public int connections() { synchronized (sessions) { return sessions.size(); } }

    /** Forces the next claw grab to catch (true) or miss (false); null goes back to the room's seed "catch". */
    public void setNextCatch(Boolean c) { nextCatch = c; }

    /** Pushes {"method","params"} to every connected client (notices, broadcasts, maintenance...). */
    public void push(String method, JSONObject params) {
        List<Session> all;
        synchronized (sessions) { all = new ArrayList<>(sessions.values()); }
        synchronized (store) {
            for (Session s : all) push(s, method, params);
        }
    }

    // ---------------------------------------------------------------- wire

    private void onMessage(SocketIOClient client, Object data) {
        JSONObject m;
        try {
            m = data instanceof String ? JSON.parseObject((String) data) : JSON.parseObject(JSON.toJSONString(data));
        } catch (RuntimeException e) {
            return;
        }
        if (m == null) return;
        received.add(m);
        Session s;
        synchronized (sessions) { s = sessions.get(client.getSessionId()); }
        if (s == null) return;
        String id = m.getString("id");
        String method = m.getString("method");
        JSONObject p = m.getJSONObject("params");
        if (p == null) p = new JSONObject();
        synchronized (store) {
            try {
                handle(s, id, method == null ? "" : method, p);
            } catch (RuntimeException e) {
                e.printStackTrace();
                held = null;
                error(s, id, ERR_UNKNOWN, "Server error: " + e);
            }
        }
    }

    /** While set, messages wait here, so a reply can go out before the pushes its request caused. */
    private List<Object[]> held;

    private void hold() { held = new ArrayList<>(); }

    private void flush() {
        List<Object[]> l = held;
        held = null;
        if (l != null) for (Object[] m : l) send((Session) m[0], (JSONObject) m[1]);
    }

    private void send(Session s, JSONObject msg) {
        if (held != null && msg.containsKey("method")) { held.add(new Object[]{s, msg}); return; }
        String text = api.expand(msg.toJSONString());
        sent.add(JSON.parseObject(text));
        s.client.sendEvent("message", JSON.parseObject(text, LinkedHashMap.class));
    }

    private void reply(Session s, String id, JSONObject params) {
        send(s, ApiServer.o("id", id, "params", params == null ? new JSONObject() : params));
    }

    private void error(Session s, String id, int code, String msg) {
        send(s, ApiServer.o("id", id, "errcode", code, "errmsg", msg));
    }

    private void push(Session s, String method, JSONObject params) {
        send(s, ApiServer.o("method", method, "params", params));
    }

    private void pushRoom(String roomId, String method, JSONObject params) {
        for (Session o : inRoom(roomId)) push(o, method, params);
    }

    private List<Session> inRoom(String roomId) {
        List<Session> out = new ArrayList<>();
        synchronized (sessions) {
            for (Session o : sessions.values()) if (roomId != null && roomId.equals(o.roomId)) out.add(o);
        }
        return out;
    }

    // ---------------------------------------------------------------- views

    /** The signed-in account's own connection (not another player's). */
    private boolean mine(Session s) { return s.uid == null || s.uid.equals(store.uid()); }

    /** The session's player: the account, or another player's record. */
    private JSONObject person(Session s) { return mine(s) ? store.account() : store.person(s.uid); }

    private JSONObject user(Session s) {
        JSONObject a = person(s);
        JSONObject room = s.roomId == null ? null : store.room(s.roomId);
        return ApiServer.o("user_id", Integer.parseInt(a.getString("id")), "user_name", a.getString("user_nicename"),
                "avatar", a.getString("avatar"), "avatar_thumb", a.getString("avatar_thumb"),
                "icon_url", a.getJSONObject("noble") == null ? "" : a.getJSONObject("noble").getString("icon_url"),
                "online_no", room == null ? 0 : room.getIntValue("online_no"), "toyrecordid", s.record == null ? 0 : s.record.getIntValue("id"),
                "noble_level", a.getJSONObject("noble") == null ? 0 : a.getJSONObject("noble").getIntValue("noble_level"),
                "honorary_title", null, "room_name", room == null ? "" : room.getString("title"),
                "room_id", room == null ? 0 : Integer.parseInt(room.getString("id")));
    }

    private void amountChanged(String roomId) {
        List<Session> here = inRoom(roomId);
        JSONArray users = new JSONArray();
        for (Session o : here) users.add(user(o));
        Session player = players.get(roomId);
        JSONObject room = store.room(roomId);
        if (room != null) room.put("user_total", here.size());
        int queued = queue(roomId).size();
        pushRoom(roomId, "on_room_user_amount_changed", ApiServer.o("total", here.size(), "queue", ApiServer.o("queue_no", queued),
                "users", users, "player", player == null ? null : user(player)));
    }

    private JSONObject roomInfo(Session s) {
        JSONObject room = store.room(s.roomId);
        Session player = players.get(s.roomId);
        int queued = queue(s.roomId).size();
        return ApiServer.o("room_id", Integer.parseInt(s.roomId), "roomUserTotal", inRoom(s.roomId).size(), "queueUserTotal", queued,
                "userCoins", balance(s, room.getIntValue("currency")), "roomStatus", player == null ? 0 : 1,
                "roomCoins", room.getIntValue("price"), "time", room.getIntValue("gametime"),
                "player", player == null ? null : user(player));
    }

    private JSONObject balances(Session s) {
        JSONObject b = store.balances();
        if (!mine(s)) {
            JSONObject p = store.person(s.uid);
            for (String k : new String[]{"user_coins", "userCoins"}) b.put(k, p.getIntValue("coin"));
            for (String k : new String[]{"user_diamond", "userDiamond"}) b.put(k, p.getIntValue("diamond"));
            for (String k : new String[]{"user_scores", "user_score", "userScores"}) b.put(k, p.getIntValue("score"));
        }
        b.put("toyrecordid", s.record == null ? 0 : s.record.getIntValue("id"));
        return b;
    }

    private int balance(Session s, int currency) {
        if (mine(s)) return store.balance(currency);
        return store.person(s.uid).getIntValue(currency == Store.DIAMOND ? "diamond" : "coin");
    }

    private List<Session> queue(String roomId) { return queues.computeIfAbsent(roomId, k -> new ArrayList<>()); }

    // ---------------------------------------------------------------- the game

    private void handle(Session s, String id, String method, JSONObject p) {
        switch (method) {
            case "login": {
                String uid = p.getString("user_id");
                if (!store.checkPlayer(uid, p.getString("token"))) { error(s, id, ERR_TOKEN, "Please sign in again"); return; }
                s.uid = uid;
                reply(s, id, ApiServer.o("user_id", Integer.parseInt(uid)));
                return;
            }
            case "join_room": {
                String uid = p.getString("user_id");
                if (!store.checkPlayer(uid, p.getString("token"))) { error(s, id, ERR_TOKEN, "Please sign in again"); return; }
                JSONObject room = store.room(p.getString("room_id"));
                if (room == null) { error(s, id, ERR_NOT_JOINED, "This room does not exist"); return; }
                if (s.roomId != null && !s.roomId.equals(room.getString("id"))) leave(s, true);
                s.uid = uid;
                s.roomId = room.getString("id");
                if (mine(s)) store.visited(s.roomId);
                reply(s, id, roomInfo(s));
                amountChanged(s.roomId);
                return;
            }
            case "on_playing": {
                Session playing = null;
                for (Session o : players.values()) if (o == s) playing = o;
                reply(s, id, ApiServer.o("playing", playing == null ? 0 : 1, "room_id", playing == null ? 0 : Integer.parseInt(playing.roomId)));
                return;
            }
            default:
        }
        if (s.roomId == null) { error(s, id, ERR_NOT_JOINED, "Join a room first"); return; }
        JSONObject room = store.room(s.roomId);
        String machine = room.getString("machine");
        switch (method) {
            case "quit_room":
                hold();
                leave(s, true);
                reply(s, id, null);
                flush();
                return;
            case "room_info":
                reply(s, id, roomInfo(s));
                return;
            case "start_queue": {
                Session player = players.get(s.roomId);
                if (player == s) { error(s, id, ERR_PLAYING, "You are already playing"); return; }
                Session locker = locks.get(s.roomId);
                if (locker != null && locker != s) { error(s, id, ERR_BUSY, "The machine is locked by another player"); return; }
                if (balance(s, room.getIntValue("currency")) < room.getIntValue("price")) {
                    error(s, id, ERR_COIN_NOT_ENOUGH, "Not enough coins"); return;
                }
                List<Session> q = queue(s.roomId);
                if (!q.contains(s)) {
                    q.add(s);
                    s.queuedAt = Store.now();
                }
                s.queued = true;
                hold();
                reply(s, id, null);
                if (player == null && q.get(0) == s) {
                    // The machine is free and no one is ahead: the turn is this player's at once.
                    long now = Store.now();
                    push(s, "room_queue_status", ApiServer.o("position", 0, "queueNo", q.size(), "start_queue_ts", now, "stop_queue_ts", now, "type", 0));
                    ready(s, room, false);
                } else {
                    queueStatus(room);
                }
                amountChanged(s.roomId);
                flush();
                return;
            }
            case "cancel_queue": {
                hold();
                reply(s, id, null);
                long now = Store.now();
                push(s, "room_queue_status", ApiServer.o("position", 0, "queueNo", 0, "start_queue_ts", now, "stop_queue_ts", now, "type", 0));
                unqueue(s, room);
                flush();
                return;
            }
            case "insert_coins":
                if (Store.isClaw(room)) {
                    if (s.record != null) { error(s, id, ERR_PLAYING, "A game is already running"); return; }
                    if (!begin(s, id, room, room.getIntValue("price"))) return;
                    JSONObject r = balances(s);
                    r.put("coins", room.getIntValue("price"));
                    reply(s, id, r);
                    started(s, room);
                    return;
                }
                insert(s, id, room, Math.max(1, p.getIntValue("number")), "on_insert_coins");
                return;
            case "start_game": case "mlb_start_game": case "pc_start_game": case "buyu_start_game": case "djiep_start_game": {
                if (s.record != null) { reply(s, id, balances(s)); return; }
                boolean paysNow = "djiep_start_game".equals(method);
                int need = room.getIntValue("price");
                if (!paysNow && balance(s, room.getIntValue("currency")) < need) { error(s, id, ERR_COIN_NOT_ENOUGH, "Not enough coins"); return; }
                if (!begin(s, id, room, paysNow ? need : 0)) return;
                reply(s, id, balances(s));
                started(s, room);
                return;
            }
            case "mlb_insert_coins":
                insert(s, id, room, Math.max(1, p.getIntValue("number")), "on_insert_coins");
                return;
            case "pc_insert_coins":
                insert(s, id, room, Math.max(1, p.getIntValue("number")), "pc_on_insert_coins");
                return;
            case "buyu_insert_coins":
                insert(s, id, room, Math.max(1, p.getIntValue("number")), "buyu_on_insert_coins");
                return;
            case "control": {
                String op = p.getString("operation");
                // The three-claw grabs with "g"; the two-claw's game ends when its second move is released.
                boolean grab = "wawaji".equals(machine) ? "g".equals(op) : "ufo".equals(machine) && "ur".equals(op);
                if (grab && (s.record == null || players.get(s.roomId) != s)) { error(s, id, ERR_NOT_PLAYING, "You are not playing"); return; }
                reply(s, id, null);
                if (grab) {
                    Boolean forced = nextCatch;
                    nextCatch = null;
                    grabbed(s, room, forced != null ? forced : room.getBooleanValue("catch"));
                }
                return;
            }
            case "mlb_control": case "pc_control": case "buyu_control": case "djiep_sdk_command":
                if (s.record == null) { error(s, id, ERR_NOT_PLAYING, "You are not playing"); return; }
                reply(s, id, null);
                if ("djiep_sdk_command".equals(method)) {
                    push(s, "djiep_on_event", ApiServer.o("message", "ok " + p.getString("command")));
                }
                return;
            case "quit_game": case "mlb_quit_game": case "pc_quit_game": case "buyu_quit_game": case "djiep_quit_game":
                hold();
                unqueue(s, room);
                if (s.record != null && s.clearing == null) {
                    // A pusher with coins still in it (what pre_quit_game told) settles first; the result follows.
                    if (s.inserted > 0 && Store.isPusher(room)) {
                        prize(s, room);
                        clearing(s, room, ++s.clearingRound, CLEARING_SECONDS);
                    }
                    else settle(s, room, resultPush(machine));
                }
                reply(s, id, balances(s));
                flush();
                return;
            case "pre_quit_game": {
                // With coins still in the machine the app shows their settling tip (0), else a plain confirm.
                JSONObject r = balances(s);
                r.put("quit_game_confirm", s.inserted > 0 ? 0 : 1);
                r.put("service_charge_tips", s.inserted + " coins are still in the machine: they are settled when you leave.");
                reply(s, id, r);
                return;
            }
            case "room_lock": {
                JSONObject item = ApiServer.find(store.arr("lock_items"), "lock_item_id", p.getString("lock_item_id"));
                if (item == null) { error(s, id, ERR_UNKNOWN, "Unknown lock option"); return; }
                // A lock already held is neither taken nor paid for again.
                if (s.locked) { error(s, id, ERR_UNKNOWN, "The machine is already locked for you"); return; }
                if (players.get(s.roomId) != null && players.get(s.roomId) != s) { error(s, id, ERR_BUSY, "The machine is busy"); return; }
                if (locks.get(s.roomId) != null && locks.get(s.roomId) != s) { error(s, id, ERR_BUSY, "The machine is locked by another player"); return; }
                int duration = p.getIntValue("duration") > 0 ? p.getIntValue("duration") : item.getIntValue("duration");
                if (!store.spendAs(s.uid, Store.DIAMOND, lockCost(item, duration), "Lock " + room.getString("title"))) {
                    error(s, id, 51060, "Not enough diamonds"); return;
                }
                hold();
                reply(s, id, balances(s));
                long start = Store.now();
                lock(s, start, start + duration);
                // "Lock and leave" (quit_game 1) ends the holder's running game now, with its result; the lock keeps the machine.
                if (p.getIntValue("quit_game") == 1 && s.record != null) gameOver(s, room);
                lockTick(s, start, start + duration);
                flush();
                return;
            }
            case "room_unlock":
                if (!s.locked) { error(s, id, ERR_UNKNOWN, "The machine is not locked by you"); return; }
                hold();
                reply(s, id, null);
                unlock(s, room);
                flush();
                return;
            case "lease_quit":
                if (s.lease == null) { error(s, id, ERR_NOT_PLAYING, "No lease is running"); return; }
                hold();
                reply(s, id, balances(s));
                endLease(s);
                flush();
                return;
            case "wc_quit":
                reply(s, id, balances(s));
                return;
            case "send_group_message": {
                JSONArray body = p.getJSONArray("msg_body") == null ? null : JSON.parseArray(p.getJSONArray("msg_body").toJSONString());
                // A template message goes out to the room with the template's text, as typed text does.
                for (int i = 0; body != null && i < body.size(); i++) {
                    JSONObject content = body.getJSONObject(i).getJSONObject("msg_content");
                    JSONObject tpl = content == null ? null
                            : ApiServer.find(store.arr("message_templates"), "message_tpl_id", content.getString("template_id"));
                    if (tpl != null) content.put("text", tpl.getString("text"));
                }
                reply(s, id, ApiServer.o("cd_time", 0));
                JSONObject a = person(s);
                // The sender's noble level on the chat's scale, where a player without a noble is 1 (a plain "name: ").
                int level = Math.max(1, user(s).getIntValue("noble_level"));
                pushRoom(s.roomId, "on_msg_notify", ApiServer.o("group_id", Integer.parseInt(s.roomId), "msg_time", Store.now(),
                        "msg_body", body == null ? new JSONArray() : body, "from_user_id", Integer.parseInt(a.getString("id")),
                        "from_user_type", 1, "from_user_nickname", a.getString("user_nicename"), "from_user_avatar", a.getString("avatar_thumb"),
                        "noble_level", level, "noble_icon", "", "honorary_title_icon", "", "honorary_title", "", "insider", 0));
                return;
            }
            case "open_live_stream":
                reply(s, id, null);
                return;
            case "query_live_stream":
                reply(s, id, ApiServer.o("liveStreams", List.of(ApiServer.o("position", 0, "status", 1), ApiServer.o("position", 1, "status", 1))));
                return;
            case "start_auto_fire":
                if (s.record == null) { error(s, id, ERR_NOT_PLAYING, "You are not playing"); return; }
                reply(s, id, null);
                push(s, "on_auto_play", ApiServer.o("status", 1));
                return;
            case "stop_auto_fire":
                reply(s, id, null);
                push(s, "on_auto_play", ApiServer.o("status", 0));
                return;
            case "setting":
                reply(s, id, null);
                return;
            case "use_game_card": {
                JSONObject card = ApiServer.find(store.arr("game_cards"), "game_card_id", p.getString("game_card_id"));
                if (card == null || !mine(s)) { error(s, id, ERR_UNKNOWN, "Unknown game card"); return; }
                String why = store.useGameCard(card, room);
                if (why != null) { error(s, id, ERR_CARD, why); return; }
                hold();
                JSONObject b = balances(s);
                b.put("cd_time", card.getIntValue("cd_time"));
                b.put("user_coin", store.coin());
                b.put("game_card_id", card.getIntValue("game_card_id"));
                b.put("number", card.getIntValue("number"));
                reply(s, id, b);
                cardStarted(s, card);
                flush();
                return;
            }
            default:
                error(s, id, ERR_UNKNOWN, "Unknown method: " + (method.isEmpty() ? "(none)" : method));
        }
    }

    private JSONObject lockParams(Session s, long start, long end) {
        JSONObject a = person(s);
        return ApiServer.o("user_id", Integer.parseInt(a.getString("id")), "user_name", a.getString("user_nicename"),
                "avatar", a.getString("avatar"), "avatar_thumb", a.getString("avatar_thumb"),
                "room_id", Integer.parseInt(s.roomId), "start_time", start, "end_time", end);
    }

    /** Runs a timer task under the store's lock, as the message handlers run. */
    private ScheduledFuture<?> later(long seconds, Runnable task) {
        return timers.schedule(() -> {
            synchronized (store) {
                try {
                    task.run();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        }, seconds, TimeUnit.SECONDS);
    }

    private static void cancel(ScheduledFuture<?> f) { if (f != null) f.cancel(false); }

    // ---------------------------------------------------------------- queue

    /** The turn is this session's: it has READY_SECONDS to start, else it is kicked off the queue. */
    private void ready(Session s, JSONObject room, boolean waited) {
        if (waited) {
            push(s, "on_pre_start_game", ApiServer.o("room_id", room.getIntValue("id"), "machine", room.getString("machine"),
                    "countdown", READY_SECONDS, "title", "Your turn", "content", room.getString("title") + " is ready for you",
                    "playing_room_id", 0, "online_room_id", room.getIntValue("online_room_id")));
        }
        push(s, "game_ready", ApiServer.o("time_left", READY_SECONDS));
        cancel(s.kick);
        s.kick = later(READY_SECONDS, () -> {
            s.kick = null;
            if (s.record != null || !queue(room.getString("id")).remove(s)) return;
            s.queued = false;
            push(s, "room_queue_kick_off", ApiServer.o("room_id", room.getIntValue("id")));
            amountChanged(room.getString("id"));
            offer(room);
        });
    }

    /**
     * Tells each waiting session its place and how long it may wait, now and then each second
     * while anyone waits: the app counts one second a message from start_queue_ts to stop_queue_ts.
     */
    private void queueStatus(JSONObject room) {
        String rid = room.getString("id");
        List<Session> q = queue(rid);
        if (q.isEmpty() || q.size() == 1 && q.get(0).kick != null) {
            cancel(queueTicks.remove(rid));
            return;
        }
        if (!queueTicks.containsKey(rid)) {
            queueTicks.put(rid, timers.scheduleAtFixedRate(() -> {
                synchronized (store) {
                    queueStatus(room);
                }
            }, 1, 1, TimeUnit.SECONDS));
        }
        long now = Store.now();
        int gametime = Math.max(1, room.getIntValue("gametime"));
        Session player = players.get(rid);
        long left = gametime;
        if (player != null && player.record != null) {
            left = Math.max(1, player.record.getLongValue("addtime") + gametime - now);
        }
        int ahead = q.get(0).kick != null ? 1 : 0;
        for (int i = ahead; i < q.size(); i++) {
            int position = i - ahead + 1;
            push(q.get(i), "room_queue_status", ApiServer.o("position", position, "queueNo", q.size(), "start_queue_ts", q.get(i).queuedAt,
                    "stop_queue_ts", now + left + (long) (position - 1 + ahead) * gametime, "type", 0));
        }
    }

    /** The machine may be free: the first in line gets its turn. */
    private void offer(JSONObject room) {
        String rid = room.getString("id");
        List<Session> q = queue(rid);
        if (players.get(rid) != null || q.isEmpty() || q.get(0).kick != null) return;
        Session locker = locks.get(rid);
        if (locker != null && locker != q.get(0)) return;
        ready(q.get(0), room, true);
        queueStatus(room);
    }

    /** The session leaves the queue (cancel, start, leave): the others move up. */
    private void unqueue(Session s, JSONObject room) {
        cancel(s.kick);
        s.kick = null;
        s.queued = false;
        if (!queue(room.getString("id")).remove(s)) return;
        amountChanged(room.getString("id"));
        offer(room);
        queueStatus(room);
    }

    // ---------------------------------------------------------------- lock, lease, game cards

    private void lock(Session s, long start, long end) {
        String rid = s.roomId;
        JSONObject room = store.room(rid);
        s.locked = true;
        locks.put(rid, s);
        pushRoom(rid, "on_lock_start", lockParams(s, start, end));
        cancel(s.lockTicks);
        s.lockTicks = timers.scheduleAtFixedRate(() -> {
            synchronized (store) {
                if (!s.locked || !rid.equals(s.roomId)) return;
                if (end - Store.now() <= 0) {
                    unlock(s, room);
                    return;
                }
                lockTick(s, start, end);
            }
        }, 1, 1, TimeUnit.SECONDS);
    }

    /**
     * Tells the room the lock's time left (on_lock_countdown), but not while its holder plays: the
     * rooms show the holder's lock dialog on each tick, and it would come back over the game.
     */
    private void lockTick(Session s, long start, long end) {
        if (!s.locked || s.record != null) return;
        JSONObject tick = lockParams(s, start, end);
        tick.put("time_left", Math.max(0, end - Store.now()));
        pushRoom(s.roomId, "on_lock_countdown", tick);
    }

    /**
     * The diamonds a lock of this length costs. With steps (interval_duration) GameLockDialog offers
     * one step at a time at diamond / steps each (integer division), so each step chosen costs that.
     */
    private static int lockCost(JSONObject item, int duration) {
        int interval = item.getIntValue("interval_duration"), full = item.getIntValue("duration");
        if (interval <= 0 || full < interval) return item.getIntValue("diamond");
        int steps = (duration + interval - 1) / interval;
        return item.getIntValue("diamond") / (full / interval) * steps;
    }

    private void unlock(Session s, JSONObject room) {
        cancel(s.lockTicks);
        s.lockTicks = null;
        s.locked = false;
        locks.remove(room.getString("id"), s);
        pushRoom(room.getString("id"), "on_lock_end", lockParams(s, Store.now(), Store.now()));
        offer(room);
    }

    /** The HTTP side's events: a room taken off sale, a lease paid for. */
    private void onStoreEvent(String name, JSONObject params) {
        synchronized (store) {
            if ("maintenance".equals(name)) {
                pushRoom(params.getString("room_id"), "on_machine_in_maintenance", params);
            } else if ("lease_paid".equals(name)) {
                Session s = null;
                for (Session o : inRoom(params.getString("room_id"))) {
                    if (mine(o) && (s == null || o.record != null)) s = o;
                }
                if (s == null) return;
                Session leased = s;
                cancel(s.leaseEnd);
                s.lease = ApiServer.o("coins", params.getIntValue("coin"), "score", 0, "name", params.getString("name"));
                int duration = params.getIntValue("duration");
                push(s, "on_game_lease_start", ApiServer.o("user_coins", params.getIntValue("coin"), "user_score", 0, "user_diamond", 0,
                        "lease_time_left", duration, "room_id", params.getIntValue("room_id")));
                s.leaseEnd = later(duration, () -> endLease(leased));
            }
        }
    }

    /** A lease ends (lease_quit, its time, leaving the room): what is left and what it won go to the account. */
    private void endLease(Session s) {
        cancel(s.leaseEnd);
        s.leaseEnd = null;
        JSONObject l = s.lease;
        if (l == null) return;
        s.lease = null;
        int coins = l.getIntValue("coins"), score = l.getIntValue("score");
        store.add("coin", coins, "Lease ended: " + l.getString("name"));
        store.add("score", score, "Lease ended: " + l.getString("name"));
        JSONObject r = balances(s);
        r.put("result_coins", coins);
        r.put("result_score", score);
        r.put("result_diamond", 0);
        push(s, "on_game_lease_result", r);
    }

    /** A game card's effect starts in the room now and ends when its time runs out. */
    private void cardStarted(Session s, JSONObject card) {
        int duration = card.getIntValue("duration");
        if (duration <= 0) return;
        String rid = s.roomId;
        JSONObject status = ApiServer.o("room_id", Integer.parseInt(rid), "card_type", card.getIntValue("function"),
                "user_id", Integer.parseInt(store.uid()), "game_card_id", card.getIntValue("game_card_id"));
        pushRoom(rid, "on_game_card_start", status);
        push(s, "on_game_card_data", ApiServer.o("room_id", Integer.parseInt(rid), "card_type", card.getIntValue("function"),
                "earn_scores", 0, "user_id", Integer.parseInt(store.uid()), "countdown", duration, "is_prize", 0, "prize_list", new JSONArray()));
        later(duration, () -> pushRoom(rid, "on_game_card_end", status));
    }

    // ---------------------------------------------------------------- playing

    /** Pays a game's cost from the running lease, the account, or another player's own coins. */
    private boolean pay(Session s, JSONObject room, int cost) {
        if (s.lease != null) {
            int left = s.lease.getIntValue("coins");
            if (left < cost) return false;
            s.lease.put("coins", left - cost);
            return true;
        }
        return store.spendAs(s.uid, room.getIntValue("currency"), cost, "Play " + room.getString("title"));
    }

    /** Takes the machine and charges the first cost; false (with an error reply) if it cannot. */
    private boolean begin(Session s, String id, JSONObject room, int cost) {
        Session player = players.get(s.roomId);
        if (player != null && player != s) { error(s, id, ERR_BUSY, "The machine is busy, try another room"); return false; }
        List<Session> q = queue(s.roomId);
        Session locker = locks.get(s.roomId);
        if ((!q.isEmpty() && q.get(0) != s) || (locker != null && locker != s)) {
            error(s, id, ERR_BUSY, "Other players are waiting for this machine"); return false;
        }
        int cur = room.getIntValue("currency");
        if (!pay(s, room, cost)) {
            error(s, id, ERR_COIN_NOT_ENOUGH, cur == Store.DIAMOND ? "Not enough diamonds" : "Not enough coins");
            return false;
        }
        cancel(s.kick);
        s.kick = null;
        s.queued = false;
        q.remove(s);
        if (mine(s)) {
            s.record = store.startRecord(room, cost);
        } else {
            s.record = ApiServer.o("id", String.valueOf(store.nextId()), "roomid", room.getString("id"), "addtime", String.valueOf(Store.now()),
                    "coin", String.valueOf(cur == Store.DIAMOND ? 0 : cost), "diamond", String.valueOf(cur == Store.DIAMOND ? cost : 0),
                    "payment_coins", String.valueOf(cost), "iswin", "0");
        }
        s.inserted = cost > 0 ? 1 : 0;
        s.prized = 0;
        players.put(s.roomId, s);
        room.put("room_status", 1);
        JSONObject u = user(s);
        room.put("player", ApiServer.o("user_id", u.getIntValue("user_id"), "user_name", u.getString("user_name"),
                "avatar_thumb", u.getString("avatar_thumb"), "online_no", room.getIntValue("online_no")));
        return true;
    }

    private void started(Session s, JSONObject room) {
        pushRoom(s.roomId, "on_game_start", user(s));
        amountChanged(s.roomId);
        push(s, "on_game_countdown", ApiServer.o("time_left", room.getIntValue("gametime"), "lease_time_left", 0));
        queueStatus(room);
        // The lock kept the machine for its holder; the holder's own new game ends it.
        if (s.locked && locks.get(s.roomId) == s) unlock(s, room);
    }

    /** Coins going into a pusher, slot, ticket, cabinet or fishing machine (starting the game if needed). */
    private void insert(Session s, String id, JSONObject room, int number, String pushName) {
        int cost = number * room.getIntValue("price");
        int cur = room.getIntValue("currency");
        boolean fresh = s.record == null;
        if (fresh) {
            if (!begin(s, id, room, cost)) return;
            s.inserted = number;
        } else {
            if (!pay(s, room, cost)) {
                error(s, id, ERR_COIN_NOT_ENOUGH, cur == Store.DIAMOND ? "Not enough diamonds" : "Not enough coins");
                return;
            }
            if (mine(s)) store.addPayment(s.record, cost);
            s.inserted += number;
            // More coins during the settlement ("keep playing") keep the game going.
            stopClearing(s);
        }
        JSONObject r = balances(s);
        r.put("coins", cost);
        r.put("number", number);
        r.put("hardcoins", number);
        reply(s, id, r);
        if (fresh) started(s, room);
        JSONObject ev = balances(s);
        ev.put("coins", cost);
        ev.put("diamond", cur == Store.DIAMOND ? cost : 0);
        ev.put("hardcoins", number);
        push(s, pushName, ev);
    }

    /** Ends the session's record: the account's lands in its records (a lease keeps its score); another player's only in their score. */
    private JSONObject finish(Session s, JSONObject room, boolean win, int reward) {
        if (!mine(s)) {
            JSONObject p = store.person(s.uid);
            p.put("score", p.getIntValue("score") + reward);
            s.record.put("iswin", win ? "1" : "0");
            return null;
        }
        if (s.lease != null) {
            s.lease.put("score", s.lease.getIntValue("score") + reward);
            reward = 0;
        }
        return store.finishRecord(s.record, room, win, reward);
    }

    /** The claw closes: the result decides between a kept prize and a miss. */
    private void grabbed(Session s, JSONObject room, boolean win) {
        JSONObject record = s.record;
        JSONObject prize = finish(s, room, win, room.getIntValue("reward_score"));
        int rid = record.getIntValue("id");
        JSONObject gameResult = ApiServer.o("isCatch", win ? 1 : 0, "toyrecordid", rid);
        push(s, "game_result", gameResult);
        JSONObject r = balances(s);
        r.put("is_catch", win ? 1 : 0);
        r.put("isCatch", win ? 1 : 0);
        r.put("toyrecordid", rid);
        r.put("prize", prize == null ? null : Store.copy(prize));
        push(s, "on_game_result", r);
        end(s, room);
    }

    private static String resultPush(String machine) {
        switch (machine) {
            case "mlb": return "mlb_on_game_result";
            case "pc": case "pc_slot": return "pc_on_game_result";
            case "buyu": return "buyu_on_game_result";
            case "dji_ep": return "djiep_on_game_result";
            default: return "on_game_result";
        }
    }

    /** A non-claw game ends: the room's score reward is paid and the result pushed. */
    private void settle(Session s, JSONObject room, String pushName) {
        int reward = s.inserted > 0 ? room.getIntValue("reward_score") : 0;
        finish(s, room, reward > 0, reward);
        JSONObject r = balances(s);
        r.put("coins", 0);
        r.put("scores", reward);
        r.put("score", reward);
        r.put("diamond", 0);
        r.put("result_score", reward);
        if ("mlb_on_game_result".equals(pushName) && reward > 0) {
            JSONObject prize = balances(s);
            prize.put("number", reward);
            push(s, "mlb_on_prize", prize);
        }
        push(s, pushName, r);
        end(s, room);
    }

    /**
     * A pusher's settlement: on_clearing (waiting_quit 1, time_left) each second while the coins
     * still in it are counted, then its result (settle). Stopped by more coins or the game's end.
     */
    private void clearing(Session s, JSONObject room, int round, int left) {
        if (round != s.clearingRound || s.record == null) return;
        if (left <= 0) {
            s.clearing = null;
            settle(s, room, resultPush(room.getString("machine")));
            return;
        }
        push(s, "on_clearing", ApiServer.o("waiting_quit", 1, "time_left", left, "is_lease", s.lease != null ? 1 : 0,
                "room_id", Integer.parseInt(room.getString("id"))));
        s.clearing = later(1, () -> clearing(s, room, round, left - 1));
    }

    /** The settlement counts what the coins left in a pusher won: on_prize, the room's "Won" (paid with the result). */
    private void prize(Session s, JSONObject room) {
        int won = room.getIntValue("reward_score") - s.prized;
        if (won <= 0) return;
        s.prized += won;
        JSONObject p = balances(s);
        p.put("number", won);
        push(s, "on_prize", p);
    }

    private void stopClearing(Session s) {
        s.clearingRound++;
        cancel(s.clearing);
        s.clearing = null;
    }

    /** The running game ends now with its result: a claw's as a miss, another machine's settled. */
    private void gameOver(Session s, JSONObject room) {
        if (Store.isClaw(room)) grabbed(s, room, false);
        else settle(s, room, resultPush(room.getString("machine")));
    }

    private void end(Session s, JSONObject room) {
        stopClearing(s);
        JSONObject over = user(s);
        s.record = null;
        s.inserted = 0;
        players.remove(s.roomId);
        room.put("room_status", 0);
        room.remove("player");
        pushRoom(s.roomId, "on_game_over", over);
        amountChanged(s.roomId);
        offer(room);
    }

    /** The connection leaves its room (quit_room, another join, or a disconnect): a running game ends. */
    private void leave(Session s, boolean notify) {
        if (s.roomId == null) return;
        stopClearing(s);
        JSONObject room = store.room(s.roomId);
        if (room != null) {
            unqueue(s, room);
            if (s.locked) unlock(s, room);
            endLease(s);
        }
        if (s.record != null && room != null) {
            if (Store.isClaw(room)) {
                finish(s, room, false, 0);
                s.record = null;
                players.remove(s.roomId);
                room.put("room_status", 0);
                room.remove("player");
            } else if (notify) {
                settle(s, room, resultPush(room.getString("machine")));
            } else {
                finish(s, room, s.inserted > 0, s.inserted > 0 ? room.getIntValue("reward_score") : 0);
                s.record = null;
                players.remove(s.roomId);
                room.put("room_status", 0);
                room.remove("player");
            }
        }
        String old = s.roomId;
        s.roomId = null;
        s.queued = false;
        s.locked = false;
        if (notify || !inRoom(old).isEmpty()) amountChanged(old);
        if (room != null) offer(room);
    }
}
