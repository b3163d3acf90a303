/*
 * When a clan member's login event arrives, the whole clan gets the PLAYER_JOIN language line
 * naming him, and then the boss bars of his clan are brought up to date for him.
 */
package me.ulrich.clans.listeners;

import java.util.Arrays;
import java.util.List;

import me.ulrich.clans.Clans;
import me.ulrich.clans.data.ClanData;
import me.ulrich.clans.events.ClanPlayerLoginEvent;
import me.ulrich.clans.manager.EnumFiles.en_us.Lang;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

/**
 * Tells the clan that one of its members joined (ClanPlayerListener fires the event).
 */
public class ClanLoginListener implements Listener {

    private Clans plugin;

    public ClanLoginListener(Clans plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onClanPlayerLogin(ClanPlayerLoginEvent event) {
        ClanData clan = plugin.getClanManager().getClan(event.getClanId());
        Player player = Bukkit.getPlayer(event.getPlayer());
        // An unknown clan id or a player who is no longer online ends the handler with nothing
        // sent or refreshed.
        if (clan == null || player == null) {
            return;
        }
        // Each replacement is written "key;value", so %player% in the line becomes the player's
        // name.
        List<String> replacements = Arrays.asList("%player%;" + player.getName());
        plugin.getMessenger().sendToClan(clan, plugin.getFileManager().getLang().getString(Lang.PLAYER_JOIN, replacements));
        plugin.getBossBarManager().refresh(player);
    }
}
