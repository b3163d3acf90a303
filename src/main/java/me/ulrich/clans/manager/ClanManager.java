package me.ulrich.clans.manager;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.ulrich.clans.Clans;
import me.ulrich.clans.data.ClanData;
import me.ulrich.clans.data.ClanEnum.PlaceholderTop;
import me.ulrich.clans.data.ClanEnum.RivalAllyCount;
import me.ulrich.clans.data.InviteData;
import me.ulrich.clans.data.PlayerActions;
import me.ulrich.clans.data.PlayerData;
import me.ulrich.clans.manager.EnumFiles.Config;
import me.ulrich.clans.manager.EnumFiles.Level;
import me.ulrich.clans.packets.methods.enums.EnumConfiguration;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;

/**
 * Holds every clan, loaded from the storage at start, and the membership rules: a tag is used by
 * one clan only, a player is in one clan at most, the leader cannot leave or be kicked, and a clan
 * takes members up to getSlots plus its extra slots. Each change is written to the storage at once.
 */
public class ClanManager {

    private Clans plugin;
    private final Map<UUID, ClanData> clans = new LinkedHashMap<>();
    private boolean globalFf;

    public ClanManager(Clans plugin) {
        this.plugin = plugin;
    }

    public void load() {
        clans.clear();
        clans.putAll(plugin.getStorage().loadClans());
    }

    public void saveAll() {
        plugin.getStorage().saveClans(clans.values());
    }

    /**
     * The clan of an id, or null.
     */
    public ClanData getClan(UUID clanId) {
        return clanId == null ? null : clans.get(clanId);
    }

    public Map<UUID, ClanData> getClans() {
        return clans;
    }

    /**
     * The clan whose tag, without colours, is this one in any case, or null.
     */
    public ClanData getClanByTag(String tag) {
        String plain = ChatColor.stripColor(ChatColor.translateAlternateColorCodes('&', tag));
        for (ClanData clan : clans.values()) {
            if (clan.getTagNoColor().equalsIgnoreCase(plain)) {
                return clan;
            }
        }
        return null;
    }

    /**
     * Founds a clan led by a player without one; null when the player has no data, is in a clan
     * or the tag is in use.
     */
    public ClanData createClan(UUID leader, String tag) {
        PlayerData data = plugin.getPlayerManager().getPlayerData(leader);
        if (data == null || plugin.getPlayerManager().hasClan(leader) || getClanByTag(tag) != null) {
            return null;
        }
        ClanData clan = new ClanData(UUID.randomUUID(), tag, leader, System.currentTimeMillis() / 1000,
                config("config").getBoolean(Config.CLAN_verify_always_verified));
        if (Bukkit.getPlayer(leader) != null) {
            clan.getOnlineMembers().add(leader);
        }
        updateClan(clan);
        data.setClan_id(clan.getId());
        plugin.getPlayerManager().savePlayerData(data, null);
        return clan;
    }

    /**
     * Deletes the clan the player leads: its members are free again and the other clans drop it
     * from their rivals and allies. False when the player leads no clan.
     */
    public boolean deleteClan(UUID leader) {
        ClanData clan = plugin.getPlayerManager().getClan(leader);
        if (clan == null || !clan.getLeader().equals(leader)) {
            return false;
        }
        for (UUID member : clan.getMembers()) {
            PlayerData data = plugin.getPlayerManager().getPlayerData(member);
            if (data != null) {
                data.setClan_id(null);
                plugin.getPlayerManager().savePlayerData(data, null);
            }
        }
        clans.remove(clan.getId());
        plugin.getStorage().deleteClan(clan.getId());
        for (ClanData other : clans.values()) {
            boolean rival = other.getRivalAlly().getRival().remove(clan.getId());
            boolean ally = other.getRivalAlly().getAlly().remove(clan.getId());
            if (rival || ally) {
                updateClan(other);
            }
        }
        return true;
    }

