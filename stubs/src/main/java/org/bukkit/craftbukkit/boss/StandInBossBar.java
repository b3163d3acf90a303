// Stand-in for the server's boss bar (org.bukkit.craftbukkit.<v>.boss.CraftBossBar): what its players see of
// it (shown, changed, hidden) is recorded on each of them as "bossbar".
package org.bukkit.craftbukkit.boss;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import org.bukkit.boss.BarColor;
import org.bukkit.boss.BarFlag;
import org.bukkit.boss.BarStyle;
import org.bukkit.boss.BossBar;
import org.bukkit.craftbukkit.entity.StandInPlayer;
import org.bukkit.entity.Player;

public class StandInBossBar implements BossBar {

    private final List<Player> players = new ArrayList<>();
    private final Set<BarFlag> flags = EnumSet.noneOf(BarFlag.class);
    private final BarColor color;
    private final BarStyle style;
    private String title;
    private double progress = 1.0;

    public StandInBossBar(String title, BarColor color, BarStyle style, BarFlag... flags) {
        this.title = title;
        this.color = color;
        this.style = style;
        this.flags.addAll(Arrays.asList(flags));
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        show("changed");
    }

    @Override
    public BarColor getColor() {
        return color;
    }

    @Override
    public BarStyle getStyle() {
        return style;
    }

    @Override
    public boolean hasFlag(BarFlag flag) {
        return flags.contains(flag);
    }

    /** Bukkit takes 0.0 to 1.0 only. */
    @Override
    public void setProgress(double progress) {
        if (progress < 0.0 || progress > 1.0) {
            throw new IllegalArgumentException("Progress must be between 0.0 and 1.0 (" + progress + ")");
        }
        this.progress = progress;
        show("changed");
    }

    @Override
    public double getProgress() {
        return progress;
    }

    @Override
    public void addPlayer(Player player) {
        if (!players.contains(player)) {
            players.add(player);
            record(player, "shown");
        }
    }

    @Override
    public void removePlayer(Player player) {
        if (players.remove(player)) {
            record(player, "hidden");
        }
    }

    @Override
    public void removeAll() {
        for (Player player : new ArrayList<>(players)) {
            removePlayer(player);
        }
    }

    @Override
    public List<Player> getPlayers() {
        return new ArrayList<>(players);
    }

    private void show(String what) {
        for (Player player : players) {
            record(player, what);
        }
    }

    /**
     * Instead of sending a boss bar packet as Bukkit does, this only appends a line to the
     * player's record, with progress rounded to a whole percent (0.256 gives 26%).
     */
    private void record(Player player, String what) {
        ((StandInPlayer) player).record("bossbar", what + ": " + title + " [" + color + " " + style + " "
                + Math.round(progress * 100) + "%]");
    }
}
