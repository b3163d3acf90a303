// Stand-in for the Bukkit API (org.bukkit.block.BlockState): a snapshot of a block, written back by update().
package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.World;

public interface BlockState {

    Block getBlock();

    World getWorld();

    Material getType();

    boolean update();
}
