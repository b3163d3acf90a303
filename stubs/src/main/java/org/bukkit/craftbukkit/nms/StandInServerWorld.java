// Stand-in for what every version's server world (net.minecraft.server.<v>.World, net.minecraft.world.level.World)
// shares: it is the server side of a Bukkit world (CraftWorld), whose blocks and players it reads, so both sides show
// the same. Each version's World extends it with its own signatures.
package org.bukkit.craftbukkit.nms;

import java.util.AbstractList;
import java.util.List;
import java.util.function.Function;

import org.bukkit.block.Block;
import org.bukkit.craftbukkit.StandInWorld;
import org.bukkit.entity.Player;

public abstract class StandInServerWorld<C extends StandInWorld> {

    private final C world;

    protected StandInServerWorld(C world) {
        this.world = world;
    }

    public C getWorld() {
        return world;
    }

    /** The Bukkit block at a server position. */
    protected Block blockAt(StandInBlockPosition position) {
        return world.getBlockAt(position.getX(), position.getY(), position.getZ());
    }

    /** The players in this world as the version's server players, read live from the world's Bukkit players. */
    protected <H> List<H> players(Function<Player, H> handle) {
        return new AbstractList<H>() {
            @Override
            public H get(int index) {
                return handle.apply(world.getPlayers().get(index));
            }

            @Override
            public int size() {
                return world.getPlayers().size();
            }
        };
    }
}
