package com.telrevo;

import java.io.IOException;
import java.net.URI;

import stubserver.StubServer;

/** The stub backend in-process, on the port of the BASE_URL setting that the build reserved for the tests. */
public final class TestServer {
    private static StubServer server;

    private TestServer() {
    }

    public static synchronized StubServer get() throws IOException {
        if (server == null) {
            // Started once, on the port of BASE_URL. Every later call, in any test, gets this same
            // server.
            server = StubServer.start(URI.create(System.getProperty("BASE_URL")).getPort());
        }
        return server;
    }
}
