/*
 * Stand-in for the maker's network SDK (not served). asyncRequest returns at once; a background
 * thread posts the call as JSON to the gateway named by the system property "calverex.gateway",
 * with the session id from "calverex.session" (sign-in is not rebuilt) when the call needs one,
 * and the listener gets the answer's result, or its error, on the main thread.
 */
package com.calverex.smart.android.network;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class Business {
    public interface ResultListener<T> {
        void onSuccess(T result);

        void onFailure(String errorCode, String errorMsg);
    }

    private static final Gson GSON = new Gson();

    public <T> void asyncRequest(ThingApiParams params, Class<T> type, ResultListener<T> listener) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Runnable answer;
            try {
                JsonObject reply = post(params);
                if (reply.get("success").getAsBoolean()) {
                    T result = GSON.fromJson(reply.get("result"), type);
                    answer = () -> listener.onSuccess(result);
                } else {
                    String code = reply.get("errorCode").getAsString();
                    String msg = reply.get("errorMsg").getAsString();
                    answer = () -> listener.onFailure(code, msg);
                }
            } catch (IOException | RuntimeException e) {
                answer = () -> listener.onFailure("NETWORK_ERROR", String.valueOf(e));
            }
            main.post(answer);
        }).start();
    }

    private static JsonObject post(ThingApiParams params) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("a", params.getApiName());
        body.addProperty("v", params.getVersion());
        String session = System.getProperty("calverex.session");
        if (params.isSessionRequire() && session != null) {
            body.addProperty("sid", session);
        }
        body.add("postData", GSON.toJsonTree(params.getPostData()));
        HttpURLConnection conn = (HttpURLConnection) new URL(System.getProperty("calverex.gateway")).openConnection();
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = conn.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (Reader in = new InputStreamReader(conn.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }
}
