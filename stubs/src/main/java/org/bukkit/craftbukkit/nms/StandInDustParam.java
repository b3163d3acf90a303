// Stand-in for what every version's redstone dust particle (net.minecraft.server.<v>.ParticleParamRedstone, 1.13 to
// 1.15) does: dust of a colour and a scale, named as a command names it. Each of those versions' class extends it.
package org.bukkit.craftbukkit.nms;

import java.util.Locale;

public class StandInDustParam {

    private final float g;
    private final float h;
    private final float i;
    private final float j;

    public StandInDustParam(float red, float green, float blue, float scale) {
        this.g = red;
        this.h = green;
        this.i = blue;
        this.j = scale;
    }

    /** The particle as a command names it. */
    public String a() {
        return String.format(Locale.ROOT, "%s %.2f %.2f %.2f %.2f", "minecraft:dust", g, h, i, j);
    }
}