    /**
     * False when the clan is unknown, the player has no data or a clan, or the clan is full.
     */
    public boolean joinClan(UUID clanId, UUID player) {
        ClanData clan = getClan(clanId);
        PlayerData data = plugin.getPlayerManager().getPlayerData(player);
        if (clan == null || data == null || plugin.getPlayerManager().hasClan(player)
                || clan.getMembers().size() >= getSlots(clan) + clan.getExtraSlots()) {
            return false;
        }
        clan.getMembers().add(player);
        if (Bukkit.getPlayer(player) != null) {
            clan.getOnlineMembers().add(player);
        }
        clan.getStats().setMemberJoined(clan.getStats().getMemberJoined() + 1);
        updateClan(clan);
        data.setClan_id(clan.getId());
        plugin.getPlayerManager().savePlayerData(data, null);
        return true;
    }

    /**
     * False when the player is in no clan or leads it.
     */
    public boolean leaveClan(UUID player) {
        ClanData clan = plugin.getPlayerManager().getClan(player);
        if (clan == null || clan.getLeader().equals(player)) {
            return false;
        }
        clan.getStats().setMemberLeft(clan.getStats().getMemberLeft() + 1);
        removeMember(clan, player);
        return true;
    }

    /**
     * False when the player is in no clan or leads it.
     */
    public boolean kickPlayer(UUID player) {
        ClanData clan = plugin.getPlayerManager().getClan(player);
        if (clan == null || clan.getLeader().equals(player)) {
            return false;
        }
        clan.getStats().setMemberKicked(clan.getStats().getMemberKicked() + 1);
        removeMember(clan, player);
        return true;
    }

    private void removeMember(ClanData clan, UUID player) {
        clan.getMembers().remove(player);
        clan.getMods().remove(player);
        clan.getOnlineMembers().remove(player);
        updateClan(clan);
        PlayerData data = plugin.getPlayerManager().getPlayerData(player);
        data.setClan_id(null);
        plugin.getPlayerManager().savePlayerData(data, null);
    }

    /**
     * Makes a member a moderator; false for the leader, a moderator or a player in no clan.
     */
    public boolean promotePlayer(UUID player) {
        ClanData clan = plugin.getPlayerManager().getClan(player);
        if (clan == null || clan.getLeader().equals(player) || clan.getMods().contains(player)) {
            return false;
        }
        clan.getMods().add(player);
        updateClan(clan);
        return true;
    }

    /**
     * Makes a moderator a plain member; false for anyone else.
     */
    public boolean demotePlayer(UUID player) {
        ClanData clan = plugin.getPlayerManager().getClan(player);
        if (clan == null || !clan.getMods().remove(player)) {
            return false;
        }
        updateClan(clan);
        return true;
    }

    /**
     * Hands the clan to another of its members; false when the clan is unknown or the player is
     * not a member other than the leader.
     */
    public boolean changeLeader(UUID clanId, UUID newLeader) {
        ClanData clan = getClan(clanId);
        if (clan == null || !clan.getMembers().contains(newLeader) || clan.getLeader().equals(newLeader)) {
            return false;
        }
        clan.getMods().remove(newLeader);
        clan.setLeader(newLeader);
        updateClan(clan);
        return true;
    }

    public boolean isLeader(UUID player) {
        ClanData clan = plugin.getPlayerManager().getClan(player);
        return clan != null && clan.getLeader().equals(player);
    }

    public boolean isModerator(UUID player) {
        ClanData clan = plugin.getPlayerManager().getClan(player);
        return clan != null && clan.getMods().contains(player);
    }

    /**
     * Keeps the clan and writes it to the storage.
     */
    public void updateClan(ClanData clan) {
        clans.put(clan.getId(), clan);
        plugin.getStorage().saveClan(clan);
    }

