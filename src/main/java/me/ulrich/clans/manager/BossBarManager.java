package me.ulrich.clans.manager;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import me.ulrich.clans.Clans;
import me.ulrich.clans.data.ClanData;
import me.ulrich.clans.data.ClanEnum.BarActions;
import me.ulrich.clans.packets.interfaces.BossBarAPI;

import org.bukkit.Bukkit;
import org.bukkit.boss.BarColor;
import org.bukkit.boss.BarFlag;
import org.bukkit.boss.BarStyle;
import org.bukkit.boss.BossBar;
import org.bukkit.entity.Player;

/**
 * The boss bars: one bar of each BarActions kind a clan, shown to the players it was started for
 * and kept up to date by refresh, and custom bars. Servers before 1.9 have no boss bars.
 */
public class BossBarManager implements BossBarAPI {

    private Clans plugin;
    private final Map<UUID, Map<BarActions, BossBar>> clanBars = new HashMap<>();
    private final List<BossBar> customBars = new ArrayList<>();

    public BossBarManager(Clans plugin) {
        this.plugin = plugin;
    }

    private boolean supported() {
        return !plugin.getPacketManager().getVersion().startsWith("v1_8_");
    }

    /**
     * A bar with the message at progress percent (0 to 100), shown to the sender, the online
     * players named in cmdNames and, when op is true, every online operator.
     */
    @Override
    public void customBossBar(Player sender, BarColor color, BarStyle style, List<BarFlag> flags, String message, int progress, boolean op, List<String> cmdNames) {
        if (!supported()) {
            return;
        }
        BossBar bar = Bukkit.createBossBar(plugin.getFileManager().format(message), color, style, flags.toArray(new BarFlag[0]));
        bar.setProgress(Math.max(0, Math.min(100, progress)) / 100.0);
        if (sender != null) {
            bar.addPlayer(sender);
        }
        for (String name : cmdNames) {
            Player player = Bukkit.getPlayerExact(name);
            if (player != null) {
                bar.addPlayer(player);
            }
        }
        if (op) {
            for (Player player : Bukkit.getOnlinePlayers()) {
                if (player.isOp()) {
                    bar.addPlayer(player);
                }
            }
        }
        customBars.add(bar);
    }

    /**
     * Shows the bar of the action for the member's clan to the online players named (the clan has one
     * bar of each kind).
     */
    @Override
    public void startBossBar(Player member, BarActions action, List<String> names) {
        ClanData clan = plugin.getPlayerManager().getClan(member.getUniqueId());
        if (clan == null || !supported()) {
            return;
        }
        BossBar bar = clanBars.computeIfAbsent(clan.getId(), id -> new EnumMap<>(BarActions.class)).get(action);
        if (bar == null) {
            bar = Bukkit.createBossBar("", color(action), BarStyle.SOLID);
            clanBars.get(clan.getId()).put(action, bar);
        }
        update(bar, clan, action);
        for (String name : names) {
            Player player = Bukkit.getPlayerExact(name);
            if (player != null) {
                bar.addPlayer(player);
            }
        }
    }

    /**
     * Brings the bars of the player's clan up to date and takes them from whoever is no longer an
     * online member of it (the player, when he quits or has left the clan).
     */
    public void refresh(Player player) {
        ClanData clan = plugin.getPlayerManager().getClan(player.getUniqueId());
        if (clan == null) {
            removeAllBar(player.getName());
            return;
        }
        Map<BarActions, BossBar> bars = clanBars.get(clan.getId());
        if (bars == null) {
            return;
        }
        for (Map.Entry<BarActions, BossBar> entry : bars.entrySet()) {
            for (Player viewer : entry.getValue().getPlayers()) {
                if (!clan.getOnlineMembers().contains(viewer.getUniqueId())) {
                    entry.getValue().removePlayer(viewer);
                }
            }
            update(entry.getValue(), clan, entry.getKey());
        }
    }

    @Override
    public void removeAllBar(String playerName) {
        Player player = Bukkit.getPlayerExact(playerName);
        if (player == null) {
            return;
        }
        for (Map<BarActions, BossBar> bars : clanBars.values()) {
            for (BossBar bar : bars.values()) {
                bar.removePlayer(player);
            }
        }
        for (BossBar bar : customBars) {
            bar.removePlayer(player);
        }
    }

    private BarColor color(BarActions action) {
        switch (action) {
            case KDR:
                return BarColor.RED;
            case LEVEL:
                return BarColor.GREEN;
            default:
                return BarColor.BLUE;
        }
    }

    /** The bar's title and progress from the clan's values; a bar changes only when they do. */
    private void update(BossBar bar, ClanData clan, BarActions action) {
        String title;
        double progress;
        switch (action) {
            case KDR:
                int kills = clan.getStats().getKills();
                int deaths = clan.getStats().getDeaths();
                title = clan.getTag() + " &fKDR &b" + String.format(Locale.ROOT, "%.2f", clan.getKdr()) + " &7(" + kills + "/" + deaths + ")";
                progress = kills + deaths == 0 ? 0 : (double) kills / (kills + deaths);
                break;
            case LEVEL:
                int points = clan.getQuest().getPoints();
                int next = plugin.getClanManager().getPointsToNextLevel(clan);
                title = clan.getTag() + " &fLevel &b" + clan.getLevel() + " &7(" + points + "/" + (points + next) + ")";
                progress = next == 0 ? 1 : Math.max(0, (double) points / (points + next));
                break;
            default:
                title = clan.getTag() + " &b" + clan.getOnlineMembers().size() + "/" + clan.getMembers().size() + " &fonline";
                progress = clan.getMembers().isEmpty() ? 0 : (double) clan.getOnlineMembers().size() / clan.getMembers().size();
                break;
        }
        title = plugin.getFileManager().color(title);
        if (!title.equals(bar.getTitle())) {
            bar.setTitle(title);
        }
        progress = Math.min(1, progress);
        if (progress != bar.getProgress()) {
            bar.setProgress(progress);
        }
    }
}
