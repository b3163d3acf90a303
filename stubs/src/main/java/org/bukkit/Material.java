// Stand-in for the Bukkit API (org.bukkit.Material): one enum with the names this plug-in, its default
// configuration and its menu library use, flattened (1.13+) names and legacy (1.8-1.12) names both. A
// legacy name carries its legacy numeric id; a name that exists only since 1.13 has none.
package org.bukkit;

public enum Material {
    AIR(0, true),
    STONE(1, true),
    GLASS(20, true),
    DISPENSER(23, true),
    CHEST(54, true),
    DIAMOND_BLOCK(57, true),
    LEVER(69, true),
    BREWING_STAND(117, true),
    REDSTONE_BLOCK(152, true),
    HOPPER(154, true),
    BARRIER(166, true),
    ARROW(262, false),
    BOW(261, false),
    DIAMOND_SWORD(276, false),
    IRON_SWORD(267, false),
    DIAMOND_HELMET(310, false),
    DIAMOND_CHESTPLATE(311, false),
    LEATHER_HELMET(298, false),
    LEATHER_CHESTPLATE(299, false),
    LEATHER_LEGGINGS(300, false),
    LEATHER_BOOTS(301, false),
    IRON_DOOR(330, false),
    PAPER(339, false),
    MAP(358, false),
    ITEM_FRAME(389, false),
    WRITTEN_BOOK(387, false),
    ARMOR_STAND(416, false),
    NAME_TAG(421, false),
    // legacy (1.8-1.12) names
    MOB_SPAWNER(52, true),
    WORKBENCH(58, true),
    STAINED_GLASS_PANE(160, true),
    DOUBLE_PLANT(175, true),
    GOLD_HELMET(314, false),
    GOLD_CHESTPLATE(315, false),
    BOOK_AND_QUILL(386, false),
    EMPTY_MAP(395, false),
    SKULL_ITEM(397, false),
    FIREWORK(401, false),
    FIREWORK_CHARGE(402, false),
    REDSTONE_COMPARATOR(404, false),
    BANNER(425, false),
    // flattened (1.13+) names
    SPAWNER(true),
    CRAFTING_TABLE(true),
    SUNFLOWER(true),
    WHITE_STAINED_GLASS_PANE(true),
    BLUE_STAINED_GLASS_PANE(true),
    GRAY_STAINED_GLASS_PANE(true),
    LIME_STAINED_GLASS_PANE(true),
    RED_STAINED_GLASS_PANE(true),
    BLACK_STAINED_GLASS_PANE(true),
    PLAYER_HEAD(true),
    GOLDEN_HELMET(false),
    GOLDEN_CHESTPLATE(false),
    COMPARATOR(true),
    FILLED_MAP(false),
    WRITABLE_BOOK(false),
    FIREWORK_ROCKET(false),
    FIREWORK_STAR(false),
    WHITE_BANNER(true),
    ORANGE_BANNER(true),
    MAGENTA_BANNER(true),
    LIGHT_BLUE_BANNER(true),
    YELLOW_BANNER(true),
    LIME_BANNER(true),
    PINK_BANNER(true),
    GRAY_BANNER(true),
    LIGHT_GRAY_BANNER(true),
    CYAN_BANNER(true),
    PURPLE_BANNER(true),
    BLUE_BANNER(true),
    BROWN_BANNER(true),
    GREEN_BANNER(true),
    RED_BANNER(true),
    BLACK_BANNER(true);

    private final int id;
    private final boolean block;

    Material(boolean block) {
        this(-1, block);
    }

    Material(int id, boolean block) {
        this.id = id;
        this.block = block;
    }

    /** The legacy numeric id; a flattened-only material has none. */
    @Deprecated
    public int getId() {
        if (id < 0) {
            throw new IllegalArgumentException("Cannot get ID of Modern Material");
        }
        return id;
    }

    public boolean isBlock() {
        return block;
    }

    public static Material getMaterial(String name) {
        try {
            return valueOf(name);
        } catch (IllegalArgumentException | NullPointerException e) {
            return null;
        }
    }

    /** Accepts any case, spaces for underscores and a "minecraft:" prefix, as Bukkit does. */
    public static Material matchMaterial(String name) {
        if (name == null) {
            return null;
        }
        String filtered = name.startsWith("minecraft:") ? name.substring("minecraft:".length()) : name;
        filtered = filtered.toUpperCase(java.util.Locale.ENGLISH).replaceAll("\\s+", "_").replaceAll("\\W", "");
        return getMaterial(filtered);
    }
}
