// Stand-in for the Minecraft 1.8.8 server internals (net.minecraft.server.v1_8_R3.EntityEnderCrystal):
// an ender crystal.
package net.minecraft.server.v1_8_R3;

public class EntityEnderCrystal extends Entity {

    public EntityEnderCrystal(World world) {
        super(world);
    }
}
