// Stand-in for WorldEdit 7 (com.sk89q.worldedit.world.World): the members called.
package com.sk89q.worldedit.world;

public interface World {

    String getName();
}
