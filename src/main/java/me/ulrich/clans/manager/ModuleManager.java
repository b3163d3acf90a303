package me.ulrich.clans.manager;

import java.util.function.Supplier;

import me.ulrich.clans.Clans;
import me.ulrich.clans.data.HologramObject;
import me.ulrich.clans.manager.EnumFiles.Config;
import me.ulrich.clans.manager.EnumFiles.Modules;
import me.ulrich.clans.manager.EnumFiles.en_us.Lang;
import me.ulrich.clans.packets.interfaces.Hologram;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;

/**
 * The plug-in's modules (the clan homes) and the delayed teleport that homes and regroups share.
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

    /**
     * The holograms module: every Modules.holograms.task ticks each hologram is shown to the players
     * within the server's view distance of it and hidden from the others.
     */
    public void startHolograms() {
        long period = plugin.getFileManager().getConfigurations().get("modules").getLong(Modules.MODULES_holograms_task);
        Bukkit.getScheduler().runTaskTimer(plugin, () -> {
            Hologram holograms = plugin.getPacketManager().getHologramManager();
            double range = Bukkit.getViewDistance() * 16;
            for (HologramObject hologram : holograms.getHolograms()) {
                Location at = hologram.getLocation();
                for (Player player : Bukkit.getOnlinePlayers()) {
                    boolean near = player.getWorld() == at.getWorld() && player.getLocation().distanceSquared(at) <= range * range;
                    if (near != hologram.isVisible(player)) {
                        holograms.updateVisible(hologram, at, player, near);
                    }
                }
            }
        }, period, period);
    }

    /**
     * Teleports the player to where the target points once Config.teleport_delay seconds have
     * passed (at once with the teleport bypass permission), then runs arrived. A player who leaves
     * his block or goes offline meanwhile stays, as does one whose target is gone (null).
     */
    public void teleport(Player player, Supplier<Location> target, Runnable arrived) {
        int delay = plugin.getFileManager().getConfig().getInt(Config.CONFIG_teleport_delay.getPath());
        if (delay <= 0 || player.hasPermission(plugin.getFileManager().getConfig().getString(Config.CONFIG_specialpermissions_teleport.getPath()))) {
            arrive(player, target, arrived);
            return;
        }
        Location start = player.getLocation();
        plugin.getMessenger().sendLang(player, Lang.PLAYER_TELEPORT_DONT_MOVE, "%sec%;" + delay);
        Bukkit.getScheduler().runTaskLater(plugin, () -> {
            if (!player.isOnline()) {
                return;
            }
            Location now = player.getLocation();
            if (now.getWorld() != start.getWorld() || now.getBlockX() != start.getBlockX() || now.getBlockY() != start.getBlockY()
                    || now.getBlockZ() != start.getBlockZ()) {
                plugin.getMessenger().sendLang(player, Lang.PLAYER_TELEPORT_MOVED);
                return;
            }
            arrive(player, target, arrived);
        }, delay * 20L);
    }

    private void arrive(Player player, Supplier<Location> target, Runnable arrived) {
        Location to = target.get();
        if (to == null || !player.teleport(to)) {
            plugin.getMessenger().sendLang(player, Lang.PLAYER_TELEPORT_FALSE);
            return;
        }
        arrived.run();
    }
}
