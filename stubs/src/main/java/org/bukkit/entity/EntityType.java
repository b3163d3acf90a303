// Stand-in for the Bukkit API (org.bukkit.entity.EntityType): entity kinds with their Minecraft names and type ids.
package org.bukkit.entity;

public enum EntityType {
    DROPPED_ITEM("item", 1), ARROW("arrow", 10), ARMOR_STAND("armor_stand", 30), ENDER_CRYSTAL("end_crystal", 200),
    PIG("pig", 90), COW("cow", 92), SHEEP("sheep", 91), CHICKEN("chicken", 93), ZOMBIE("zombie", 54), SKELETON("skeleton", 51),
    CREEPER("creeper", 50), SPIDER("spider", 52), BLAZE("blaze", 61), IRON_GOLEM("iron_golem", 99), VILLAGER("villager", 120),
    PLAYER("player", -1), UNKNOWN(null, -1);

    private final String name;
    private final short typeId;

    EntityType(String name, int typeId) {
        this.name = name;
        this.typeId = (short) typeId;
    }

    @Deprecated
    public String getName() {
        return name;
    }

    @Deprecated
    public short getTypeId() {
        return typeId;
    }

    /** The type of an id, or null for an unknown one. */
    @Deprecated
    public static EntityType fromId(int id) {
        for (EntityType type : values()) {
            if (id > 0 && type.typeId == id) {
                return type;
            }
        }
        return null;
    }
}
