/*
 * Base listener with empty default bodies for websocket events: open, text and binary messages,
 * closing, closed and failure as OkHttp reports them, plus a reconnect hook. Subclasses override
 * only the events they need.
 */
package com.pridatra.wawajisdk.core.listener;

import okhttp3.Response;

import okio.ByteString;

public class PlayerWebsocketListener {

    public void onOpen(Response response) {

    }

    public void onMessage(String text) {

    }

    public void onMessage(ByteString bytes) {

    }

    public void onClosed(int code, String reason) {

    }

    public void onClosing(int code, String reason) {

    }

    public void onFailure(Throwable t, Response response) {

    }

    public void onReconnect() {

    }
}
