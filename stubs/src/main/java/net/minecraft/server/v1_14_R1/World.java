// Stand-in for the Minecraft 1.14.4 server internals (net.minecraft.server.v1_14_R1.World):
// a world's server side. Blocks and entities are those of its Bukkit world (CraftWorld), so both sides show the
// same.
package net.minecraft.server.v1_14_R1;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.craftbukkit.v1_14_R1.CraftWorld;
import org.bukkit.craftbukkit.v1_14_R1.entity.CraftPlayer;
import org.bukkit.craftbukkit.v1_14_R1.util.CraftMagicNumbers;
import org.bukkit.entity.Player;

public abstract class World {

    private final CraftWorld world;
    private final WorldBorder worldBorder = new WorldBorder();

    protected World(CraftWorld world) {
        this.world = world;
    }

    public CraftWorld getWorld() {
        return world;
    }

    public WorldBorder getWorldBorder() {
        return worldBorder;
    }

    /** Sets a block; flag 1 applies block updates (physics), flag 2 tells the clients. */
    public boolean setTypeAndData(BlockPosition position, IBlockData data, int flags) {
        world.getBlockAt(position.getX(), position.getY(), position.getZ())
                .setType(CraftMagicNumbers.getMaterial(data.getBlock()), (flags & 1) != 0);
        return true;
    }

    public IBlockData getType(BlockPosition position) {
        return CraftMagicNumbers.getBlock(world.getBlockAt(position.getX(), position.getY(), position.getZ()).getType()).getBlockData();
    }

    public List<? extends EntityHuman> getPlayers() {
        List<EntityHuman> players = new ArrayList<>();
        for (Player player : world.getPlayers()) {
            players.add(((CraftPlayer) player).getHandle());
        }
        return players;
    }

    public World getMinecraftWorld() {
        return this;
    }
}
