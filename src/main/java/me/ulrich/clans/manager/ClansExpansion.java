package me.ulrich.clans.manager;

import java.util.UUID;

import me.clip.placeholderapi.expansion.PlaceholderExpansion;
import me.ulrich.clans.Clans;

import org.bukkit.OfflinePlayer;

/**
 * The %uclans_...% placeholders for other plug-ins through PlaceholderAPI. A key the player does
 * not answer (the global ones: money_currency, money_current, top:TYPE:rank) is asked without the
 * player.
 */
public class ClansExpansion extends PlaceholderExpansion {

    private Clans plugin;

    public ClansExpansion(Clans plugin) {
        this.plugin = plugin;
    }

    @Override
    public String getIdentifier() {
        return "uclans";
    }

    @Override
    public String getAuthor() {
        return String.join(", ", plugin.getDescription().getAuthors());
    }

    @Override
    public String getVersion() {
        return plugin.getDescription().getVersion();
    }

    @Override
    public boolean persist() {
        return true;
    }

    @Override
    public String onRequest(OfflinePlayer player, String params) {
        String value = plugin.getPlaceholderManager().replacePlaceholders(player, params);
        if (value.isEmpty() && player != null) {
            value = plugin.getPlaceholderManager().replacePlaceholders((UUID) null, params);
        }
        return value;
    }
}
