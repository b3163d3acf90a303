// Stand-in for the Minecraft 1.14.4 server internals (net.minecraft.server.v1_14_R1.ParticleParamRedstone):
// redstone dust of a colour and a scale.
package net.minecraft.server.v1_14_R1;

import java.util.Locale;

public class ParticleParamRedstone implements ParticleParam {

    private final float g;
    private final float h;
    private final float i;
    private final float j;

    public ParticleParamRedstone(float red, float green, float blue, float scale) {
        this.g = red;
        this.h = green;
        this.i = blue;
        this.j = scale;
    }

    @Override
    public String a() {
        return String.format(Locale.ROOT, "%s %.2f %.2f %.2f %.2f", "minecraft:dust", g, h, i, j);
    }
}
