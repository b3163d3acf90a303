package me.ulrich.clans.manager;

import me.ulrich.clans.Clans;
import me.ulrich.clans.data.ClanData;
import me.ulrich.clans.manager.EnumFiles.Config;
import me.ulrich.clans.manager.EnumFiles.Level;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;

/**
 * The clans' homes.
 */
public class HomeModule {

    private Clans plugin;

    public HomeModule(Clans plugin) {
        this.plugin = plugin;
    }

    /**
     * The homes a clan of its level may have: the largest count under Level.unlocker.home whose
     * level the clan has reached; Home.default when that is 0. With a null player this is the
     * clan-wide limit.
     */
    public int getHomeLimit(ClanData clan, Player player) {
        int count = 0;
        ConfigurationSection section = plugin.getFileManager().getConfigurations().get("level").getConfigurationSection(Level.LEVEL_unlocker_home);
        if (section != null) {
            for (String key : section.getKeys(false)) {
                try {
                    if (section.getInt(key) <= clan.getLevel()) {
                        count = Math.max(count, Integer.parseInt(key));
                    }
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return count > 0 ? count : plugin.getFileManager().getConfig().getInt(Config.HOME_default.getPath());
    }
}
