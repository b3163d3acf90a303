// Stand-in for the v1_8_R3 server (org.bukkit.craftbukkit.v1_8_R3.CraftServer): its package tells the plug-in the version.
package org.bukkit.craftbukkit.v1_8_R3;

import org.bukkit.craftbukkit.StandInServer;

public class CraftServer extends StandInServer {

    public CraftServer(String minecraftVersion) {
        super(minecraftVersion);
    }
}
