// Stand-in for the Bukkit API (org.bukkit.entity.EntityType): entity kinds with their Minecraft names.
package org.bukkit.entity;

public enum EntityType {
    DROPPED_ITEM("item"), ARROW("arrow"), ARMOR_STAND("armor_stand"), ENDER_CRYSTAL("end_crystal"),
    PIG("pig"), COW("cow"), SHEEP("sheep"), CHICKEN("chicken"), ZOMBIE("zombie"), SKELETON("skeleton"),
    CREEPER("creeper"), SPIDER("spider"), BLAZE("blaze"), IRON_GOLEM("iron_golem"), VILLAGER("villager"),
    PLAYER("player"), UNKNOWN(null);

    private final String name;

    EntityType(String name) {
        this.name = name;
    }

    @Deprecated
    public String getName() {
        return name;
    }
}
