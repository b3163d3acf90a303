// Stand-in for a block snapshot (org.bukkit.block.BlockState): update() writes it back to the block.
package org.bukkit.craftbukkit.block;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;

public class StandInBlockState implements BlockState {

    protected final StandInBlock block;
    private final Material type;

    public StandInBlockState(StandInBlock block) {
        this.block = block;
        this.type = block.getType();
    }

    @Override
    public Block getBlock() {
        return block;
    }

    @Override
    public World getWorld() {
        return block.getWorld();
    }

    @Override
    public Material getType() {
        return type;
    }

    @Override
    public boolean update() {
        // Always writes back; Bukkit returns false if the block's type changed meanwhile.
        block.setType(type);
        return true;
    }
}
