/*
 * Declares boss bar operations: a fully custom bar with color, style, flags, message and progress,
 * a bar started from a predefined action for a player, and removal of every bar by player name.
 */
package me.ulrich.clans.packets.interfaces;

import java.util.List;

import me.ulrich.clans.data.ClanEnum;

import org.bukkit.boss.BarColor;
import org.bukkit.boss.BarFlag;
import org.bukkit.boss.BarStyle;
import org.bukkit.entity.Player;

public interface BossBarAPI {

    void customBossBar(final Player sender, final BarColor color, final BarStyle style, final List<BarFlag> flags, final String message, final int progress, final boolean op, final List<String> cmdNames);
    void startBossBar(final Player player, ClanEnum.BarActions action, List<String> names);
    void removeAllBar(final String playerName);
}
