package me.ulrich.clans.utils;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * A named time window per player ("pvp", "startactionchat", "cmd_clan_create", ...): start() opens it
 * for the given seconds, isActive tells whether it is still open.
 */
public class Cooldown {

    private static final Map<String, Long> ENDS = new HashMap<>();

    private UUID uuid;
    private String name;
    private int seconds;

    public Cooldown(UUID uuid, String name, int seconds) {
        this.uuid = uuid;
        this.name = name;
        this.seconds = seconds;
    }

    public void start() {
        ENDS.put(key(uuid, name), System.currentTimeMillis() + seconds * 1000L);
    }

    public static boolean isActive(UUID uuid, String name) {
        Long end = ENDS.get(key(uuid, name));
        if (end == null) {
            return false;
        }
        if (end <= System.currentTimeMillis()) {
            ENDS.remove(key(uuid, name));
            return false;
        }
        return true;
    }

    /** Whole seconds left, rounded up; 0 when not active. */
    public static int getTimeLeft(UUID uuid, String name) {
        if (!isActive(uuid, name)) {
            return 0;
        }
        return (int) Math.ceil((ENDS.get(key(uuid, name)) - System.currentTimeMillis()) / 1000.0);
    }

    public static void stop(UUID uuid, String name) {
        ENDS.remove(key(uuid, name));
    }

    private static String key(UUID uuid, String name) {
        return uuid + ":" + name;
    }
}
