package me.ulrich.clans.manager;

import com.github.sirblobman.combatlogx.api.ICombatLogX;
import com.github.sirblobman.combatlogx.api.manager.ICombatManager;
import com.github.sirblobman.combatlogx.api.object.UntagReason;

import me.NoChance.PvPManager.PvPlayer;
import me.clip.placeholderapi.PlaceholderAPI;
import me.realized.duels.api.Duels;
import me.ulrich.clans.Clans;
import me.ulrich.clans.manager.EnumFiles.Hooks;
import me.ulrich.clans.packets.interfaces.HooksAPI;

import nl.marido.deluxecombat.api.DeluxeCombatAPI;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.geysermc.floodgate.api.FloodgateApi;

/**
 * The other plug-ins asked about a player: combat (CombatLogX, DeluxeCombat, PvPManager), duels
 * (Duels), Bedrock players (floodgate) and placeholders (PlaceholderAPI). A hook counts when
 * hooks.yml turns it on and its plug-in is enabled; each plug-in's classes are touched only then.
 */
public class HookManager implements HooksAPI {

    private Clans plugin;

    public HookManager(Clans plugin) {
        this.plugin = plugin;
    }

    private boolean hooked(Hooks hook, String pluginName) {
        return plugin.getFileManager().getConfigurations().get("hooks").getBoolean(hook)
                && plugin.getServer().getPluginManager().isPluginEnabled(pluginName);
    }

    private ICombatManager combatLogX() {
        return ((ICombatLogX) plugin.getServer().getPluginManager().getPlugin("CombatLogX")).getCombatManager();
    }

    @Override
    public boolean isInDuel(Player inCombat) {
        return hooked(Hooks.HOOKS_Duels, "Duels")
                && ((Duels) plugin.getServer().getPluginManager().getPlugin("Duels")).getArenaManager().isInMatch(inCombat);
    }

    /** The player the combat plug-in pairs with this one, or null. */
    @Override
    public Player getEnemyCombat(Player inCombat) {
        if (hooked(Hooks.HOOKS_CombatLogX, "CombatLogX")) {
            Entity enemy = combatLogX().getEnemy(inCombat);
            if (enemy instanceof Player) {
                return (Player) enemy;
            }
        }
        if (hooked(Hooks.HOOKS_DeluxeCombat, "DeluxeCombat")) {
            Player enemy = new DeluxeCombatAPI().getCurrentOpponent(inCombat);
            if (enemy != null) {
                return enemy;
            }
        }
        if (hooked(Hooks.HOOKS_PvPManager, "PvPManager")) {
            PvPlayer enemy = PvPlayer.get(inCombat).getEnemy();
            if (enemy != null) {
                return enemy.getPlayer();
            }
        }
        return null;
    }

    /** Takes the player out of combat in every hooked combat plug-in; false when none is hooked. */
    @Override
    public boolean removeCombat(Player inCombat) {
        boolean removed = false;
        if (hooked(Hooks.HOOKS_CombatLogX, "CombatLogX")) {
            combatLogX().untag(inCombat, UntagReason.EXPIRE);
            removed = true;
        }
        if (hooked(Hooks.HOOKS_DeluxeCombat, "DeluxeCombat")) {
            new DeluxeCombatAPI().untag(inCombat);
            removed = true;
        }
        if (hooked(Hooks.HOOKS_PvPManager, "PvPManager")) {
            PvPlayer.get(inCombat).unTag();
            removed = true;
        }
        return removed;
    }

    /** True when any hooked combat plug-in has the player in combat. */
    @Override
    public boolean isInCombat(Player inCombat) {
        return (hooked(Hooks.HOOKS_CombatLogX, "CombatLogX") && combatLogX().isInCombat(inCombat))
                || (hooked(Hooks.HOOKS_DeluxeCombat, "DeluxeCombat") && new DeluxeCombatAPI().isInCombat(inCombat))
                || (hooked(Hooks.HOOKS_PvPManager, "PvPManager") && PvPlayer.get(inCombat).isInCombat());
    }

    @Override
    public boolean isFloodgate() {
        return hooked(Hooks.HOOKS_floodgate, "floodgate");
    }

    /** A Bedrock player's Bedrock name (with floodgate), else the player's name. */
    @Override
    public String getPlayerName(Player player) {
        if (isFloodgate() && FloodgateApi.getInstance().isFloodgatePlayer(player.getUniqueId())) {
            return FloodgateApi.getInstance().getPlayer(player.getUniqueId()).getUsername();
        }
        return player.getName();
    }

    @Override
    public String parsePapi(Player player, String message) {
        if (hooked(Hooks.HOOKS_PlaceholderAPI, "PlaceholderAPI")) {
            return PlaceholderAPI.setPlaceholders(player, message);
        }
        return message;
    }
}
