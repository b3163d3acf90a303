package me.ulrich.clans.manager.EnumFiles;

import org.bukkit.Bukkit;

/**
 * The materials the menu defaults name, under their 1.13+ (flattened) name and their name and data
 * value before 1.13.
 */
public enum XMaterial {
    BLUE_STAINED_GLASS_PANE("STAINED_GLASS_PANE", 11),
    GRAY_STAINED_GLASS_PANE("STAINED_GLASS_PANE", 7),
    LIME_STAINED_GLASS_PANE("STAINED_GLASS_PANE", 5),
    RED_STAINED_GLASS_PANE("STAINED_GLASS_PANE", 14),
    PLAYER_HEAD("SKULL_ITEM", 3),
    GOLDEN_HELMET("GOLD_HELMET", 0),
    GOLDEN_CHESTPLATE("GOLD_CHESTPLATE", 0),
    COMPARATOR("REDSTONE_COMPARATOR", 0),
    MAP("EMPTY_MAP", 0);

    private String legacy;
    private int data;

    XMaterial(String legacy, int data) {
        this.legacy = legacy;
        this.data = data;
    }

    /**
     * "NAME" on a 1.13+ server, "LEGACY_NAME:data" below. The version is the minor number of the
     * server's package (org.bukkit.craftbukkit.v1_12_R1 is 12); a package without one (newer
     * servers) counts as flattened.
     */
    public String getCurrent() {
        String[] parts = Bukkit.getServer().getClass().getPackage().getName().split("\\.");
        String version = parts[parts.length - 1];
        if (version.startsWith("v1_") && Integer.parseInt(version.split("_")[1]) < 13) {
            return legacy + ":" + data;
        }
        return name();
    }
}
