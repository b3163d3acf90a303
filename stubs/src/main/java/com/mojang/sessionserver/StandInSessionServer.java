// Stand-in for Mojang's session server (the profile address the skin cache asks): answers on this
// machine, 127.0.0.1 on a free port, from the skins it is given.
package com.mojang.sessionserver;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class StandInSessionServer {

    private static final String PATH = "/session/minecraft/profile/";

    private final HttpServer server;
    private final Map<UUID, JsonObject> profiles = new ConcurrentHashMap<>();

    public StandInSessionServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext(PATH, this::answer);
        server.start();
    }

    /** The profile address to put a player's id after, as Skins.cache.session_server takes it. */
    public String getAddress() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + PATH;
    }

    /** Gives the player a skin: its textures value and signature, as the real server signs them. */
    public void putSkin(UUID id, String name, String value, String signature) {
        JsonObject textures = new JsonObject();
        textures.addProperty("name", "textures");
        textures.addProperty("value", value);
        textures.addProperty("signature", signature);
        JsonArray properties = new JsonArray();
        properties.add(textures);
        JsonObject profile = new JsonObject();
        profile.addProperty("id", id.toString().replace("-", ""));
        profile.addProperty("name", name);
        profile.add("properties", properties);
        profiles.put(id, profile);
    }

    public void stop() {
        server.stop(0);
    }

    /** GET PATH + id: the profile, or 204 with no body for an id it has no skin for, as the real one does. */
    private void answer(HttpExchange exchange) throws IOException {
        JsonObject profile = null;
        try {
            profile = profiles.get(UUID.fromString(exchange.getRequestURI().getPath().substring(PATH.length())));
        } catch (IllegalArgumentException ignored) {
        }
        if (profile == null) {
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
            return;
        }
        byte[] body = profile.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
