// Stand-in for a player on the v1_13_R2 server (org.bukkit.craftbukkit.v1_13_R2.entity.CraftPlayer).
package org.bukkit.craftbukkit.v1_13_R2.entity;

import java.util.UUID;

import org.bukkit.craftbukkit.StandInServer;
import org.bukkit.craftbukkit.entity.StandInPlayer;

public class CraftPlayer extends StandInPlayer {

    public CraftPlayer(StandInServer server, String name, UUID id) {
        super(server, name, id);
    }
}
