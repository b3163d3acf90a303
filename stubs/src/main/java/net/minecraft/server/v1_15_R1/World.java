// Stand-in for the Minecraft 1.15.2 server internals (net.minecraft.server.v1_15_R1.World):
// a world's server side. Blocks and entities are those of its Bukkit world (CraftWorld), so both sides show the
// same.
package net.minecraft.server.v1_15_R1;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.craftbukkit.nms.StandInServerWorld;
import org.bukkit.craftbukkit.v1_15_R1.CraftWorld;
import org.bukkit.craftbukkit.v1_15_R1.entity.CraftPlayer;
import org.bukkit.craftbukkit.v1_15_R1.util.CraftMagicNumbers;
import org.bukkit.entity.Player;

public abstract class World extends StandInServerWorld<CraftWorld> {

    private final WorldBorder worldBorder = new WorldBorder();

    protected World(CraftWorld world) {
        super(world);
    }

    public WorldBorder getWorldBorder() {
        return worldBorder;
    }

    /** Sets a block; flag 1 applies block updates (physics), flag 2 tells the clients. */
    public boolean setTypeAndData(BlockPosition position, IBlockData data, int flags) {
        blockAt(position).setType(CraftMagicNumbers.getMaterial(data.getBlock()), (flags & 1) != 0);
        return true;
    }

    public IBlockData getType(BlockPosition position) {
        return CraftMagicNumbers.getBlock(blockAt(position).getType()).getBlockData();
    }

    public List<? extends EntityHuman> getPlayers() {
        List<EntityHuman> players = new ArrayList<>();
        for (Player player : getWorld().getPlayers()) {
            players.add(((CraftPlayer) player).getHandle());
        }
        return players;
    }

    public World getMinecraftWorld() {
        return this;
    }
}
