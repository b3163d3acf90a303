// Stand-in for the Minecraft 1.15.2 server internals (net.minecraft.server.v1_15_R1.ParticleParamRedstone):
// redstone dust of a colour and a scale.
package net.minecraft.server.v1_15_R1;

import org.bukkit.craftbukkit.nms.StandInDustParam;

public class ParticleParamRedstone extends StandInDustParam implements ParticleParam {

    public ParticleParamRedstone(float red, float green, float blue, float scale) {
        super(red, green, blue, scale);
    }
}
