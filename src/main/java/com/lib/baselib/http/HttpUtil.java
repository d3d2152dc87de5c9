/*
 * Sends a POST for the online arcade room list to the API's base address, with the service name in
 * the query string and the room and device system as form parameters, and passes the response to
 * the caller's callback.
 */
package com.lib.baselib.http;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

public class HttpUtil {
    public static final String HTTPURL = "http://api.example/Api/v1";
    /**线上的包厢在线分类 */
    public static final String ARCADE_ONLINE_ROOM = "Toyrecord.ArcadeList";

//    system_id: 设备系统类别
    public static void getArcadeRoomList(int system_id, int room_id, HttpCallback callback) {

        PostRequest request = OkGo.post(HTTPURL + "/?service=" + ARCADE_ONLINE_ROOM)
                .params("room_id", room_id)
                .params("device_system", system_id);
        // The tag lets OkGo cancel this request, along with any others that share the tag, as a
        // group.
        request.tag("getArcadeRoomList");
        request.execute(callback);
    }

}
