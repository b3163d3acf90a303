// Stand-in for a block of a stand-in world: its type and, for a spawner, the spawner's delay and creature.
package org.bukkit.craftbukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.craftbukkit.StandInWorld;
import org.bukkit.entity.EntityType;

public class StandInBlock implements Block {

    private final StandInWorld world;
    private final int x;
    private final int y;
    private final int z;
    private Material type = Material.AIR;
    int delay = 20;
    EntityType spawnedType = EntityType.PIG;

    public StandInBlock(StandInWorld world, int x, int y, int z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public World getWorld() {
        return world;
    }

    @Override
    public int getX() {
        return x;
    }

    @Override
    public int getY() {
        return y;
    }

    @Override
    public int getZ() {
        return z;
    }

    @Override
    public Location getLocation() {
        return new Location(world, x, y, z);
    }

    @Override
    public Material getType() {
        return type;
    }

    @Override
    public void setType(Material type) {
        setType(type, true);
    }

    @Override
    public void setType(Material type, boolean applyPhysics) {
        // applyPhysics is ignored and only the type is stored, whereas Bukkit runs block physics
        // (neighbour updates) when it is true.
        this.type = type;
    }

    public boolean isSpawner() {
        return type == Material.SPAWNER || type == Material.MOB_SPAWNER;
    }

    /** A snapshot of the block; a spawner gives the running version's spawner state. */
    @Override
    public BlockState getState() {
        return isSpawner() ? world.createSpawnerState(this) : new StandInBlockState(this);
    }

    @Override
    public String toString() {
        return "Block{" + type + " at " + x + " " + y + " " + z + "}";
    }
}
