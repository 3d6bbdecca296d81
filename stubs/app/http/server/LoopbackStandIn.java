// The part the file hosts' and the geocoder's stand-ins share: an HTTP server on a free loopback port, which points one
// setting of app.http.ServerSettings (a system property) at itself while it runs and gives the setting back on stop.
package app.http.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public abstract class LoopbackStandIn {

    private final HttpServer server;
    private final String property;
    private String previous;

    LoopbackStandIn(String property) throws IOException {
        this.property = property;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
    }

    /** Answers one request. */
    abstract void handle(HttpExchange ex) throws IOException;

    /** Starts the server and points the setting at it. */
    final void startServing() {
        server.start();
        previous = System.getProperty(property);
        System.setProperty(property, baseUrl());
    }

    public String baseUrl() {
        InetSocketAddress a = server.getAddress();
        return "http://" + a.getAddress().getHostAddress() + ":" + a.getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        if (previous == null) System.clearProperty(property);
        else System.setProperty(property, previous);
    }
}
