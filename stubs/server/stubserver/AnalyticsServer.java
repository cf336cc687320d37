// Stand-in for the analytics server, which can't be had here: a small program of its own that
// answers the library's two requests on 127.0.0.1 and prints each one decoded.
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.zip.GZIPInputStream;

/**
 * PUT takes a MultiTrace and answers {"errors": [...]}, one error code for each trace without a
 * namespace. POST takes a JSON array of crash reports and answers one {"status", "id",
 * "upload_url"} for each, status "OK" unless its stack trace is empty. Anything else gets 400.
 */
public final class AnalyticsServer {

    /**
     * The error code of a trace without a namespace.
     */
    static final int MISSING_NAMESPACE = 1;

    private static final ObjectMapper MAPPER = new ObjectMapper();

    /**
     * Usage: AnalyticsServer PORT
     */
    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), System.out);
        System.out.println("Stand-in analytics server on http://127.0.0.1:" + server.getAddress().getPort());
    }

    /**
     * Starts the server on 127.0.0.1 and the given port (0 takes a free one); requests are printed
     * to {@code log}.
     */
    public static HttpServer start(int port, PrintStream log) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> handle(exchange, log));
        server.start();
        return server;
    }

    private static void handle(HttpExchange exchange, PrintStream log) throws IOException {
        String method = exchange.getRequestMethod();
        try (InputStream body = new GZIPInputStream(exchange.getRequestBody())) {
            String json = new String(body.readAllBytes(), StandardCharsets.UTF_8);
            log.println(method + " " + exchange.getRequestURI().getPath());
            log.println(json);
            JsonNode request = MAPPER.readTree(json);
            JsonNode answer;
            if ("PUT".equals(method)) {
                answer = answerTraces(request);
            } else if ("POST".equals(method)) {
                answer = answerCrashes(request, exchange);
            } else {
                throw new IllegalArgumentException("Unexpected method " + method);
            }
            respond(exchange, 200, answer.toString());
        } catch (IOException | IllegalArgumentException e) {
            log.println("refused: " + e.getMessage());
            respond(exchange, 400, String.valueOf(e.getMessage()));
        }
    }

    private static JsonNode answerTraces(JsonNode request) {
        if (!request.path("environment").isObject() || !request.path("traces").isArray()) {
            throw new IllegalArgumentException("Not a MultiTrace");
        }
        ObjectNode answer = MAPPER.createObjectNode();
        ArrayNode errors = answer.putArray("errors");
        for (JsonNode trace : request.get("traces")) {
            if (trace.path("namespace").asText("").isEmpty()) {
                errors.add(MISSING_NAMESPACE);
            }
        }
        return answer;
    }

    private static JsonNode answerCrashes(JsonNode request, HttpExchange exchange) {
        if (!request.isArray()) {
            throw new IllegalArgumentException("Not an array of crash reports");
        }
        ArrayNode answer = MAPPER.createArrayNode();
        InetSocketAddress local = exchange.getLocalAddress();
        for (JsonNode report : request) {
            if (!report.isObject()) {
                throw new IllegalArgumentException("Not a crash report: " + report);
            }
            String id = UUID.randomUUID().toString();
            answer.addObject()
                    .put("status", report.path("stackTrace").asText("").isEmpty() ? "EMPTY_STACK_TRACE" : "OK")
                    .put("id", id)
                    .put("upload_url", "http://" + local.getHostString() + ":" + local.getPort() + "/uploads/" + id);
        }
        return answer;
    }

    private static void respond(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
