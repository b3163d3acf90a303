package me.ulrich.clans.data;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import lombok.Getter;
import lombok.Setter;

import org.bukkit.ChatColor;

/**
 * A clan as ClanManager holds and stores it. members holds every member, the leader and the mods
 * included; mods is the subset of moderators. onlineMembers is not stored: the join and quit
 * listeners keep it.
 */
@Getter
public class ClanData {

    private UUID id;
    @Setter
    private String tag;
    private String desc = "";
    @Setter
    private UUID leader;
    private List<UUID> mods = new ArrayList<>();
    private List<UUID> members = new ArrayList<>();
    @Setter
    private transient List<UUID> onlineMembers = new ArrayList<>();
    /**
     * In seconds since the epoch.
     */
    private long creationDate;
    @Setter
    private int level;
    /**
     * The highest level the clan has reached: its rewards were given up to it.
     */
    @Setter
    private int maxlevel;
    private double bank;
    @Setter
    private String banner = "";
    @Setter
    private int extraSlots;
    @Setter
    private boolean verified;
    private boolean ff;
    private List<HomesData> home = new ArrayList<>();
    private StatsData stats = new StatsData();
    private QuestData quest = new QuestData();
    private RivalAllyData rivalAlly = new RivalAllyData();
    private SettingsData settings = new SettingsData();

    public ClanData() {
    }

    public ClanData(UUID id, String tag, UUID leader, long creationDate, boolean verified) {
        this.id = id;
        this.tag = tag;
        this.leader = leader;
        this.creationDate = creationDate;
        this.verified = verified;
        this.members.add(leader);
    }

    /**
     * The tag with its &amp; colour codes taken out.
     */
    public String getTagNoColor() {
        return ChatColor.stripColor(ChatColor.translateAlternateColorCodes('&', tag));
    }

    /**
     * Kills per death; with no deaths, the kills.
     */
    public double getKdr() {
        return stats.getDeaths() == 0 ? stats.getKills() : (double) stats.getKills() / stats.getDeaths();
    }

    // Commands: desc and ff change these.
    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFf(boolean ff) {
        this.ff = ff;
    }
}
