/*
 * Plain JUnit tests, without Robolectric, of the game socket's message classes: frames are encoded
 * and parsed back with fastjson, ids come from a shared counter, and replies and pushes decode
 * into typed fields. The id test writes the static Message.messageid, so it changes the counter
 * for any later message built in the same run.
 */
package com.pridatra.wawajisdk.source.control.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;

/** The game socket's frames: what the app sends and how it reads the server's replies. */
public class MessageTest {

    @Test
    public void joinRoomAndControlEncodeTheWireKeys() {
        // Encoding and then parsing back checks the wire key names, such as user_id and room_id,
        // rather than Java field names.
        JSONObject join = JSON.parseObject(new JoinRoom(7, "tok", 12).generateId().toJson());
        assertEquals("join_room", join.getString("method"));
        JSONObject params = join.getJSONObject("params");
        assertEquals(7, params.getIntValue("user_id"));
        assertEquals(12, params.getIntValue("room_id"));
        assertEquals("tok", params.getString("token"));

        JSONObject grab = JSON.parseObject(new Control(Control.OPERATION_GRAB).generateId().toJson());
        assertEquals("control", grab.getString("method"));
        assertEquals("g", grab.getJSONObject("params").getString("operation"));
        // Unlike join_room, a control frame carries no token.
        assertFalse(grab.getJSONObject("params").containsKey("token"));
    }

    @Test
    public void idsComeFromOneCounterAndSkipZeroAfterTheMaximum() {
        // The two ids come from different message types yet are consecutive, so the counter is
        // shared across types.
        String first = new InsertCoins().generateId().getId();
        String second = new StartQueue(0).generateId().getId();
        assertEquals(Integer.parseInt(first) + 1, Integer.parseInt(second));

        // From Integer.MAX_VALUE the next id is "1": it neither goes negative nor becomes 0.
        Message.messageid = Integer.MAX_VALUE;
        assertEquals("1", new InsertCoins().generateId().getId());
    }

    @Test
    public void repliesAndPushesDecode() {
        // The errcode 51011 must decode to the constant ERRCODE_USER_COIN_NOT_ENOUGH.
        ResponseMessage error = JSON.parseObject("{\"id\":\"5\",\"errcode\":51011,\"errmsg\":\"no coins\"}", ResponseMessage.class);
        assertEquals("5", error.getId());
        assertEquals(Message.ERRCODE_USER_COIN_NOT_ENOUGH, error.getErrcode());
        assertEquals("no coins", error.getErrmsg());

        // isCatch is decoded as an int, so 1 rather than a boolean.
        OnGameResult result = JSON.parseObject("{\"method\":\"game_result\",\"params\":{\"isCatch\":1,\"toyrecordid\":99}}", OnGameResult.class);
        assertTrue(result.isMethod(OnGameResult.METHOD));
        assertEquals(1, result.params.isCatch);
        assertEquals(99, result.params.toyrecordid);
    }
}
