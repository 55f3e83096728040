/*
 * Stand-in for the licence web service, which can't be had here: a small HTTP server on a loopback
 * port that always refuses. Every request gets {"FinalResult":[{"Result":"15"}]}: not 51 for the
 * check, "code not valid" for a registration. It is no part of the app.
 * Start: java stubs/licence_server/licence/LicenceServer.java PORT
 * and run the app's JVM with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT.
 */
package licence;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LicenceServer {
    /** Each request's URI as it arrived, for a run to see what reached the server. */
    public static final List<String> requests = new CopyOnWriteArrayList<>();

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI().toString());
            byte[] body = "{\"FinalResult\":[{\"Result\":\"15\"}]}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]));
    }
}
