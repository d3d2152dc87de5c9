/*
 * Starts a local HTTP server that answers every path with a reply whose ret is 500, sends one OkGo
 * GET to it through an HttpCallback, and checks that only onError ran and that a toast appeared.
 * The callback records which of its methods ran in a list, and the test waits until that list is
 * non-empty. The server is stopped in finally, so it is released even when the wait fails.
 */
package com.calrenix.wawa.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.calrenix.wawa.StandIns;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.sun.net.httpserver.HttpServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The app's reply decoding, for replies the stand-in API doesn't give. */
@RunWith(RobolectricTestRunner.class)
public class HttpCallbackTest {
    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @Test
    public void aReplyWhoseRetIsNot200IsAnErrorNotAResult() throws Exception {
        // Port 0 lets the system pick a free port, which the URL below reads back through
        // getAddress().getPort().
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The HTTP status is 200 and data carries code 0, so an error here is not an
            // HTTP-level failure but follows from ret 500.
            byte[] body = "{\"ret\":500,\"msg\":\"server busy\",\"data\":{\"code\":0,\"msg\":\"\",\"info\":[\"{}\"]}}"
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        List<String> seen = new ArrayList<>();
        try {
            OkGo.<JsonBean>get("http://127.0.0.1:" + server.getAddress().getPort() + "/").execute(new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    seen.add("success");
                }

                @Override
                public void onError(Response<JsonBean> response) {
                    // The base handling still runs; the last assertion expects a toast afterwards.
                    super.onError(response);
                    seen.add("error");
                }
            });
            // Without this wait the assertions could run before OkGo delivers either callback.
            StandIns.await(() -> !seen.isEmpty());
        } finally {
            server.stop(0);
        }
        // Exactly one entry, "error": a success call or a second callback would both fail this.
        assertEquals(List.of("error"), seen);
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }
}
