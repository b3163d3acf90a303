package me.ulrich.clans.manager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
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
import me.ulrich.clans.data.ClanEnum.ClanCommandActions;
import me.ulrich.clans.data.ClanEnum.PlaceholderTop;
import me.ulrich.clans.data.ClanEnum.RivalAllyCount;
import me.ulrich.clans.data.InviteData;
import me.ulrich.clans.data.PlayerActions;
import me.ulrich.clans.data.PlayerData;
import me.ulrich.clans.data.RegroupData;
import me.ulrich.clans.manager.EnumFiles.Config;
import me.ulrich.clans.manager.EnumFiles.Level;
import me.ulrich.clans.manager.EnumFiles.en_us.Lang;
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
        levelAction(clan, Level.LEVEL_actions_CREATE);
        data.setClan_id(clan.getId());
        plugin.getPlayerManager().savePlayerData(data, null);
        updateTops();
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
        tops.values().forEach(top -> top.remove(clan.getId()));
        plugin.getStorage().deleteClan(clan.getId());
        for (ClanData other : clans.values()) {
            boolean rival = other.getRivalAlly().getRival().remove(clan.getId());
            boolean ally = other.getRivalAlly().getAlly().remove(clan.getId());
            if (rival) {
                levelAction(other, Level.LEVEL_actions_REMOVERIVAL);
            }
            if (ally) {
                levelAction(other, Level.LEVEL_actions_REMOVEALLINCE);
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
        levelAction(clan, Level.LEVEL_actions_NEWMEMBER);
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
        levelAction(clan, Level.LEVEL_actions_REMOVEMEMBER);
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
        levelAction(clan, Level.LEVEL_actions_PROMOTEMEMBER);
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
        levelAction(clan, Level.LEVEL_actions_DEMOTEMEMBER);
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
        return Math.max(0, getRequiredPoints(clan.getLevel() + 1) - clan.getQuest().getPoints());
    }

    /**
     * All clans in the order of a ranking, by id, as the list task last ranked them (updateTops).
     */
    public Map<UUID, ClanData> getTop(PlaceholderTop type) {
        return tops.getOrDefault(type, new LinkedHashMap<>());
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

    // Commands: pending chat actions, invitations, clan chat and its spies.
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
     * Clan.chat.colors and magic allow) to the player's clan, to its allies when both clans share
     * their chat and Clan.disable_shared_chat_ally is off, and with Clan.chat.spy_tag to the spies.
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
                if (getClan(ally) != null && getClan(ally).getSettings().isAllySharedChat()) {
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

    // Kills and levels: the kill rule, the points that move the level, global friendly fire.

    public void setGlobalFf(boolean globalFf) {
        this.globalFf = globalFf;
    }

    /**
     * A player of one clan killed one of another (the listener leaves out kills that count for
     * nothing): the killer and his clan gain as kills the Clan.kills.rival, .ally or .neutral points
     * of the clans' relation (rival when either clan names the other), the victim and his clan
     * one death each.
     */
    public void registerKill(ClanData killerClan, Player killer, ClanData victimClan, Player victim) {
        Config relation = Config.CLAN_kills_neutral;
        if (killerClan.getRivalAlly().getRival().contains(victimClan.getId())
                || victimClan.getRivalAlly().getRival().contains(killerClan.getId())) {
            relation = Config.CLAN_kills_rival;
        } else if (killerClan.getRivalAlly().getAlly().contains(victimClan.getId())) {
            relation = Config.CLAN_kills_ally;
        }
        int points = config("config").getInt(relation);
        killerClan.getStats().setKills(killerClan.getStats().getKills() + points);
        victimClan.getStats().setDeaths(victimClan.getStats().getDeaths() + 1);
        updateClan(killerClan);
        updateClan(victimClan);
        PlayerData killerData = plugin.getPlayerManager().getPlayerData(killer.getUniqueId());
        PlayerData victimData = plugin.getPlayerManager().getPlayerData(victim.getUniqueId());
        killerData.setKills(killerData.getKills() + points);
        victimData.setDeaths(victimData.getDeaths() + 1);
        plugin.getPlayerManager().savePlayerData(killerData, null);
        plugin.getPlayerManager().savePlayerData(victimData, null);
    }

    /**
     * The points level n takes in all (see getPointsToNextLevel); 0 for level 0.
     */
    public int getRequiredPoints(int n) {
        EnumConfiguration level = config("level");
        return n <= 0 ? 0 : (int) Math.round(level.getInt(Level.LEVEL_required_points)
                * Math.pow(level.getDouble(Level.LEVEL_multiplier_by_level), n - 1));
    }

    /**
     * Gives the clan the points of a Level.actions entry (a negative one takes them; 0 gives none).
     */
    public void levelAction(ClanData clan, Level action) {
        addPoints(clan, config("level").getInt(action));
    }

    /**
     * Changes the clan's points by amount (less than 0 takes them), lets the level follow and
     * stores the clan.
     */
    public void addPoints(ClanData clan, int amount) {
        clan.getQuest().setPoints(clan.getQuest().getPoints() + amount);
        updateLevel(clan);
        updateClan(clan);
    }

    /**
     * The level follows the points: it rises while getPointsToNextLevel is 0 (up to
     * Level.max_clan_level) and falls while the points are short of getRequiredPoints of the
     * level. Each rise sends Json.simple.clan_level to the online members; a level above any the
     * clan reached before also runs its Level.rewards.level_N commands for each member (%player%)
     * and sends Json.simple.clan_reward_level.
     */
    public void updateLevel(ClanData clan) {
        int max = config("level").getInt(Level.LEVEL_max_clan_level);
        while (clan.getLevel() < max && getPointsToNextLevel(clan) == 0) {
            clan.setLevel(clan.getLevel() + 1);
            levelReached(clan);
        }
        while (clan.getLevel() > 0 && clan.getQuest().getPoints() < getRequiredPoints(clan.getLevel())) {
            clan.setLevel(clan.getLevel() - 1);
        }
    }

    private void levelReached(ClanData clan) {
        boolean rewarded = false;
        if (clan.getLevel() > clan.getMaxlevel()) {
            clan.setMaxlevel(clan.getLevel());
            List<String> commands = config("level").getConfig().getStringList("Level.rewards.level_" + clan.getLevel());
            for (UUID member : clan.getMembers()) {
                PlayerData data = plugin.getPlayerManager().getPlayerData(member);
                for (String command : commands) {
                    if (data != null) {
                        Bukkit.dispatchCommand(Bukkit.getConsoleSender(), command.replace("%player%", data.getName()));
                    }
                }
            }
            rewarded = !commands.isEmpty();
        }
        List<String> replacements = Arrays.asList("%clan%;" + clan.getTag(), "%num%;" + clan.getLevel());
        for (UUID member : clan.getMembers()) {
            Player player = Bukkit.getPlayer(member);
            if (player != null) {
                sendLevelMessage(player, "clan_level", replacements);
                if (rewarded) {
                    sendLevelMessage(player, "clan_reward_level", replacements);
                }
            }
        }
    }

    /** Json.simple.key with its extra title, action bar and sound (each when not ''). */
    private void sendLevelMessage(Player player, String key, List<String> replacements) {
        plugin.getMessenger().sendJson(player, "simple." + key, replacements);
        ConfigurationSection extra = config("json").getConfig().getConfigurationSection("Json.simple." + key + ".extra");
        if (extra != null) {
            plugin.getMessenger().sendTitleActionbar(player, extra.getString("title", ""), extra.getString("actionbar", ""), replacements);
            plugin.getPacketManager().getSounds().playSound(player, extra.getString("sound", ""));
        }
    }

    // placeholders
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

    // Relations and regroup: alliance invitations and peace requests by the id of the clan
    // that is asked, open regroup calls by clan id.
    private final Map<UUID, InviteData> allyInvites = new HashMap<>();
    private final Map<UUID, InviteData> rivalRemoves = new HashMap<>();
    private final Map<UUID, RegroupData> regroups = new HashMap<>();

    public Map<UUID, InviteData> getAllyInvites() {
        return allyInvites;
    }

    public Map<UUID, InviteData> getRivalRemoves() {
        return rivalRemoves;
    }

    public Map<UUID, RegroupData> getRegroups() {
        return regroups;
    }

    /**
     * Makes two clans allies, or rivals: each goes into the other's list. False when a clan is
     * unknown or they already have that relation.
     */
    public boolean addRelation(UUID clanId, UUID otherId, RivalAllyCount type) {
        ClanData clan = getClan(clanId);
        ClanData other = getClan(otherId);
        if (clan == null || other == null || relation(clan, type).contains(otherId)) {
            return false;
        }
        relation(clan, type).add(otherId);
        relation(other, type).add(clanId);
        Level action = type == RivalAllyCount.ALLY ? Level.LEVEL_actions_NEWALLINCE : Level.LEVEL_actions_NEWRIVAL;
        levelAction(clan, action);
        levelAction(other, action);
        return true;
    }

    /**
     * Ends the alliance or rivalry of two clans on both sides; false when there was none.
     */
    public boolean removeRelation(UUID clanId, UUID otherId, RivalAllyCount type) {
        ClanData clan = getClan(clanId);
        ClanData other = getClan(otherId);
        if (clan == null || !relation(clan, type).remove(otherId)) {
            return false;
        }
        Level action = type == RivalAllyCount.ALLY ? Level.LEVEL_actions_REMOVEALLINCE : Level.LEVEL_actions_REMOVERIVAL;
        levelAction(clan, action);
        if (other != null && relation(other, type).remove(clanId)) {
            levelAction(other, action);
        }
        return true;
    }

    private List<UUID> relation(ClanData clan, RivalAllyCount type) {
        return type == RivalAllyCount.ALLY ? clan.getRivalAlly().getAlly() : clan.getRivalAlly().getRival();
    }

    /**
     * The clan's leader and moderators who are online.
     */
    public List<Player> getOnlineModerators(ClanData clan) {
        List<Player> online = new ArrayList<>();
        for (UUID member : clan.getMembers()) {
            Player player = Bukkit.getPlayer(member);
            if (player != null && (clan.getLeader().equals(member) || clan.getMods().contains(member))) {
                online.add(player);
            }
        }
        return online;
    }

    // Timed tasks: the rankings getTop reads, inactive clans, invitations past their time.
    private final Map<PlaceholderTop, Map<UUID, ClanData>> tops = new EnumMap<>(PlaceholderTop.class);

    /**
     * The list task (Clan.tasks.update_list), also run at start: deletes the inactive clans, then
     * ranks the clans again for getTop.
     */
    public void updateList() {
        deleteInactiveClans();
        updateTops();
    }

    public void updateTops() {
        for (PlaceholderTop type : PlaceholderTop.values()) {
            List<ClanData> list = new ArrayList<>(clans.values());
            sortClans(list, type);
            Map<UUID, ClanData> top = new LinkedHashMap<>();
            for (ClanData clan : list) {
                top.put(clan.getId(), clan);
            }
            tops.put(type, top);
        }
    }

    /**
     * With Config.inactivity.enabled, deletes each clan none of whose members is online or was
     * last seen within Config.inactivity.delete_after days, and runs the delete command actions
     * for it as /clan disband does (its leader as %player%).
     */
    public void deleteInactiveClans() {
        EnumConfiguration config = config("config");
        if (!config.getBoolean(Config.CONFIG_inactivity_enabled)) {
            return;
        }
        long since = System.currentTimeMillis() / 1000 - config.getInt(Config.CONFIG_inactivity_delete_after) * 86400L;
        for (ClanData clan : new ArrayList<>(clans.values())) {
            if (isActive(clan, since)) {
                continue;
            }
            PlayerData leader = plugin.getPlayerManager().getPlayerData(clan.getLeader());
            if (deleteClan(clan.getLeader())) {
                invites.values().removeIf(invite -> invite.getClanId().equals(clan.getId()));
                new ClanFormatter(plugin).runCommandActions(ClanCommandActions.DELETE, Arrays.asList(
                        "%player%;" + (leader == null ? "" : leader.getName()), "%clantag%;" + clan.getTagNoColor()));
            }
        }
    }

    private boolean isActive(ClanData clan, long since) {
        for (UUID member : clan.getMembers()) {
            PlayerData data = plugin.getPlayerManager().getPlayerData(member);
            if (Bukkit.getPlayer(member) != null || (data != null && data.getLastSeen() > since)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The player invitation task (Clan.tasks.update_invite): ends the invitations open longer than
     * Clan.invite.max_time_seconds; the invited player and the inviter are told.
     */
    public void updateInvites() {
        Iterator<Map.Entry<UUID, InviteData>> it = invites.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<UUID, InviteData> entry = it.next();
            if (expired(entry.getValue().getTime(), Config.CLAN_invite_max_time_seconds)) {
                it.remove();
                ClanData clan = getClan(entry.getValue().getClanId());
                plugin.getMessenger().sendLang(Bukkit.getPlayer(entry.getKey()), Lang.PLAYER_INVITATION_EXPIRED,
                        "%clan_tag%;" + (clan == null ? "" : clan.getTag()));
                plugin.getMessenger().sendLang(Bukkit.getPlayer(entry.getValue().getInviter()), Lang.PLAYER_INVITATION_PLAYER_EXPIRED);
            }
        }
    }

    /**
     * The clan invitation task (Clan.tasks.update_allinvite): ends the alliance invitations, peace
     * requests and regroup calls open longer than Clan.ally_invite, rival_remove and regroup_invite
     * .max_time_seconds. The sender and the asked clan's online leader and moderators are told; of a
     * regroup, the members who did not answer.
     */
    public void updateAllInvites() {
        expireClanInvites(allyInvites, Config.CLAN_ally_invite_max_time_seconds, Lang.CLAN_ALLY_INVITE_EXPIRED);
        expireClanInvites(rivalRemoves, Config.CLAN_rival_remove_max_time_seconds, Lang.CLAN_RIVAL_REMOVE_EXPIRED);
        Iterator<RegroupData> it = regroups.values().iterator();
        while (it.hasNext()) {
            RegroupData regroup = it.next();
            if (expired(regroup.getTime(), Config.CLAN_regroup_invite_max_time_seconds)) {
                it.remove();
                for (UUID member : regroup.getInvited()) {
                    if (!regroup.getAccepted().contains(member) && !regroup.getDenied().contains(member)) {
                        plugin.getMessenger().sendLang(Bukkit.getPlayer(member), Lang.CLAN_REGROUP_INVITE_EXPIRED);
                    }
                }
            }
        }
    }

    private void expireClanInvites(Map<UUID, InviteData> pending, Config maxTime, Lang expired) {
        Iterator<Map.Entry<UUID, InviteData>> it = pending.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<UUID, InviteData> entry = it.next();
            if (expired(entry.getValue().getTime(), maxTime)) {
                it.remove();
                plugin.getMessenger().sendLang(Bukkit.getPlayer(entry.getValue().getInviter()), expired);
                ClanData asked = getClan(entry.getKey());
                if (asked != null) {
                    for (Player moderator : getOnlineModerators(asked)) {
                        plugin.getMessenger().sendLang(moderator, expired);
                    }
                }
            }
        }
    }

    private boolean expired(long time, Config maxTime) {
        return System.currentTimeMillis() - time >= config("config").getInt(maxTime) * 1000L;
    }
}
