/*
 * Signs in a second user over a socket.io connection to StandIns.game and exchanges request and
 * reply messages with it. join reads that user's id and token from the API server's data,
 * connects, and sends join_room. send wraps the parameters in an id/method/params message, emits
 * it, and polls the received list until a reply with the same id appears. pushes filters that same
 * list by method name. Every wait fails with an AssertionError after ten seconds.
 */
package com.calrenix.wawa;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import io.socket.client.IO;
import io.socket.client.Socket;

/**
 * Another player on the game socket stand-in, signed in elsewhere: one of the seed's "players",
 * with their own token. Tests use it to hold a machine, queue or watch beside the app's user.
 */
public final class OtherPlayer implements AutoCloseable {
    /**
     * The counter is shared by all instances, so each request id is unique in the JVM and send can
     * tell its own reply from other messages.
     */
    private static final AtomicInteger ids = new AtomicInteger(900000);
    private final Socket socket;
    /**
     * Every incoming message is kept, replies and pushes alike. The copy-on-write list lets send
     * and pushes iterate while the socket's listener appends.
     */
    private final List<JSONObject> received = new CopyOnWriteArrayList<>();
    public final int uid;

    private OtherPlayer(JSONObject player) throws Exception {
        uid = player.getIntValue("id");
        IO.Options options = new IO.Options();
        options.transports = new String[]{"websocket"};
        socket = IO.socket(StandIns.game.url(), options);
        socket.on("message", args -> received.add(JSON.parseObject(String.valueOf(args[0]))));
        socket.connect();
    }

    /** Connects as the seed's first other player and joins the room. */
    public static OtherPlayer join(int roomId) {
        JSONObject player = StandIns.api.store().db().getJSONArray("players").getJSONObject(0);
        try {
            OtherPlayer p = new OtherPlayer(player);
            JSONObject reply = p.send("join_room", "user_id", p.uid, "room_id", roomId, "token", player.getString("token"));
            // An error reply fails the test at once, with the whole reply as the message.
            if (reply.containsKey("errcode")) {
                throw new AssertionError(reply.toJSONString());
            }
            return p;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Sends {"id","method","params"} and waits for its reply. */
    public JSONObject send(String method, Object... params) {
        JSONObject p = new JSONObject(true);
        // Params alternate name and value. A trailing name with no value is dropped, and a name
        // that is not a String makes the cast throw.
        for (int i = 0; i + 1 < params.length; i += 2) {
            p.put((String) params[i], params[i + 1]);
        }
        String id = String.valueOf(ids.incrementAndGet());
        JSONObject m = new JSONObject(true);
        m.put("id", id);
        m.put("method", method);
        m.put("params", p);
        // One ten-second deadline covers both the wait for the connection and the wait for the
        // reply.
        long end = System.currentTimeMillis() + 10_000;
        while (!socket.connected()) {
            pause(end);
        }
        try {
            // The socket.io client emits org.json objects, so the fastjson message is parsed again
            // into one.
            socket.emit("message", new org.json.JSONObject(m.toJSONString()));
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
        while (true) {
            for (JSONObject r : received) {
                if (id.equals(r.getString("id"))) {
                    return r;
                }
            }
            pause(end);
        }
    }

    /** The pushes received with this method name. */
    public List<JSONObject> pushes(String method) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject m : received) {
            if (method.equals(m.getString("method"))) {
                out.add(m);
            }
        }
        return out;
    }

    private static void pause(long end) {
        if (System.currentTimeMillis() > end) {
            throw new AssertionError("timed out");
        }
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public void close() {
        socket.disconnect();
        socket.close();
    }
}
