// Stand-in for the Minecraft 1.13.2 server internals (net.minecraft.server.v1_13_R2.ParticleParam):
// a particle with its options.
package net.minecraft.server.v1_13_R2;

public interface ParticleParam {

    /** The particle as a command names it. */
    String a();
}
