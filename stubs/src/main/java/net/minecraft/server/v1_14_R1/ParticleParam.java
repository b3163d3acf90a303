// Stand-in for the Minecraft 1.14.4 server internals (net.minecraft.server.v1_14_R1.ParticleParam):
// a particle with its options.
package net.minecraft.server.v1_14_R1;

public interface ParticleParam {

    /** The particle as a command names it. */
    String a();
}
