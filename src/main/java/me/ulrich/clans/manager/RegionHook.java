package me.ulrich.clans.manager;

import java.util.ArrayList;
import java.util.List;

import com.sk89q.worldedit.bukkit.BukkitAdapter;
import com.sk89q.worldedit.math.BlockVector3;
import com.sk89q.worldguard.WorldGuard;
import com.sk89q.worldguard.protection.managers.RegionManager;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import me.ulrich.clans.Clans;

import org.bukkit.Location;
import org.bukkit.entity.Player;

/**
 * The WorldGuard (7) regions players stand in; made only when Hooks.WorldGuard is on and WorldGuard
 * is enabled.
 */
public class RegionHook {

    private Clans plugin;

    public RegionHook(Clans plugin) {
        this.plugin = plugin;
    }

    /** The ids of the regions at the player's block. */
    public List<String> getRegions(Player player) {
        List<String> ids = new ArrayList<>();
        Location at = player.getLocation();
        RegionManager regions = WorldGuard.getInstance().getPlatform().getRegionContainer().get(BukkitAdapter.adapt(at.getWorld()));
        if (regions == null) {
            return ids;
        }
        for (ProtectedRegion region : regions.getApplicableRegions(BlockVector3.at(at.getX(), at.getY(), at.getZ()))) {
            ids.add(region.getId());
        }
        return ids;
    }
}
