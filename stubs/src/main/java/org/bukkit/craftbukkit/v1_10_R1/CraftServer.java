// Stand-in for the v1_10_R1 server (org.bukkit.craftbukkit.v1_10_R1.CraftServer): its package tells the plug-in the version.
package org.bukkit.craftbukkit.v1_10_R1;

import org.bukkit.craftbukkit.StandInServer;

public class CraftServer extends StandInServer {

    public CraftServer(String minecraftVersion) {
        super(minecraftVersion);
    }
}
