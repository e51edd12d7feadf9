/*
 * Stand-in for the cloud API server (a host, not rebuilt): a plain HTTP server on 127.0.0.1 that
 * answers the card info API from the request it gets, one card per requested type. A call
 * without a session, or to any other API, gets a failure with an error code and message.
 * By hand: mvn -q compile org.codehaus.mojo:exec-maven-plugin:3.6.4:java -Dexec.mainClass=cloud.CloudServer -Dexec.args=8080
 */
package cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CloudServer {
    static final String CARD_INFO = "m.life.app.smart.smart.get.card.info";

    /** The requests received, oldest first. */
    public final List<JsonObject> requests = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public CloudServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject request;
        try (Reader in = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            request = JsonParser.parseReader(in).getAsJsonObject();
        }
        requests.add(request);
        byte[] body = answer(request).toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static JsonObject answer(JsonObject request) {
        if (!request.has("sid")) {
            return failure("USER_SESSION_INVALID", "a signed-in session is required");
        }
        String api = request.get("a").getAsString();
        if (!CARD_INFO.equals(api)) {
            return failure("API_NOT_FOUND", "unknown api " + api);
        }
        JsonObject data = request.getAsJsonObject("postData");
        JsonArray cards = new JsonArray();
        for (String type : data.get("cardTypes").getAsString().split(",")) {
            JsonObject card = new JsonObject();
            card.addProperty("type", type);
            cards.add(card);
        }
        JsonObject result = new JsonObject();
        result.add("homeId", data.get("homeId"));
        result.add("cards", cards);
        JsonObject reply = new JsonObject();
        reply.addProperty("success", true);
        reply.add("result", result);
        return reply;
    }

    private static JsonObject failure(String code, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", false);
        reply.addProperty("errorCode", code);
        reply.addProperty("errorMsg", msg);
        return reply;
    }

    public static void main(String[] args) throws IOException {
        CloudServer server = new CloudServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("cloud stand-in on http://127.0.0.1:" + server.port() + "/");
    }
}
