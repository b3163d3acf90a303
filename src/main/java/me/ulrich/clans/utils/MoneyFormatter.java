package me.ulrich.clans.utils;

import me.ulrich.clans.Clans;
import me.ulrich.clans.manager.EnumFiles.Config;

import org.bukkit.Bukkit;

/**
 * Money amounts as players read them, in the Clan.prices.format of config.yml (a Java format such
 * as "%,.0f", so 1234567.0 reads "1,234,567").
 */
public class MoneyFormatter {

    public static String format(double amount) {
        Clans plugin = (Clans) Bukkit.getPluginManager().getPlugin("Clans");
        return String.format(plugin.getFileManager().getConfig().getString(Config.CLAN_prices_format.getPath()), amount);
    }
}
