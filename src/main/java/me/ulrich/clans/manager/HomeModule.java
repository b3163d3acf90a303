package me.ulrich.clans.manager;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import me.ulrich.clans.Clans;
import me.ulrich.clans.data.ClanData;
import me.ulrich.clans.data.HomesData;
import me.ulrich.clans.manager.EnumFiles.Config;
import me.ulrich.clans.manager.EnumFiles.Level;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;

/**
 * The clan homes: each is stored with its name, the server it was set on (Home.default_home_server)
 * and its location as "world;x;y;z;yaw;pitch". A clan has homes up to getHomeLimit; its allies may
 * use them while its AllySharedHome setting is on.
 */
public class HomeModule {

    private Clans plugin;

    public HomeModule(Clans plugin) {
        this.plugin = plugin;
    }

    /**
     * The homes a clan may have: the largest count under Level.unlocker.home whose level the clan
     * has reached; Home.default when that is 0. Clan homes have one limit for the whole clan, so
     * the player it is shown to (null for none) does not change it.
     */
    public int getHomeLimit(ClanData clan, Player player) {
        int limit = 0;
        ConfigurationSection section = plugin.getFileManager().getConfigurations().get("level").getConfigurationSection(Level.LEVEL_unlocker_home);
        if (section != null) {
            for (String key : section.getKeys(false)) {
                try {
                    if (section.getInt(key) <= clan.getLevel()) {
                        limit = Math.max(limit, Integer.parseInt(key));
                    }
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return limit > 0 ? limit : plugin.getFileManager().getConfig().getInt(Config.HOME_default.getPath());
    }

    /** The name this server gives its homes. */
    public String getServerName() {
        return plugin.getFileManager().getConfig().getString(Config.HOME_default_home_server.getPath());
    }

    /** The clan's home of that name in any case, or null. */
    public HomesData getHome(ClanData clan, String name) {
        for (HomesData home : clan.getHome()) {
            if (home.getName().equalsIgnoreCase(name)) {
                return home;
            }
        }
        return null;
    }

    /** Adds a home at the location on this server; false when the clan has one of that name. */
    public boolean createHome(ClanData clan, String name, Location location) {
        if (getHome(clan, name) != null) {
            return false;
        }
        clan.getHome().add(new HomesData(name, getServerName(), location.getWorld().getName() + ";" + location.getX() + ";"
                + location.getY() + ";" + location.getZ() + ";" + location.getYaw() + ";" + location.getPitch()));
        plugin.getClanManager().updateClan(clan);
        return true;
    }

    /** False when the clan has no home of that name. */
    public boolean deleteHome(ClanData clan, String name) {
        HomesData home = getHome(clan, name);
        if (home == null) {
            return false;
        }
        clan.getHome().remove(home);
        plugin.getClanManager().updateClan(clan);
        return true;
    }

    /** Where a home is, or null when it is on another server, its world is gone or its text is broken. */
    public Location getLocation(HomesData home) {
        if (!getServerName().equalsIgnoreCase(home.getServer())) {
            return null;
        }
        String[] parts = home.getLoc().split(";");
        World world = parts.length == 6 ? Bukkit.getWorld(parts[0]) : null;
        if (world == null) {
            return null;
        }
        try {
            return new Location(world, Double.parseDouble(parts[1]), Double.parseDouble(parts[2]), Double.parseDouble(parts[3]),
                    Float.parseFloat(parts[4]), Float.parseFloat(parts[5]));
        } catch (NumberFormatException ex) {
            return null;
        }
    }

    /** The clan's allies that share their homes with it. */
    public List<ClanData> getSharingAllies(ClanData clan) {
        List<ClanData> allies = new ArrayList<>();
        for (UUID id : clan.getRivalAlly().getAlly()) {
            ClanData ally = plugin.getClanManager().getClan(id);
            if (ally != null && ally.getSettings().isAllySharedHome()) {
                allies.add(ally);
            }
        }
        return allies;
    }

    /** Whether Clan.disabled_home_worlds names the world. */
    public boolean isDisabledWorld(World world) {
        return world != null && plugin.getFileManager().getConfig().getStringList(Config.CLAN_disabled_home_worlds.getPath()).contains(world.getName());
    }
}
