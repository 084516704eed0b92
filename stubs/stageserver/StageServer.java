// Stand-in for the remote stage server (stage-host.example): serves the stage files in stubs/stages.
package stageserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.Executors;

/** Local HTTP server answering GET /Stage<n>.do with the matching file. */
public final class StageServer {
    /** Directory holding the stage files, relative to the project root. */
    private static final String DIR = "stubs/stages";

    private StageServer() {
    }

    /** Starts the server on a free port of 127.0.0.1, serving the files in DIR. */
    public static final HttpServer start() {
        File dir = new File(DIR);
        HttpServer server;
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/", exchange -> serve(exchange, dir));
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "stage-server");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
        return server;
    }

    // Answers 200 with the file as JSON, or 404 for unknown and unsafe names.
    private static final void serve(HttpExchange exchange, File dir) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(1);
        File file = new File(dir, name);
        boolean ok = "GET".equals(exchange.getRequestMethod()) && !name.isEmpty()
                && !name.contains("/") && !name.contains("..") && file.isFile();
        byte[] body = ok ? Files.readAllBytes(file.toPath()) : new byte[0];
        if (ok) {
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        exchange.sendResponseHeaders(ok ? 200 : 404, ok ? body.length : -1);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
