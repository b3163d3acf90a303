// Stand-in for the PvPManager plug-in (me.NoChance.PvPManager.PvPManager): the members called.
package me.NoChance.PvPManager;

import me.NoChance.PvPManager.Managers.PlayerHandler;

import org.bukkit.plugin.java.JavaPlugin;

public class PvPManager extends JavaPlugin {

    private static PvPManager instance;
    private PlayerHandler playerHandler;

    @Override
    public void onEnable() {
        instance = this;
        playerHandler = new PlayerHandler();
    }

    public static PvPManager getInstance() {
        return instance;
    }

    public PlayerHandler getPlayerHandler() {
        return playerHandler;
    }
}
