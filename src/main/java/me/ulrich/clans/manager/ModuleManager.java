package me.ulrich.clans.manager;

import me.ulrich.clans.Clans;

/**
 * Holds the plug-in's modules; so far the homes module.
 */
public class ModuleManager {

    private Clans plugin;
    private HomeModule homeModule;

    public ModuleManager(Clans plugin) {
        this.plugin = plugin;
        this.homeModule = new HomeModule(plugin);
    }

    public HomeModule getHomeModule() {
        return homeModule;
    }
}
