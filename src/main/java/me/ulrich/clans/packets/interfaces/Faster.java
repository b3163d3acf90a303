/*
 * Declares block and command-map helpers: placing a block with or without physics, setting and
 * reading a spawner's entity, and fetching a SimpleCommandMap, with or without the plugin.
 */
package me.ulrich.clans.packets.interfaces;

import me.ulrich.clans.Clans;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.command.SimpleCommandMap;

public interface Faster {

    boolean setBlock(Block block, Material material, boolean physic);

    boolean fastSetSpawner(Block block, int entityId);

    String fastGetSpawner(Block block);

    SimpleCommandMap getSimpleCommandMap();

    SimpleCommandMap getSimpleCommandMap(final Clans plugin);
}
