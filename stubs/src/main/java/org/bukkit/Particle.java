// Stand-in for the Bukkit API (org.bukkit.Particle, 1.9+): particle types, each with the data class it takes.
package org.bukkit;

public enum Particle {
    EXPLOSION_NORMAL, EXPLOSION_LARGE, FIREWORKS_SPARK, WATER_BUBBLE, CRIT, SMOKE_NORMAL, SPELL, SPELL_WITCH,
    DRIP_WATER, VILLAGER_HAPPY, TOWN_AURA, NOTE, PORTAL, ENCHANTMENT_TABLE, FLAME, LAVA, CLOUD,
    REDSTONE(DustOptions.class), SNOWBALL, HEART, BARRIER, END_ROD, DRAGON_BREATH, TOTEM;

    private final Class<?> dataType;

    Particle() {
        this(Void.class);
    }

    Particle(Class<?> dataType) {
        this.dataType = dataType;
    }

    public Class<?> getDataType() {
        return dataType;
    }

    /** The colour and size of a REDSTONE (dust) particle. */
    public static class DustOptions {

        private final Color color;
        private final float size;

        public DustOptions(Color color, float size) {
            if (color == null) {
                throw new IllegalArgumentException("color");
            }
            this.color = color;
            this.size = size;
        }

        public Color getColor() {
            return color;
        }

        public float getSize() {
            return size;
        }
    }
}
