// Stand-in for the Minecraft 1.15.2 server internals (net.minecraft.server.v1_15_R1.DataWatcher): an entity's data that the
// clients are sent, read from the entity when a PacketPlayOutEntityMetadata is made.
package net.minecraft.server.v1_15_R1;

public class DataWatcher {

    final Entity entity;

    public DataWatcher(Entity entity) {
        this.entity = entity;
    }
}
