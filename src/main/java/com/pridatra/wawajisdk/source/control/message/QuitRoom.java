package com.pridatra.wawajisdk.source.control.message;

/**
 * "quit_room",
 * 无返回
 */
public class QuitRoom extends Message {
    public static final String METHOD = "quit_room";

    /**
     * Only the method is set, so no room id is sent with it.
     */
    public QuitRoom() {
        method = METHOD;
    }
}
