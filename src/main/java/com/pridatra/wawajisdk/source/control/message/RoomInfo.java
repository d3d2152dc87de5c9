/*
 * Request with method room_info and no params.
 */
package com.pridatra.wawajisdk.source.control.message;

public class RoomInfo extends Message {
    public static final String METHOD = "room_info";

    public RoomInfo() {
        method = METHOD;
    }
}
