// Stand-in for what every version's entity metadata packet (net.minecraft.server.<v>.PacketPlayOutEntityMetadata)
// does: sends an entity's data to a client, here its custom name, whether that shows, and whether the entity is
// invisible, as they are when the packet is made. Each version's class extends it.
package org.bukkit.craftbukkit.nms;

import org.bukkit.craftbukkit.entity.StandInEntity;

public class StandInMetadataPacket {

    private final int a;
    private final String name;
    private final boolean nameVisible;
    private final boolean invisible;

    public StandInMetadataPacket(int id, StandInEntity entity) {
        this.a = id;
        this.name = entity.getCustomName();
        this.nameVisible = entity.isCustomNameVisible();
        this.invisible = !entity.isVisible();
    }

    @Override
    public String toString() {
        return "PacketPlayOutEntityMetadata{id=" + a + ", name=" + name + ", nameVisible=" + nameVisible + ", invisible=" + invisible + "}";
    }
}
