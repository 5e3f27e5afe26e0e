/*
 * Each start() call binds a fresh port and overwrites Constant.SPLASH_URL and Constant.EXIT_URL,
 * so the latest server wins.
 */
package com.norvinia.game.hyderabad_traindriving;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/** Serves stubs/links on 127.0.0.1 in place of the cross-promotion link host, and points Constant's URLs at it. */
final class LinkHost {

    static HttpServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The request path keeps its leading slash, but joining it under stubs/links still
            // maps /s.txt to stubs/links/s.txt, relative to the working directory.
            Path file = Paths.get("stubs/links", exchange.getRequestURI().getPath());
            byte[] body = Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
            // A length of -1 sends no body, which is how the 404 case answers.
            exchange.sendResponseHeaders(body != null ? 200 : 404, body != null ? body.length : -1);
            if (body != null) exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        Constant.SPLASH_URL = url(server, "s.txt");
        Constant.EXIT_URL = url(server, "e.txt");
        return server;
    }

    static String url(HttpServer server, String name) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/" + name;
    }
}
