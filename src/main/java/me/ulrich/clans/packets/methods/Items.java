package me.ulrich.clans.packets.methods;

import org.bukkit.Material;

public class Items {

    /**
     * The material of a configured name, legacy (1.8-1.12) or flattened, in any case; null when
     * the server has no such material.
     */
    public Material parseLegacy(String name) {
        return Material.matchMaterial(name);
    }
}
