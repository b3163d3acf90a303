// Stand-in for the Minecraft 1.11.2 server internals (net.minecraft.server.v1_11_R1.Entity):
// an entity's server side: its world and position, which its Bukkit view (getBukkitEntity) reads. Its name and
// flags are kept in that view: the setters write through.
package net.minecraft.server.v1_11_R1;

import org.bukkit.craftbukkit.nms.StandInPlacedHandle;
import org.bukkit.craftbukkit.v1_11_R1.entity.CraftEntity;

public abstract class Entity extends StandInPlacedHandle<CraftEntity, World> {

    public Entity(World world) {
        super(world);
    }

    @Override
    protected CraftEntity createBukkitEntity() {
        return CraftEntity.getEntity(this);
    }

    public void setCustomName(String name) {
        getBukkitEntity().setCustomName(name);
    }

    public void setNoGravity(boolean flag) {
        getBukkitEntity().setGravity(!flag);
    }
}
