package me.ulrich.clans.utils;

import org.bukkit.Bukkit;

/**
 * A dotted version ("1.12", "1.16.5") compared part by part as numbers; without an argument, the server's.
 */
public class VersionComparator {

    private String version;

    public VersionComparator() {
        this(bukkitVersion());
    }

    public VersionComparator(String version) {
        this.version = version;
    }

    private static String bukkitVersion() {
        return Bukkit.getBukkitVersion().split("-")[0];
    }

    public String getServerVersion() {
        return version;
    }

    /**
     * Negative, zero or positive as this version is lower than, equal to or higher than the other; a missing part
     * counts as 0.
     */
    public int compare(VersionComparator other) {
        String[] mine = version.split("\\.");
        String[] theirs = other.version.split("\\.");
        for (int i = 0; i < Math.max(mine.length, theirs.length); i++) {
            int a = i < mine.length ? Integer.parseInt(mine[i].replaceAll("[^0-9]", "")) : 0;
            int b = i < theirs.length ? Integer.parseInt(theirs[i].replaceAll("[^0-9]", "")) : 0;
            if (a != b) {
                return Integer.compare(a, b);
            }
        }
        return 0;
    }
}
