// Stand-in for the Bukkit API (org.bukkit.boss.BossBar): the members this plug-in calls.
package org.bukkit.boss;

import java.util.List;

import org.bukkit.entity.Player;

public interface BossBar {

    String getTitle();

    void setTitle(String title);

    BarColor getColor();

    BarStyle getStyle();

    boolean hasFlag(BarFlag flag);

    void setProgress(double progress);

    double getProgress();

    void addPlayer(Player player);

    void removePlayer(Player player);

    void removeAll();

    List<Player> getPlayers();
}
