/*
 * Answers each request by its path with a reply built from its query parameters and wrapped in the
 * code/msg/data envelope with code 200; an unknown path gets 404. serve binds a MockWebServer to
 * the host and port of api_base_url, so the app's own calls land here. Video lists page through
 * twelve fixed entries, counting pages from 1. The update check reports the larger of 2 and the
 * caller's version.
 */
package com.dorrito.wnwifi.backend;

import com.dorrito.wnwifi.App;
import com.dorrito.wnwifi.R;
import com.google.gson.Gson;

import java.io.IOException;
import java.net.InetAddress;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.IntStream;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the app's backend, which can't be had here: answers computed from each request.
 * Sign-in and billing are plain stand-ins: no visitor is VIP, payment always answers unpaid.
 */
public class StubBackend extends Dispatcher {

    private static final int LATEST_VERSION = 2;
    private static final int PUSH_PAGE_SIZE = 5;
    private static final List<Map<String, Object>> VIDEOS = IntStream.rangeClosed(1, 12)
            .mapToObj(i -> Map.<String, Object>of("title", "Video " + i, "type", i % 3 + 1))
            .toList();

    private final Gson gson = new Gson();
    private final AtomicInteger issued = new AtomicInteger();

    // Serves the dispatcher's answers where api_base_url points.
    public static MockWebServer serve(Dispatcher dispatcher) throws IOException {
        Logger.getLogger(MockWebServer.class.getName()).setLevel(Level.WARNING);
        HttpUrl url = HttpUrl.get(App.getContext().getString(R.string.api_base_url));
        MockWebServer server = new MockWebServer();
        server.setDispatcher(dispatcher);
        server.start(InetAddress.getByName(url.host()), url.port());
        return server;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        switch (path) {
            case "/checkAppUpdate":
                return ok(Map.of("versionCode", Math.max(LATEST_VERSION, number(url, "version"))));
            case "/requestConfig":
            case "/requestShortcutConfig":
            case "/getControlConfig":
                return ok(Map.of("name", url.queryParameter("channel") + path, "status", 1));
            case "/getSearchUrl":
                return ok(Map.of("searchUrl", url.resolve("/search") + "",
                        "searchHotUrl", url.resolve("/hot") + "", "mohuSerch", url.resolve("/suggest") + ""));
            case "/visitorLogin":
                return ok(Map.of("vid", "visitor-" + issued.incrementAndGet()));
            case "/getAdVipInfo":
                return ok(Map.of("vip", false));
            case "/getButtonList":
                return ok(Map.of("list", List.of(Map.of("name", "Speed test"), Map.of("name", "Signal boost"))));
            case "/getVideoList":
                return videos(url, video -> video.get("type").equals(number(url, "type")), number(url, "size"));
            case "/getPushList":
                return videos(url, video -> true, PUSH_PAGE_SIZE);
            case "/getMemberPriceCate":
                return ok(Map.of("list", List.of(
                        Map.of("id", 1, "typeId", 1, "name", "Month", "price", "9.9"),
                        Map.of("id", 2, "typeId", 2, "name", "Year", "price", "99"))));
            case "/unifiedOrder":
                return ok(Map.of("outTradeNo", "order-" + issued.incrementAndGet()));
            case "/getVipPayment":
                return new MockResponse().setBody("{\"code\":402,\"msg\":\"unpaid\"}");
            default:
                return new MockResponse().setResponseCode(404);
        }
    }

    private MockResponse videos(HttpUrl url, Predicate<Map<String, Object>> filter, int size) {
        return ok(Map.of("list", VIDEOS.stream().filter(filter)
                .skip((long) (number(url, "page") - 1) * size).limit(size)
                .toList()));
    }

    private static int number(HttpUrl url, String name) {
        return Integer.parseInt(url.queryParameter(name));
    }

    private MockResponse ok(Object data) {
        return new MockResponse().setBody(gson.toJson(Map.of("code", 200, "msg", "ok", "data", data)));
    }
}