    /**
     * The members a clan of its level takes, before its extra slots: the largest count under
     * Level.unlocker.slots whose level the clan has reached; Clan.limits.default when that is 0.
     */
    public int getSlots(ClanData clan) {
        int slots = unlocked(Level.LEVEL_unlocker_slots, clan.getLevel());
        return slots > 0 ? slots : config("config").getInt(Config.CLAN_limits_default);
    }

    /**
     * The allies or rivals a clan of its level may have: the largest count under
     * Level.unlocker.ally or .rival whose level the clan has reached, else 0.
     */
    public int getRivalAllyLimit(ClanData clan, RivalAllyCount type) {
        return unlocked(type == RivalAllyCount.ALLY ? Level.LEVEL_unlocker_ally : Level.LEVEL_unlocker_rival, clan.getLevel());
    }

    /**
     * Under such a section each key is a count and its value the level it needs.
     */
    private int unlocked(Level path, int level) {
        int count = 0;
        ConfigurationSection section = config("level").getConfigurationSection(path);
        if (section != null) {
            for (String key : section.getKeys(false)) {
                try {
                    if (section.getInt(key) <= level) {
                        count = Math.max(count, Integer.parseInt(key));
                    }
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return count;
    }

    /**
     * Level n takes Level.required_points times Level.multiplier_by_level to the power n - 1
     * points in all (40, 100, 250... by default), up to Level.max_clan_level; this gives what the
     * clan lacks for the next one, 0 at the top level.
     */
    public int getPointsToNextLevel(ClanData clan) {
        EnumConfiguration level = config("level");
        if (clan.getLevel() >= level.getInt(Level.LEVEL_max_clan_level)) {
            return 0;
        }
        int required = (int) Math.round(level.getInt(Level.LEVEL_required_points)
                * Math.pow(level.getDouble(Level.LEVEL_multiplier_by_level), clan.getLevel()));
        return Math.max(0, required - clan.getQuest().getPoints());
    }

    /**
     * All clans in the order of a ranking, by id.
     */
    public Map<UUID, ClanData> getTop(PlaceholderTop type) {
        List<ClanData> list = new ArrayList<>(clans.values());
        sortClans(list, type);
        Map<UUID, ClanData> top = new LinkedHashMap<>();
        for (ClanData clan : list) {
            top.put(clan.getId(), clan);
        }
        return top;
    }

    /**
     * Sorts the list best first: the most kdr, kills, deaths, members, level (then points), bank
     * or won wars; ALL puts the oldest clan first.
     */
    public void sortClans(List<ClanData> list, PlaceholderTop type) {
        Comparator<ClanData> order;
        switch (type) {
            case KDR:
                order = Comparator.comparingDouble(ClanData::getKdr);
                break;
            case KILL:
                order = Comparator.comparingInt(clan -> clan.getStats().getKills());
                break;
            case DEATH:
                order = Comparator.comparingInt(clan -> clan.getStats().getDeaths());
                break;
            case MEMBER:
                order = Comparator.comparingInt(clan -> clan.getMembers().size());
                break;
            case LEVEL:
                order = Comparator.<ClanData>comparingInt(ClanData::getLevel).thenComparingInt(clan -> clan.getQuest().getPoints());
                break;
            case BANK:
                order = Comparator.comparingDouble(ClanData::getBank);
                break;
            case WAR:
                order = Comparator.comparingInt(clan -> clan.getStats().getWarWin());
                break;
            default:
                list.sort(Comparator.comparingLong(ClanData::getCreationDate));
                return;
        }
        list.sort(order.reversed());
    }

    private EnumConfiguration config(String key) {
        return plugin.getFileManager().getConfigurations().get(key);
    }

    public boolean isGlobalFf() {
        return globalFf;
    }

    public boolean isAddonEnabled(String name) {
        return plugin.getLoaderRegistry().isAddonEnabled(name);
    }

    // Commands (issue 5): pending chat actions, invitations, clan chat and its spies.
    private final Map<String, PlayerActions> pendingActions = new HashMap<>();
    private final Map<UUID, InviteData> invites = new HashMap<>();
    private final Set<UUID> chatSpies = new HashSet<>();

    public boolean hasPendingAction(String uuid) {
        return pendingActions.containsKey(uuid);
    }

    public Map<String, PlayerActions> getPendingActions() {
        return pendingActions;
    }

    public void addPendingAction(String uuid, PlayerActions action) {
        pendingActions.put(uuid, action);
    }

    public void removePendingAction(String uuid) {
        pendingActions.remove(uuid);
    }

    /** Each invited player's open invitation (one at a time). */
    public Map<UUID, InviteData> getInvites() {
        return invites;
    }

    public Set<UUID> getChatSpies() {
        return chatSpies;
    }

    /**
     * Sends a clan chat line (Clan.chat.format, the message in it with colours and magic as
     * Clan.chat.colors and magic allow) to the player's clan, to its allies when the clan shares
     * its chat and Clan.disable_shared_chat_ally is off, and with Clan.chat.spy_tag to the spies.
     */
    public void sendClanChat(Player player, String message) {
        ClanData clan = plugin.getPlayerManager().getClan(player.getUniqueId());
        if (clan == null) {
            return;
        }
        EnumConfiguration config = config("config");
        if (!config.getBoolean(Config.CLAN_chat_enable_colors)) {
            message = ChatColor.stripColor(ChatColor.translateAlternateColorCodes('&', message));
        } else {
            if (!config.getBoolean(Config.CLAN_chat_enable_magic)) {
                message = message.replaceAll("(?i)&k", "");
            }
            message = ChatColor.translateAlternateColorCodes('&', message);
        }
        String line = plugin.getFileManager().color(plugin.getPlaceholderManager().setPlaceholders(player, config.getString(Config.CLAN_chat_format))
                .replace("%player%", player.getName())).replace("%chat_message%", message);
        Set<UUID> receivers = new LinkedHashSet<>(clan.getMembers());
        if (clan.getSettings().isAllySharedChat() && !config.getBoolean(Config.CLAN_disable_shared_chat_ally)) {
            for (UUID ally : clan.getRivalAlly().getAlly()) {
                if (getClan(ally) != null) {
                    receivers.addAll(getClan(ally).getMembers());
                }
            }
        }
        for (UUID receiver : receivers) {
            Player online = Bukkit.getPlayer(receiver);
            if (online != null) {
                online.sendMessage(line);
            }
        }
        for (UUID spy : chatSpies) {
            Player online = Bukkit.getPlayer(spy);
            if (online != null && !receivers.contains(spy)) {
                online.sendMessage(plugin.getFileManager().color(config.getString(Config.CLAN_chat_spy_tag)) + line);
            }
        }
    }

    // placeholders (issue 10)
    private static final Pattern PLACEHOLDER = Pattern.compile("[%{](uclans_[^%{}\\s]+)[%}]");

    /**
     * The clan pass over a text: every %uclans_key% (or {uclans_key}) is answered for the player by
     * PlaceholderManager; a key the player leaves empty is asked without a player, so the global keys
     * (money_currency, money_current, top:TYPE:rank) answer too. Unknown keys become "".
     */
    public String replacePlaceholders(UUID uuid, String text) {
        Matcher matcher = PLACEHOLDER.matcher(text);
        StringBuffer out = new StringBuffer();
        while (matcher.find()) {
            String value = plugin.getPlaceholderManager().replacePlaceholders(uuid, matcher.group(1));
            if (value.isEmpty() && uuid != null) {
                value = plugin.getPlaceholderManager().replacePlaceholders((UUID) null, matcher.group(1));
            }
            matcher.appendReplacement(out, Matcher.quoteReplacement(value));
        }
        matcher.appendTail(out);
        return out.toString();
    }

    /**
     * A line made ready to show: the clan pass, then the colour codes.
     */
    public String parsePlaceholders(UUID uuid, String text) {
        return plugin.getFileManager().color(replacePlaceholders(uuid, text));
    }
}
