// Stand-in for the v1_16_R3 server internals (net.minecraft.server.v1_16_R3.DataWatcher): an entity's data that the
// clients are sent, read from the entity when a PacketPlayOutEntityMetadata is made.
package net.minecraft.server.v1_16_R3;

public class DataWatcher {

    final Entity entity;

    public DataWatcher(Entity entity) {
        this.entity = entity;
    }
}
