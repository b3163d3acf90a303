// Stand-in for what every version's server entity (net.minecraft.server.<v>.Entity) shares: its id, unique id and
// Bukkit view (getBukkitEntity, made once by the version's createBukkitEntity), and the flags kept in that view.
// A player's server side (EntityPlayer) takes its id and unique id from the player (bindPlayer). Each version's
// Entity extends it and adds its world, position and the members whose form differs by version.
package org.bukkit.craftbukkit.nms;

import java.util.UUID;

import org.bukkit.craftbukkit.entity.StandInEntity;
import org.bukkit.craftbukkit.entity.StandInPlayer;

public abstract class StandInEntityHandle<C extends StandInEntity> {

    private final UUID uniqueID = UUID.randomUUID();
    private C bukkitEntity;
    private StandInPlayer player;

    /** The version's Bukkit view of this entity (CraftEntity.getEntity). */
    protected abstract C createBukkitEntity();

    /** Makes this the server side of a player: its id and unique id are the player's. */
    protected final void bindPlayer(StandInPlayer player) {
        this.player = player;
    }

    public int getId() {
        return player != null ? player.getEntityId() : getBukkitEntity().getEntityId();
    }

    public UUID getUniqueID() {
        return player != null ? player.getUniqueId() : uniqueID;
    }

    public C getBukkitEntity() {
        if (bukkitEntity == null) {
            bukkitEntity = createBukkitEntity();
        }
        return bukkitEntity;
    }

    public void setCustomNameVisible(boolean flag) {
        getBukkitEntity().setCustomNameVisible(flag);
    }

    public void setInvisible(boolean flag) {
        getBukkitEntity().setVisible(!flag);
    }
}
