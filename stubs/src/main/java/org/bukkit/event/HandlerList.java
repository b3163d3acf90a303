// Stand-in for the Bukkit API (org.bukkit.event.HandlerList): each event class holds one; the stand-in's plug-in
// manager keeps the handlers themselves, so unregistering goes to it.
package org.bukkit.event;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.SimplePluginManager;

public class HandlerList {

    public HandlerList() {
    }

    public static void unregisterAll(Listener listener) {
        ((SimplePluginManager) Bukkit.getPluginManager()).unregisterAll(listener);
    }

    public static void unregisterAll(Plugin plugin) {
        ((SimplePluginManager) Bukkit.getPluginManager()).unregisterAll(plugin);
    }

    public void unregister(Listener listener) {
        unregisterAll(listener);
    }
}
