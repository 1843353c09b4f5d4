// Stand-in for the app's own server that Home_Page's ServerRequestTask asks (it cannot be had): a
// small HTTP server on 127.0.0.1, plain Java (com.sun.net.httpserver). /list answers the entries it
// was started with as a JSON array of strings; /register counts the registrations of each app and
// device (its query) and answers that count.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class AppServer {
    /** Starts the server on 127.0.0.1:port; the caller stops it. */
    public static HttpServer start(int port, String... entries) throws IOException {
        StringBuilder list = new StringBuilder("[");
        for (String entry : entries) {
            list.append(list.length() > 1 ? "," : "").append('"')
                    .append(entry.replace("\\", "\\\\").replace("\"", "\\\"")).append('"');
        }
        String listAnswer = list.append(']').toString();
        Map<String, Integer> registrations = new HashMap<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/list", exchange -> answer(exchange, listAnswer));
        server.createContext("/register", exchange -> answer(exchange,
                String.valueOf(registrations.merge(exchange.getRequestURI().getRawQuery(), 1, Integer::sum))));
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange, String text) throws IOException {
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
