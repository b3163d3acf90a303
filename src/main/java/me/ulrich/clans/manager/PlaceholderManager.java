/*
 * Turns clan placeholder keys into display strings, and runs whole texts through the plugin's own
 * replacement and then PlaceholderAPI. The Player and OfflinePlayer overloads reduce the player to
 * a UUID and hand off to the UUID method. That method normalizes the key, answers server-wide keys
 * such as leaderboard lines when no player is given, and otherwise reads the player's clan, stats,
 * homes and settings through the plugin's managers. The only state kept is the plugin reference;
 * every lookup goes through it at call time. Unknown keys and most failed lookups come back as an
 * empty string, and several numeric keys give 0 for players without a clan.
 */
package me.ulrich.clans.manager;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import me.ulrich.clans.Clans;
import me.ulrich.clans.data.ClanData;
import me.ulrich.clans.data.ClanEnum.PlaceholderTop;
import me.ulrich.clans.data.ClanEnum.RivalAllyCount;
import me.ulrich.clans.data.ClanEnum.SettingsType;
import me.ulrich.clans.data.HomesData;
import me.ulrich.clans.data.PlayerData;
import me.ulrich.clans.manager.EnumFiles.en_us.Lang;
import me.ulrich.clans.utils.MoneyFormatter;

import me.clip.placeholderapi.PlaceholderAPI;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

/**
 * Holds nothing but the plugin. Every branch below asks the plugin for its player, clan, file,
 * economy and module managers on each call rather than caching them.
 */
public class PlaceholderManager {

    private final Clans plugin;

    public PlaceholderManager(Clans plugin) {
        this.plugin = plugin;
    }

    /**
     * A null player becomes a null UUID, which routes the key to the server-wide branch of the
     * UUID overload (currency and leaderboard keys) instead of the per-player chain.
     */
    public String replacePlaceholders(OfflinePlayer player, String original) {
        return replacePlaceholders(player == null ? null : player.getUniqueId(), original);
    }

    /**
     * Same null-to-null mapping for an online Player. Java picks this overload for a Player
     * argument because Player is the more specific type than OfflinePlayer.
     */
    public String replacePlaceholders(Player player, String original) {
        return replacePlaceholders(player == null ? null : player.getUniqueId(), original);
    }

    /**
     * Resolves one placeholder key, not a whole text: after normalization the key is compared with
     * equals, so a string like Hello %uclans_level% becomes Hello level and matches nothing. The
     * stripping runs outside any try, so a null original throws to the caller; everything after it
     * is wrapped so that most failures yield an empty string.
     */
    public String replacePlaceholders(UUID uuid, String original) {
        // Every %, { and } is removed anywhere in the string, so both %uclans_level% and
        // {uclans_level} reduce to uclans_level before the prefix is dropped.
        original = original.replace("%", "").replace("{", "").replace("}", "");
        // Dropping the prefix leaves the bare key, e.g. uclans_tag_color becomes tag_color; every
        // occurrence of uclans_ is removed, not only a leading one.
        original = original.replace("uclans_", "");


        // Server-wide keys are answered only when no player is given. With a UUID present these
        // keys reach the player chain, which has no branch for them, and come back empty. If
        // nothing matches here, control drops past the uuid != null check below and ends at the
        // final empty return.
        if (uuid == null) {
            // Failures in this block, such as a language key that does not exist, are swallowed by
            // the empty catch at its end, so the caller just gets the final empty string.
            try {

                if (original.equals("money_currency")) {
                    // The currency text is read straight from config and returned without
                    // coloring.
                    return getPlugin().getFileManager().getConfig().getString("Config.money.currency");
                }

                if (original.equals("money_current")) {
                    return getPlugin().getEconomy().getMoneyType().toString();
                }

                if (original.equals("money_current_formated")) {
                    // The language key is built from the economy's money type, e.g. a type whose
                    // toString is abc looks up CURRENCY_ABC. A type with no matching Lang constant
                    // makes valueOf throw, which the surrounding catch turns into an empty result.
                    return getPlugin().getFileManager().getLang().getString(Lang.valueOf("CURRENCY_" + getPlugin().getEconomy().getMoneyType().toString().toUpperCase()));
                }

                //leaderboards
                if (original.contains("top:")) {
                    // Leaderboard keys take the form top:<type>:<rank>; anything not splitting
                    // into exactly three parts is ignored. The contains test means the marker is
                    // matched anywhere in the key, not only at its start.
                    String[] parts = original.split(":");
                    if (parts.length == 3) {
                        String id = parts[1].toUpperCase();
                        String rank = parts[2];
                        // A rank that fails to parse leaves num at 0, which the clamp below raises
                        // to 1, so top:<type>:x shows first place.
                        int num = 0;

                        try {
                            num = Integer.parseInt(rank.toUpperCase());
                        } catch (Exception ignored) {
                        }

                        try {
                            // Enum valueOf throws IllegalArgumentException for an unknown name
                            // instead of returning null. An unknown type therefore lands in the
                            // catch below, which prints the stack trace and produces no value.
                            if (PlaceholderTop.valueOf(id) != null) {

                                final PlaceholderTop type = PlaceholderTop.valueOf(id);
                                // Ranks below 1 are treated as first place, so top:<type>:0 and
                                // top:<type>:-4 both show the head of the sorted list.
                                if (num < 1) {
                                    num = 1;
                                }

                                // The clan map's values are copied into a new list so sortClans
                                // can reorder it without touching the manager's collection. The
                                // list is rebuilt and sorted on every call, so the cost grows with
                                // the number of clans.
                                final List<ClanData> ranked = new ArrayList<ClanData>(getPlugin().getClanManager().getClans().values());
                                getPlugin().getClanManager().sortClans(ranked, type);


                                // Worked through for top:<type>:3: num is 3, becomes index 2, and
                                // the third clan in sorted order is shown with %num% replaced by 3
                                // again.
                                num = num - 1; //list is 0 starting.

                                if (num < 0) {
                                    num = 0;
                                }

                                // A rank past the end of the list, e.g. rank 10 with 4 clans,
                                // returns nothing from here, and the method ends with an empty
                                // string.
                                if (ranked.size() > num) {

                                    ClanData clan = ranked.get(num);
                                    if (clan != null) {
                                        // The format comes from the Lang constant named
                                        // TOP_<TYPE>_FORMAT. Its %num% token survives because the
                                        // stripping at the top only touched the key, not this
                                        // text.
                                        String text = getPlugin().getFileManager().getLang().getString(Lang.valueOf("TOP_" + type.toString() + "_FORMAT"));
                                        text = text.replace("%num%", String.valueOf(num + 1)); //lets make it look nice again.
                                        // The remaining tokens in the format line are resolved by
                                        // the clan manager against the ranked clan's leader, so
                                        // per-clan values in the line describe that clan, not the
                                        // caller.
                                        return getPlugin().getClanManager().parsePlaceholders(clan.getLeader(), text);
                                    }

                                }


                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }

                }
            } catch (Exception ex) {

            }
        }
        // Per-player keys. Each branch compares the whole key and returns, so at most one branch
        // answers. The prefix-style keys near the end use contains and are reached only if no
        // exact key matched first. Any exception escaping a branch is caught by the outer handler
        // and yields an empty string.
        try {
            if (uuid != null) {
                // Returns the literal words true or false rather than translated text;
                // player_leader_yes_no and hasbanner_formated give language-file yes/no instead.
                if (original.equals("hasclan")) {
                    if (getPlugin().getPlayerManager().hasClan(uuid)) {
                        return "true";
                    }
                    return "false";
                }

                // Members get their clan tag colored; players without a clan get the configured
                // noclan text. The empty string after the if is reached only when hasClan is true
                // but no clan object comes back.
                if (original.equals("hasclan_formated")) {
                    if (getPlugin().getPlayerManager().hasClan(uuid)) {
                        final ClanData clan = getPlugin().getPlayerManager().getPlayerClan(uuid);
                        if (clan != null) {
                            final String tag = clan.getTag();
                            return getPlugin().getFileManager().color(tag);
                        }

                    } else {
                        return getPlugin().getFileManager().color(getPlugin().getFileManager().getConfig().getString("Clan.tag.noclan_formated"));
                    }
                    return "";
                }


                // The three hasclan_formated keys share the same noclan text for players without a
                // clan and differ only in what follows the tag.
                if (original.equals("hasclan_formated_levelsup")) {
                    if (getPlugin().getPlayerManager().hasClan(uuid)) {
                        final ClanData clan = getPlugin().getPlayerManager().getPlayerClan(uuid);
                        if (clan != null) {
                            final String tag = clan.getTag();
                            // The clan level, turned into text, is passed through
                            // ClanFormatter.toSuperscript and appended right after the tag before
                            // the whole string is colored. A new formatter is built on every call.
                            return getPlugin().getFileManager().color(tag + new ClanFormatter(getPlugin()).toSuperscript(String.valueOf(clan.getLevel())));
                        }

                    } else {
                        return getPlugin().getFileManager().color(getPlugin().getFileManager().getConfig().getString("Clan.tag.noclan_formated"));
                    }
                    return "";
                }

                // Same as the branch above but with toSubscript applied to the level text.
                if (original.equals("hasclan_formated_levelsub")) {
                    if (getPlugin().getPlayerManager().hasClan(uuid)) {
                        final ClanData clan = getPlugin().getPlayerManager().getPlayerClan(uuid);
                        if (clan != null) {
                            final String tag = clan.getTag();
                            return getPlugin().getFileManager().color(tag + new ClanFormatter(getPlugin()).toSubscript(String.valueOf(clan.getLevel())));
                        }

                    } else {
                        return getPlugin().getFileManager().color(getPlugin().getFileManager().getConfig().getString("Clan.tag.noclan_formated"));
                    }
                    return "";
                }

                // Unlike the hasclan_ keys, the tag_ keys return an empty string for players
                // without a clan rather than the noclan text.
                if (original.equals("tag_nocolor")) {
                    if (getPlugin().getPlayerManager().hasClan(uuid)) {
                        final ClanData clan = getPlugin().getPlayerManager().getPlayerClan(uuid);
                        if (clan != null) {
                            return clan.getTagNoColor();
                        }

                    }
                    return "";
                }

                if (original.equals("tag_color")) {
                    if (getPlugin().getPlayerManager().hasClan(uuid)) {
                        final ClanData clan = getPlugin().getPlayerManager().getPlayerClan(uuid);
                        if (clan != null) {
                            final String tag = clan.getTag();
                            // The configured default color is placed in front of the tag and the
                            // combined string is colored once.
                            return getPlugin().getFileManager().color(getPlugin().getFileManager().getConfig().getString("Clan.tag.default_color") + tag);
                        }

                    }
                    return "";
                }

                // The level variants of tag_color follow the same order: default color, then tag,
                // then the transformed level text.
                if (original.equals("tag_color_levelsup")) {
                    if (getPlugin().getPlayerManager().hasClan(uuid)) {
                        final ClanData clan = getPlugin().getPlayerManager().getPlayerClan(uuid);
                        if (clan != null) {
                            final String tag = clan.getTag();
                            return getPlugin().getFileManager().color(getPlugin().getFileManager().getConfig().getString("Clan.tag.default_color") + tag + new ClanFormatter(getPlugin()).toSuperscript(String.valueOf(clan.getLevel())));
                        }

                    }
                    return "";
                }

                if (original.equals("tag_color_levelsub")) {
                    if (getPlugin().getPlayerManager().hasClan(uuid)) {
                        final ClanData clan = getPlugin().getPlayerManager().getPlayerClan(uuid);
                        if (clan != null) {
                            final String tag = clan.getTag();
                            return getPlugin().getFileManager().color(getPlugin().getFileManager().getConfig().getString("Clan.tag.default_color") + tag + new ClanFormatter(getPlugin()).toSubscript(String.valueOf(clan.getLevel())));
                        }

                    }
                    return "";
                }

                if (original.equals("tag_formated")) {
                    if (getPlugin().getPlayerManager().hasClan(uuid)) {
                        final ClanData clan = getPlugin().getPlayerManager().getPlayerClan(uuid);
                        if (clan != null) {
                            final String tag = clan.getTag();
                            // Builds start marker + default color + tag + end marker from config.
                            // With a start of [ and an end of ], tag ABC gives [ABC] in the
                            // default color. Only this variant trims the tag; the level variants
                            // below keep any spaces around it.
                            return getPlugin().getFileManager().color(getPlugin().getFileManager().getConfig().getString("Clan.tag.start") +
                                    getPlugin().getFileManager().getConfig().getString("Clan.tag.default_color") + tag.trim()
                                    + getPlugin().getFileManager().getConfig().getString("Clan.tag.end"));
                        }

                    }
                    return "";
                }

                if (original.equals("tag_formated_levelsup")) {
                    if (getPlugin().getPlayerManager().hasClan(uuid)) {
                        final ClanData clan = getPlugin().getPlayerManager().getPlayerClan(uuid);
                        if (clan != null) {
                            final String tag = clan.getTag();
                            // The level text goes after the tag and before the end marker, so with
                            // [ and ] as markers the level sits inside the brackets.
                            return getPlugin().getFileManager().color(getPlugin().getFileManager().getConfig().getString("Clan.tag.start") +
                                    getPlugin().getFileManager().getConfig().getString("Clan.tag.default_color") + tag + new ClanFormatter(getPlugin()).toSuperscript(String.valueOf(clan.getLevel()))
                                    + getPlugin().getFileManager().getConfig().getString("Clan.tag.end"));
                        }

                    }
                    return "";
                }

                if (original.equals("tag_formated_levelsub")) {
                    if (getPlugin().getPlayerManager().hasClan(uuid)) {
                        final ClanData clan = getPlugin().getPlayerManager().getPlayerClan(uuid);
                        if (clan != null) {
                            final String tag = clan.getTag();
                            return getPlugin().getFileManager().color(getPlugin().getFileManager().getConfig().getString("Clan.tag.start") +
                                    getPlugin().getFileManager().getConfig().getString("Clan.tag.default_color") + tag + new ClanFormatter(getPlugin()).toSubscript(String.valueOf(clan.getLevel()))
                                    + getPlugin().getFileManager().getConfig().getString("Clan.tag.end"));
                        }

                    }
                    return "";
                }

                // Adds a role identifier from config in front of the tag; ordinary members get
                // none.
                if (original.equals("tag_formated_level")) {
                    if (getPlugin().getPlayerManager().hasClan(uuid)) {
                        final ClanData clan = getPlugin().getPlayerManager().getPlayerClan(uuid);
                        if (clan != null) {
                            final String tag = clan.getTag();

                            // The identifier starts empty. The mod identifier is set first and the
                            // leader check runs second, so a leader who also appears in the mod
                            // list ends up with the leader identifier.
                            String level = "";
                            try {
                                // Each role check has its own try, so a failure in the mod lookup
                                // does not stop the leader check. A missing config value leaves
                                // the previous identifier in place.
                                if (clan.getMods().contains(uuid)) {
                                    if (getPlugin().getFileManager().getConfig().getString("Clan.level.mod.identifier") != null) {
                                        level = getPlugin().getFileManager().getConfig().getString("Clan.level.mod.identifier");
                                    }
                                }
                            } catch (Exception ex) {
                            }


                            try {
                                if (clan.getLeader().equals(uuid)) {
                                    if (getPlugin().getFileManager().getConfig().getString("Clan.level.leader.identifier") != null) {
                                        level = getPlugin().getFileManager().getConfig().getString("Clan.level.leader.identifier");
                                    }
                                }
                            } catch (Exception ex) {
                            }


                            // The identifier sits between the start marker and the default color.
                            // With start [, a leader identifier *, tag ABC and end ], the result
                            // is [*ABC].
                            return getPlugin().getFileManager().color(getPlugin().getFileManager().getConfig().getString("Clan.tag.start")
                                    + level + getPlugin().getFileManager().getConfig().getString("Clan.tag.default_color")
                                    + tag + getPlugin().getFileManager().getConfig().getString("Clan.tag.end"));
                        }

                    }
                    return "";
                }

                // Returns only the colored role identifier, with the same mod-then-leader order as
                // tag_formated_level; ordinary members get an empty string.
                if (original.equals("level_identifier")) {
                    if (getPlugin().getPlayerManager().hasClan(uuid)) {
                        final ClanData clan = getPlugin().getPlayerManager().getPlayerClan(uuid);
                        if (clan != null) {
                            String level = "";
                            try {
                                if (clan.getMods().contains(uuid)) {
                                    if (getPlugin().getFileManager().getConfig().getString("Clan.level.mod.identifier") != null) {
                                        level = getPlugin().getFileManager().getConfig().getString("Clan.level.mod.identifier");
                                    }
                                }
                            } catch (Exception ex) {
                            }


                            try {
                                if (clan.getLeader().equals(uuid)) {
                                    if (getPlugin().getFileManager().getConfig().getString("Clan.level.leader.identifier") != null) {
                                        level = getPlugin().getFileManager().getConfig().getString("Clan.level.leader.identifier");
                                    }
                                }
                            } catch (Exception ex) {
                            }

                            return getPlugin().getFileManager().color(level);
                        }

                    }
                    return "";
                }


                // player and player_name return the same stored name. Both answer only for players
                // who have a clan, even though the name itself does not depend on the clan.
                if (original.equals("player")) {
                    if (getPlugin().getPlayerManager().hasClan(uuid)) {
                        return getPlugin().getPlayerManager().getPlayerData(uuid).getName();
                    }
                    return "";
                }

                if (original.equals("player_head")) {
                    if (getPlugin().getPlayerManager().hasClan(uuid)) {

                        // The configured fallback is kept unless the player's stored cache is
                        // non-null and non-empty. Any lookup failure is printed, and the fallback
                        // is still returned.
                        String cache = getPlugin().getFileManager().getConfig().getString("Skins.cache.on_empty");
                        try {
                            final PlayerData data = getPlugin().getPlayerManager().getPlayerData(uuid);
                            if (data != null) {
                                if (data.getCache() != null) {
                                    if (!data.getCache().isEmpty()) {
                                        cache = data.getCache();
                                    }
                                }
                            }

                        } catch (Exception ex) {
                            ex.printStackTrace();

                        }

                        // The base64: prefix marks the form of the value. With no clan the key
                        // returns an empty string without the prefix.
                        return "base64:" + cache;
                    }
                    return "";
                }

                if (original.equals("leader_head")) {
                    if (getPlugin().getPlayerManager().hasClan(uuid)) {
                        String cache = getPlugin().getFileManager().getConfig().getString("Skins.cache.on_empty");
                        try {
                            // Looks up the leader of the caller's clan and reads the leader's
                            // cached value. If the clan or the leader data is missing, the
                            // exception is printed and the configured fallback is returned.
                            final PlayerData data = getPlugin().getPlayerManager().getPlayerData(getPlugin().getPlayerManager().getPlayerClan(uuid).getLeader());
                            if (data != null) {
                                if (data.getCache() != null) {
                                    if (!data.getCache().isEmpty()) {
                                        cache = data.getCache();
                                    }
                                }
                            }

                        } catch (Exception ex) {
                            ex.printStackTrace();

                        }

                        return "base64:" + cache;
                    }
                    return "";
                }

                if (original.equals("player_name")) {
                    if (getPlugin().getPlayerManager().hasClan(uuid)) {
                        return getPlugin().getPlayerManager().getPlayerData(uuid).getName();
                    }
                    return "";
                }

                // The raw stored join value as a number; the formatted variant below treats it as
                // seconds.
                if (original.equals("player_joindate")) {
                    if (getPlugin().getPlayerManager().hasClan(uuid)) {
                        return String.valueOf(getPlugin().getPlayerManager().getPlayerData(uuid).getJoinDate());
                    }
                    return "0";
                }

                if (original.equals("player_joindate_formated")) {
                    if (getPlugin().getPlayerManager().hasClan(uuid)) {
                        final PlayerData data = getPlugin().getPlayerManager().getPlayerData(uuid);

                        // The stored seconds are multiplied by 1000L, turning e.g. 60 into 60000
                        // milliseconds; the long literal keeps the product in long arithmetic. The
                        // pattern is the short date format from config.
                        return getPlugin().getPacketManager().getTimes().unixToDate(data.getJoinDate() * 1000L, getPlugin().getFileManager().getConfig().getString("Config.date_format_short"));

                    }
                    return "0";
                }

                if (original.equals("player_lastsee")) {
                    if (getPlugin().getPlayerManager().hasClan(uuid)) {
                        return String.valueOf(getPlugin().getPlayerManager().getPlayerData(uuid).getLastSeen());
                    }
                    return "0";
                }

                // Same conversion as the join date, applied to the last-seen value.
                if (original.equals("player_lastsee_formated")) {
                    if (getPlugin().getPlayerManager().hasClan(uuid)) {
                        final PlayerData data = getPlugin().getPlayerManager().getPlayerData(uuid);

                        return getPlugin().getPacketManager().getTimes().unixToDate(data.getLastSeen() * 1000L, getPlugin().getFileManager().getConfig().getString("Config.date_format_short"));

                    }
                    // The no-clan result here is an empty string, while player_joindate_formated
                    // gives 0 for the same case.
                    return "";
                }

                if (original.equals("player_leader_yes_no")) {
                    if (getPlugin().getPlayerManager().hasClan(uuid)) {

                        // The yes and no words come from the language file, so the display follows
                        // the configured translation.
                        return getPlugin().getClanManager().isLeader(uuid) ? getPlugin().getFileManager().getLang().getString(Lang.TRANSLACTION_YES) : getPlugin().getFileManager().getLang().getString(Lang.TRANSLACTION_NO);
                    }
                    return "";
                }

                // True only for a non-null, non-empty stored banner. hasbanner_formated further
                // down applies the same test but returns translated yes/no.
                if (original.equals("hasbanner")) {
                    if (getPlugin().getPlayerManager().hasClan(uuid)) {
                        final ClanData c = getPlugin().getPlayerManager().getPlayerClan(uuid);
                        if (c != null) {
                            return c.getBanner() != null && !c.getBanner().isEmpty() ? "true" : "false";
                        }
                    }
                    return "";
                }


                if (original.equals("banner")) {
                    if (getPlugin().getPlayerManager().hasClan(uuid)) {
                        final ClanData c = getPlugin().getPlayerManager().getPlayerClan(uuid);
                        if (c != null) {
                            // A stored banner is returned with a serialized: prefix; otherwise the
                            // configured default banner is returned with a material: prefix. The
                            // two prefixes separate a clan's own banner from the fallback.
                            if (c.getBanner() != null) {
                                if (!c.getBanner().isEmpty()) {
                                    return "serialized:" + c.getBanner();
                                }

                            }
                            return "material:"+getPlugin().getFileManager().getConfig().getString("Clan.default_banner");
                        }
                    }
                    return "";
                }

                // Needs no clan: any player is answered as long as the economy reports itself
                // enabled. A disabled economy or a failing balance lookup gives an empty string.
                if (original.equals("money_player")) {
                    try {
                        if (getPlugin().getEconomy().isEnabled()) {
                            // The balance is formatted with ClanFormatter's number format, the
                            // same one used for points, level and bank balance.
                            return new ClanFormatter(getPlugin()).getNumberFormat().format(getPlugin().getEconomy().getMoney(uuid));
                        }
                    } catch (Exception ex) {
                        return "";
                    }
                    return "";
                }

                if (original.equals("hasbanner_formated")) {
                    if (getPlugin().getPlayerManager().hasClan(uuid)) {
                        final ClanData c = getPlugin().getPlayerManager().getPlayerClan(uuid);
                        if (c != null) {
                            return c.getBanner() != null && !c.getBanner().isEmpty() ? getPlugin().getFileManager().getLang().getString(Lang.TRANSLACTION_YES) : getPlugin().getFileManager().getLang().getString(Lang.TRANSLACTION_NO);
                        }
                    }
                    return "";
                }


                if (original.equals("player_mod_yes_no")) {
                    if (getPlugin().getPlayerManager().hasClan(uuid)) {

                        // isModerator is called with the UUID alone, so the answer comes from the
                        // clan manager rather than from the mod list of the clan fetched
                        // elsewhere.
                        return getPlugin().getClanManager().isModerator(uuid) ? getPlugin().getFileManager().getLang().getString(Lang.TRANSLACTION_YES) : getPlugin().getFileManager().getLang().getString(Lang.TRANSLACTION_NO);
                    }
                    return "";
                }

                if (original.equals("desc_nocolor")) {
                    if (getPlugin().getPlayerManager().hasClan(uuid)) {
                        final ClanData clan = getPlugin().getPlayerManager().getPlayerClan(uuid);
                        if (clan != null) {

                            // A null or empty description falls back to the configured
                            // no-description text, so the trim below never sees null from the
                            // clan.
                            String desc = clan.getDesc();
                            if (desc == null || desc.isEmpty()) {
                                desc = getPlugin().getFileManager().getConfig().getString("Clan.desc.nodesc_formated");
                            }

                            // The text is colored first and then stripped, so color codes that
                            // color() produces are removed and only plain text is returned.
                            return ChatColor.stripColor(getPlugin().getFileManager().color(desc.trim()));
                        }

                    }
                    return "";
                }

                if (original.equals("desc_color")) {
                    if (getPlugin().getPlayerManager().hasClan(uuid)) {
                        final ClanData clan = getPlugin().getPlayerManager().getPlayerClan(uuid);
                        if (clan != null) {

                            String desc = clan.getDesc();
                            if (desc == null || desc.isEmpty()) {
                                desc = getPlugin().getFileManager().getConfig().getString("Clan.desc.nodesc_formated");
                            }

                            // The configured default description color is put in front of the
                            // trimmed text before coloring.
                            return getPlugin().getFileManager().color(getPlugin().getFileManager().getConfig().getString("Clan.desc.default_color") + desc.trim());


                        }

                    }
                    return "";
                }

                if (original.equals("leader")) {
                    if (getPlugin().getPlayerManager().hasClan(uuid)) {
                        final ClanData clan = getPlugin().getPlayerManager().getPlayerClan(uuid);
                        if (clan != null) {
                            // Returns the leader's stored name; missing leader data throws, and
                            // the outer handler yields an empty string.
                            return getPlugin().getPlayerManager().getPlayerData(clan.getLeader()).getName();
                        }

                    }
                    return "";
                }

                if (original.equals("creation_date")) {
                    if (getPlugin().getPlayerManager().hasClan(uuid)) {
                        final ClanData clan = getPlugin().getPlayerManager().getPlayerClan(uuid);
                        if (clan != null) {
                            // Three outcomes: no clan gives 0, a clan flag without a clan object
                            // gives an empty string, and otherwise the stored creation value is
                            // printed as a long.
                            return Long.toString(clan.getCreationDate());
                        }
                        return "";

                    }
                    return "0";
                }

                if (original.equals("creation_date_formated")) {
                    if (getPlugin().getPlayerManager().hasClan(uuid)) {
                        final ClanData clan = getPlugin().getPlayerManager().getPlayerClan(uuid);
                        if (clan != null) {
                            long created = clan.getCreationDate();
                            // The creation value is treated as seconds, e.g. 120 becomes 120000
                            // milliseconds. It is formatted with the long pattern
                            // Config.date_format, not the short one used for player dates.
                            return getPlugin().getPacketManager().getTimes().unixToDate(created * 1000L, getPlugin().getFileManager().getConfig().getString("Config.date_format"));
                        }
                        return "";

                    }
                    return "0";
                }

                if (original.equals("points")) {
                    if (getPlugin().getPlayerManager().hasClan(uuid)) {
                        final ClanData clan = getPlugin().getPlayerManager().getPlayerClan(uuid);
                        if (clan != null) {
                            // The quest points go through ClanFormatter's number format, so the
                            // grouping and decimals follow that formatter rather than
                            // String.valueOf.
                            return new ClanFormatter(getPlugin()).getNumberFormat().format(clan.getQuest().getPoints());
                        }
                        return "";

                    }
                    return "0";
                }

                if (original.equals("quest_finished")) {
                    if (getPlugin().getPlayerManager().hasClan(uuid)) {
                        final ClanData clan = getPlugin().getPlayerManager().getPlayerClan(uuid);
                        if (clan != null) {
                            return new ClanFormatter(getPlugin()).getNumberFormat().format(clan.getQuest().getFinished());
                        }
                        return "";

                    }
                    return "0";
                }

                if (original.equals("level")) {
                    if (getPlugin().getPlayerManager().hasClan(uuid)) {
                        final ClanData clan = getPlugin().getPlayerManager().getPlayerClan(uuid);
                        if (clan != null) {
                            return new ClanFormatter(getPlugin()).getNumberFormat().format(clan.getLevel());
                        }
                        return "";

                    }
                    return "0";
                }


                if (original.equals("max_level_reached")) {
                    if (getPlugin().getPlayerManager().hasClan(uuid)) {
                        final ClanData clan = getPlugin().getPlayerManager().getPlayerClan(uuid);
                        if (clan != null) {
                            return new ClanFormatter(getPlugin()).getNumberFormat().format(clan.getMaxlevel());
                        }
                        return "";

                    }
                    return "0";
                }

                // levelsup and levelsub return only the transformed level text with no tag, and an
                // empty string rather than 0 when the player has no clan.
                if (original.equals("levelsup")) {
                    if (getPlugin().getPlayerManager().hasClan(uuid)) {
                        final ClanData clan = getPlugin().getPlayerManager().getPlayerClan(uuid);
                        if (clan != null) {
                            return new ClanFormatter(getPlugin()).toSuperscript(String.valueOf(clan.getLevel()));
                        }
                    }
                    return "";
                }

                if (original.equals("levelsub")) {
                    if (getPlugin().getPlayerManager().hasClan(uuid)) {
                        final ClanData clan = getPlugin().getPlayerManager().getPlayerClan(uuid);
                        if (clan != null) {
                            return new ClanFormatter(getPlugin()).toSubscript(String.valueOf(clan.getLevel()));
                        }
                    }
                    return "";
                }

                if (original.equals("bank_balance")) {
                    if (getPlugin().getPlayerManager().hasClan(uuid)) {
                        final ClanData clan = getPlugin().getPlayerManager().getPlayerClan(uuid);
                        if (clan != null) {
                            // bank_balance uses ClanFormatter's number format, while
                            // bank_balance_formated passes the same balance to
                            // MoneyFormatter.format.
                            return new ClanFormatter(getPlugin()).getNumberFormat().format(clan.getBank());
                        }
                        return "";
                    }
                    return "0";
                }

                if (original.equals("bank_balance_formated")) {
                    if (getPlugin().getPlayerManager().hasClan(uuid)) {
                        final ClanData clan = getPlugin().getPlayerManager().getPlayerClan(uuid);
                        if (clan != null) {
                            return MoneyFormatter.format(clan.getBank());
                        }
                        return "";
                    }
                    return "0";
                }

                if (original.equals("clanid")) {
                    if (getPlugin().getPlayerManager().hasClan(uuid)) {
                        final ClanData c = getPlugin().getPlayerManager().getPlayerClan(uuid);
                        if (c != null) {
                            return c.getId().toString();
                        }
                    }
                    return "";
                }

                if (original.equals("clan_kills")) {
                    if (getPlugin().getPlayerManager().hasClan(uuid)) {
                        final ClanData c = getPlugin().getPlayerManager().getPlayerClan(uuid);
                        if (c != null) {

                            // The clan_ stat keys print raw counters with String.valueOf, without
                            // the number formatter used for points and level.
                            return String.valueOf(c.getStats().getKills());
                        }
                        return "";

                    }
                    return "0";
                }
                if (original.equals("clan_member_joined")) {
                    if (getPlugin().getPlayerManager().hasClan(uuid)) {
                        final ClanData c = getPlugin().getPlayerManager().getPlayerClan(uuid);
                        if (c != null) {

                            return String.valueOf(c.getStats().getMemberJoined());
                        }
                        return "";

                    }
                    return "0";
                }
                if (original.equals("clan_member_leave")) {
                    if (getPlugin().getPlayerManager().hasClan(uuid)) {
                        final ClanData c = getPlugin().getPlayerManager().getPlayerClan(uuid);
                        if (c != null) {
                            return String.valueOf(c.getStats().getMemberLeft());
                        }
                        return "";

                    }
                    return "0";
                }

                if (original.equals("clan_member_kicked")) {
                    if (getPlugin().getPlayerManager().hasClan(uuid)) {
                        final ClanData c = getPlugin().getPlayerManager().getPlayerClan(uuid);
                        if (c != null) {
                            return String.valueOf(c.getStats().getMemberKicked());
                        }
                        return "";

                    }
                    return "0";
                }

                if (original.equals("clan_war_win")) {
                    if (getPlugin().getPlayerManager().hasClan(uuid)) {
                        final ClanData c = getPlugin().getPlayerManager().getPlayerClan(uuid);
                        if (c != null) {
                            return String.valueOf(c.getStats().getWarWin());
                        }
                        return "";

                    }
                    return "0";
                }

                if (original.equals("clan_war_lose")) {
                    if (getPlugin().getPlayerManager().hasClan(uuid)) {
                        final ClanData c = getPlugin().getPlayerManager().getPlayerClan(uuid);
                        if (c != null) {
                            return String.valueOf(c.getStats().getWarLose());
                        }
                        return "";

                    }
                    return "0";
                }

                if (original.equals("clan_war_total")) {
                    if (getPlugin().getPlayerManager().hasClan(uuid)) {
                        final ClanData c = getPlugin().getPlayerManager().getPlayerClan(uuid);
                        if (c != null) {
                            final int lose = c.getStats().getWarLose();

                            // Total wars is wins plus losses, e.g. 4 wins and 3 losses print 7.
                            return String.valueOf(c.getStats().getWarWin() + lose);
                        }
                        return "";

                    }
                    return "0";
                }

                if (original.equals("clan_tag_changed")) {
                    if (getPlugin().getPlayerManager().hasClan(uuid)) {
                        final ClanData c = getPlugin().getPlayerManager().getPlayerClan(uuid);
                        if (c != null) {

                            return String.valueOf(c.getStats().getTagChanged());
                        }
                        return "";

                    }
                    return "0";
                }

                if (original.equals("clan_deaths")) {
                    if (getPlugin().getPlayerManager().hasClan(uuid)) {
                        final ClanData c = getPlugin().getPlayerManager().getPlayerClan(uuid);
                        if (c != null) {
                            return String.valueOf(c.getStats().getDeaths());
                        }
                        return "";

                    }
                    return "0";
                }

                if (original.equals("clan_souls")) {
                    if (getPlugin().getPlayerManager().hasClan(uuid)) {
                        final ClanData c = getPlugin().getPlayerManager().getPlayerClan(uuid);
                        if (c != null) {
                            return String.valueOf(c.getStats().getSouls());
                        }
                        return "";

                    }
                    return "0";
                }

                if (original.equals("clan_kdr")) {
                    if (getPlugin().getPlayerManager().hasClan(uuid)) {
                        final ClanData c = getPlugin().getPlayerManager().getPlayerClan(uuid);
                        if (c != null) {
                            double kdr = c.getKdr();

                            // Two decimal places using the JVM's default locale, e.g. a ratio of
                            // 1.5 prints 1.50, or 1,50 under a locale with a decimal comma.
                            return String.format("%.2f", kdr);
                        }
                        return "";

                    }
                    return "0";
                }

                if (original.equals("verified")) {
                    if (getPlugin().getPlayerManager().hasClan(uuid)) {
                        final ClanData c = getPlugin().getPlayerManager().getPlayerClan(uuid);
                        if (c != null) {
                            return new ClanFormatter(getPlugin()).formatVerified(c.isVerified()).toString();
                        }
                    }
                    return "";
                }

                if (original.equals("home")) {
                    if (getPlugin().getPlayerManager().hasClan(uuid)) {
                        final ClanData c = getPlugin().getPlayerManager().getPlayerClan(uuid);
                        if (c != null) {
                            // Returns how many homes are stored, not their names; the
                            // home:<index>:<field> keys further down read individual homes.
                            final String count = String.valueOf(c.getHome().size());
                            if (count == null) {
                                return "";
                            }
                            return count;
                        }
                    }
                    return "";
                }


                if (original.equals("count_members")) {
                    if (getPlugin().getPlayerManager().hasClan(uuid)) {
                        final ClanData clan = getPlugin().getPlayerManager().getPlayerClan(uuid);

                        int size = 0;
                        // There is no null check on the clan in this branch; a missing clan throws
                        // inside the try, and the branch returns 0.
                        try {
                            size = clan.getMembers().size();

                            if (size < 1) {
                                size = 0;
                            }
                        } catch (Exception ex) {
                            return "0";
                        }
                        return String.valueOf(size);
                    }
                    return "0";
                }

                if (original.equals("count_onlinemembers")) {
                    if (getPlugin().getPlayerManager().hasClan(uuid)) {
                        final ClanData clan = getPlugin().getPlayerManager().getPlayerClan(uuid);
                        if (clan != null) {
                            int size = 0;
                            try {
                                // Online members come from the clan object; a failure reading them
                                // returns 0 rather than the empty string used by most branches.
                                size = clan.getOnlineMembers().size();
                            } catch (Exception ex) {
                                return "0";
                            }
                            return String.valueOf(size);
                        }
                        return "";

                    }
                    return "0";
                }

                if (original.equals("clan_rival")) {
                    if (getPlugin().getPlayerManager().hasClan(uuid)) {
                        final ClanData c = getPlugin().getPlayerManager().getPlayerClan(uuid);
                        if (c != null) {

                            // Tags are joined in list order with a counter: every tag but the last
                            // gets a comma and space, and the last gets a period. Rivals A, B and
                            // C give A, B, C. and an empty list gives the language's nothing-here
                            // text.
                            String tags = "";

                            try {
                                int a = 1;
                                if (c.getRivalAlly().getRival().size() > 0) {
                                    for (UUID id : c.getRivalAlly().getRival()) {
                                        // If getClan gives null for an id, getTag throws, and the
                                        // empty catch then returns whatever was built so far, e.g.
                                        // A, B, when the third rival cannot be read.
                                        ClanData clan = getPlugin().getClanManager().getClan(id);
                                        String tag = clan.getTag();

                                        if (!(a >= c.getRivalAlly().getRival().size())) {
                                            tags = tags + tag + ", ";
                                        } else {
                                            tags = tags + tag + ".";
                                        }

                                        a = a + 1;
                                    }

                                    return tags;

                                } else {
                                    return getPlugin().getFileManager().getLang().getString(Lang.NOTHING_HERE);
                                }
                            } catch (Exception ex) {

                            }
                            return tags;

                        }
                        return "";

                    }

                    return "";
                }

                if (original.equals("clan_count_rival")) {
                    if (getPlugin().getPlayerManager().hasClan(uuid)) {
                        final ClanData c = getPlugin().getPlayerManager().getPlayerClan(uuid);
                        if (c != null) {
                            // The rival and ally counts are the sizes of the id lists and do not
                            // check whether each id still resolves to a clan.
                            return String.valueOf(c.getRivalAlly().getRival().size());
                        }
                        return "";

                    }
                    return "0";
                }

                if (original.equals("clan_count_ally")) {
                    if (getPlugin().getPlayerManager().hasClan(uuid)) {
                        final ClanData c = getPlugin().getPlayerManager().getPlayerClan(uuid);
                        if (c != null) {
                            return String.valueOf(c.getRivalAlly().getAlly().size());
                        }
                        return "";

                    }
                    return "0";
                }

                if (original.equals("clan_ally")) {
                    if (getPlugin().getPlayerManager().hasClan(uuid)) {
                        final ClanData c = getPlugin().getPlayerManager().getPlayerClan(uuid);
                        if (c != null) {

                            String tags = "";

                            try {
                                int a = 1;
                                // Same joining as the rival list, applied to the ally ids.
                                if (c.getRivalAlly().getAlly().size() > 0) {
                                    for (UUID id : c.getRivalAlly().getAlly()) {
                                        ClanData clan = getPlugin().getClanManager().getClan(id);
                                        String tag = clan.getTag();

                                        if (!(a >= c.getRivalAlly().getAlly().size())) {
                                            tags = tags + tag + ", ";
                                        } else {
                                            tags = tags + tag + ".";
                                        }

                                        a = a + 1;
                                    }

                                    return tags;

                                } else {
                                    return getPlugin().getFileManager().getLang().getString(Lang.NOTHING_HERE);
                                }
                            } catch (Exception ex) {

                            }
                            return tags;

                        }
                        return "";

                    }

                    return "";
                }

                if (original.equals("count_moderators")) {
                    if (getPlugin().getPlayerManager().hasClan(uuid)) {
                        final ClanData clan = getPlugin().getPlayerManager().getPlayerClan(uuid);
                        if (clan != null) {
                            return String.valueOf(clan.getMods().size());
                        }
                        return "";

                    }
                    return "0";
                }

                if (original.equals("limit_home")) {
                    if (getPlugin().getPlayerManager().hasClan(uuid)) {
                        final ClanData clan = getPlugin().getPlayerManager().getPlayerClan(uuid);
                        if (clan != null) {

                            // The home limit comes from the home module, which is given the clan
                            // and null for its second argument.
                            return String.valueOf(getPlugin().getModuleManager().getHomeModule().getHomeLimit(clan, null));
                        }
                        return "";

                    }
                    return "0";
                }
                if (original.equals("limit_chest")) {
                    if (getPlugin().getPlayerManager().hasClan(uuid)) {
                        final ClanData clan = getPlugin().getPlayerManager().getPlayerClan(uuid);
                        if (clan != null) {
                            return "--";
                        }
                        return "";

                    }
                    return "0";
                }

                if (original.equals("limit_ally")) {
                    if (getPlugin().getPlayerManager().hasClan(uuid)) {
                        final ClanData clan = getPlugin().getPlayerManager().getPlayerClan(uuid);
                        if (clan != null) {
                            // Limits come from the clan manager; RivalAllyCount picks whether the
                            // ally or the rival limit is returned.
                            return String.valueOf(getPlugin().getClanManager().getRivalAllyLimit(clan, RivalAllyCount.ALLY));
                        }
                        return "";

                    }
                    return "0";
                }

                if (original.equals("limit_rival")) {
                    if (getPlugin().getPlayerManager().hasClan(uuid)) {
                        final ClanData clan = getPlugin().getPlayerManager().getPlayerClan(uuid);
                        if (clan != null) {
                            return String.valueOf(getPlugin().getClanManager().getRivalAllyLimit(clan, RivalAllyCount.RIVAL));
                        }
                        return "";

                    }
                    return "0";
                }

                if (original.equals("moderators")) {
                    if (getPlugin().getPlayerManager().hasClan(uuid)) {
                        final ClanData clan = getPlugin().getPlayerManager().getPlayerClan(uuid);
                        if (clan != null) {
                            // A null mod list returns an empty string and an empty one returns the
                            // nothing-here text; otherwise names are joined like the rival tags,
                            // with one player-data lookup per moderator.
                            List<UUID> mods = clan.getMods();
                            if (mods == null) {
                                return "";
                            }

                            String names = "";

                            try {
                                int i = 1;

                                if (mods.size() > 0) {
                                    for (UUID mod : mods) {


                                        if (!(i >= mods.size())) {
                                            // A moderator without stored player data makes getName
                                            // throw, and the empty catch then returns the names
                                            // joined so far.
                                            names = names + getPlugin().getPlayerManager().getPlayerData(mod).getName() + ", ";
                                        } else {
                                            names = names + getPlugin().getPlayerManager().getPlayerData(mod).getName() + ".";
                                        }
                                        i = i + 1;

                                    }

                                    return names;

                                } else {
                                    return getPlugin().getFileManager().getLang().getString(Lang.NOTHING_HERE);
                                }
                            } catch (Exception ex) {

                            }
                            return names;

                        }
                        return "";

                    }

                    return "";
                }


                if (original.equals("clan_members")) {
                    if (getPlugin().getPlayerManager().hasClan(uuid)) {
                        final ClanData clan = getPlugin().getPlayerManager().getPlayerClan(uuid);
                        if (clan != null) {
                            // Lists plain members only: the leader and anyone the clan manager
                            // reports as a moderator are skipped.
                            List<UUID> members = clan.getMembers();
                            if (members == null) {
                                return "";
                            }

                            String names = "";

                            try {
                                int i = 1;

                                if (members.size() > 0) {
                                    for (UUID member : members) {
                                        if (!getPlugin().getClanManager().isModerator(member)) {

                                            if (!member.equals(clan.getLeader())) {
                                                // The last-name test compares the counter with
                                                // members.size() - 1 - mods.size(), the list length
                                                // minus the leader and the clan's moderators. With 5
                                                // entries, 1 leader and 1 mod the limit is 3, so
                                                // three plain members print as X, Y, Z. A list
                                                // holding only the leader and moderators passes the
                                                // size check but adds nothing and returns an empty
                                                // string.
                                                if (!(i >= members.size() - 1 - clan.getMods().size())) {
                                                    names = names + getPlugin().getPlayerManager().getPlayerData(member).getName() + ", ";
                                                } else {
                                                    names = names + getPlugin().getPlayerManager().getPlayerData(member).getName() + ".";
                                                }
                                                i = i + 1;
                                            }


                                        }


                                    }

                                    return names;

                                } else {
                                    return getPlugin().getFileManager().getLang().getString(Lang.NOTHING_HERE);
                                }
                            } catch (Exception ex) {

                            }
                            return names;

                        }
                        return "";

                    }

                    return "";
                }

                if (original.equals("clan_onlinemembers")) {
                    if (getPlugin().getPlayerManager().hasClan(uuid)) {
                        final ClanData clan = getPlugin().getPlayerManager().getPlayerClan(uuid);
                        if (clan != null) {
                            List<UUID> online = clan.getOnlineMembers();
                            if (online == null) {
                                return "";
                            }

                            String names = "";

                            try {
                                int i = 1;

                                if (online.size() > 0) {
                                    for (UUID member : online) {


                                        // Same comma-then-period joining over the online list,
                                        // with one player-data lookup per online member.
                                        if (!(i >= online.size())) {
                                            names = names + getPlugin().getPlayerManager().getPlayerData(member).getName() + ", ";
                                        } else {
                                            names = names + getPlugin().getPlayerManager().getPlayerData(member).getName() + ".";
                                        }
                                        i = i + 1;

                                    }

                                    return names;

                                } else {
                                    return getPlugin().getFileManager().getLang().getString(Lang.NOTHING_HERE);
                                }
                            } catch (Exception ex) {

                            }
                            return names;

                        }
                        return "";

                    }
                    return "";
                }

                if (original.equals("player_kills")) {
                    if (getPlugin().getPlayerManager().hasClan(uuid)) {
                        // Reads the player data map directly; for a UUID with no entry, Map.get
                        // returns null, getKills throws, and the outer handler returns an empty
                        // string rather than 0.
                        return String.valueOf(getPlugin().getPlayerManager().getPlayerDataMap().get(uuid).getKills());
                    }
                    return "0";
                }

                if (original.equals("player_deaths")) {
                    if (getPlugin().getPlayerManager().hasClan(uuid)) {
                        return String.valueOf(getPlugin().getPlayerManager().getPlayerDataMap().get(uuid).getDeaths());
                    }
                    return "0";
                }

                if (original.equals("player_souls")) {
                    if (getPlugin().getPlayerManager().hasClan(uuid)) {
                        return String.valueOf(getPlugin().getPlayerManager().getPlayerDataMap().get(uuid).getSouls());
                    }
                    return "0";
                }

                if (original.equals("player_kdr")) {
                    if (getPlugin().getPlayerManager().hasClan(uuid)) {
                        // Formatted like clan_kdr: two decimals in the default locale, e.g. 2.0
                        // prints 2.00.
                        double kdr = getPlugin().getPlayerManager().getPlayerDataMap().get(uuid).getKdr();

                        return String.format("%.2f", kdr);
                    }
                    return "0";
                }

                if (original.equals("points_to_nextlevel")) {
                    if (getPlugin().getPlayerManager().hasClan(uuid)) {
                        // The number of points still needed is computed entirely by the clan
                        // manager from the player's clan.
                        return String.valueOf(getPlugin().getClanManager().getPointsToNextLevel(getPlugin().getPlayerManager().getPlayerClan(uuid)));
                    }
                    return "0";
                }

                if (original.equals("slots_extra")) {
                    if (getPlugin().getPlayerManager().hasClan(uuid)) {

                        // slots comes from the clan manager, extra slots from the clan, and
                        // slots_total adds them, e.g. 10 slots and 2 extra give 12.
                        return String.valueOf(getPlugin().getPlayerManager().getPlayerClan(uuid).getExtraSlots());
                    }
                    return "0";
                }

                if (original.equals("slots")) {
                    if (getPlugin().getPlayerManager().hasClan(uuid)) {


                        return String.valueOf(getPlugin().getClanManager().getSlots(getPlugin().getPlayerManager().getPlayerClan(uuid)));
                    }
                    return "0";
                }

                if (original.equals("slots_total")) {
                    if (getPlugin().getPlayerManager().hasClan(uuid)) {


                        return String.valueOf(getPlugin().getClanManager().getSlots(getPlugin().getPlayerManager().getPlayerClan(uuid)) + getPlugin().getPlayerManager().getPlayerClan(uuid).getExtraSlots());
                    }
                    return "0";
                }

                if (original.contains("current_position:")) {
                    // Key form current_position:<type>; a player without a clan, or a key with any
                    // other number of parts, gets an empty string.
                    String[] parts = original.split(":");
                    if (!getPlugin().getPlayerManager().hasClan(uuid)) {
                        return "";
                    }
                    if (parts.length != 2) {
                        return "";
                    }

                    final ClanData data = getPlugin().getPlayerManager().getPlayerClan(uuid);
                    String id = parts[1].toUpperCase();
                    try {
                        // An unknown type throws from valueOf, is printed, and the branch returns
                        // an empty string.
                        if (PlaceholderTop.valueOf(id) != null) {
                            List<ClanData> ranked = new ArrayList<>(getPlugin().getClanManager().getClans().values());
                            final PlaceholderTop type = PlaceholderTop.valueOf(id);
                            // All clans are copied and sorted the same way as the top:
                            // leaderboard, so the position here matches the rank shown there for
                            // the same type.
                            getPlugin().getClanManager().sortClans(ranked, type);

                            if (ranked.size() > 0) {
                                // contains and indexOf use ClanData's equals. The result is
                                // 1-based, e.g. index 0 prints 1. A clan not in the list gives an
                                // empty string and an empty list gives 0.
                                if (ranked.contains(data)) {

                                    return String.valueOf(ranked.indexOf(data) + 1);
                                }

                                return "";
                            }
                            return "0";

                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    return "";
                }

                if (original.contains("home:")) {
                    if (!original.contains(":")) {
                        return "";
                    }
                    // Key form home:<index>:<field>. The index is 0-based, unlike the 1-based rank
                    // of top:, so home:0:name reads the first home.
                    String[] parts = original.split(":");
                    if (parts.length != 3) {
                        return "";
                    }
                    String index = parts[1];
                    String type = parts[2].toLowerCase();
                    int num = 0;
                    try {
                        // A non-numeric index leaves num at 0 and reads the first home. A negative
                        // index passes the size check, makes get throw, and the catch prints it
                        // and returns an empty string.
                        num = Integer.parseInt(index);
                    } catch (Exception ignored) {
                    }

                    try {
                        // There is no hasClan check in this branch; a null clan is the only guard
                        // before the homes are read.
                        ClanData data = getPlugin().getPlayerManager().getPlayerClan(uuid);
                        if (data == null) {
                            return "";
                        }

                        // The homes are copied into a new list before indexing, so the reads below
                        // work on their own list rather than the clan's.
                        final List<HomesData> homes = new ArrayList<>();

                        final List<HomesData> clanHomes = data.getHome();

                        for (HomesData home : clanHomes) {
                            homes.add(home);
                        }

                        // The size check bounds positive indexes, e.g. with 2 homes the indexes 0
                        // and 1 are read and 2 returns an empty string.
                        if (homes.size() > num) {
                            if (homes.get(num) != null) {
                                final HomesData home = homes.get(num);

                                // The field name was lower-cased, so NAME or Name also match;
                                // fields other than server, name and location return an empty
                                // string.
                                if (type.equals("server")) {
                                    return home.getServer();
                                }

                                if (type.equals("name")) {
                                    return home.getName();
                                }


                                if (type.equals("location")) {
                                    return home.getLoc();
                                }


                            }


                        }


                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    return "";
                }


                if (original.contains("settings:")) {
                    // Key form settings:<type>. The type is upper-cased and must name a
                    // SettingsType constant; otherwise valueOf throws and the ignored catch leaves
                    // the empty result.
                    String[] parts = original.split(":");

                    if (parts.length == 2) {
                        String id = parts[1].toUpperCase();
                        try {
                            if (SettingsType.valueOf(id.toUpperCase()) != null) {
                                // There is no null check on the clan here; a null clan throws on
                                // the getter call, and the ignored catch returns an empty string.
                                if (getPlugin().getPlayerManager().hasClan(uuid)) {

                                    final ClanData clan = getPlugin().getPlayerManager().getPlayerClan(uuid);
                                    SettingsType settingsType = SettingsType.valueOf(id.toUpperCase());
                                    // Each case prints the boolean as true or false. CLANFF reads
                                    // the clan directly while the other cases read its settings
                                    // object. A constant with no case leaves the switch and
                                    // returns an empty string.
                                    switch (settingsType) {
                                        case WARINVITE:
                                            return String.valueOf(clan.getSettings().isWarInvite());
                                        case ALLYSHAREDCHAT:
                                            return String.valueOf(clan.getSettings().isAllySharedChat());
                                        case ALLYSHAREDHOME:
                                            return String.valueOf(clan.getSettings().isAllySharedHome());
                                        case JOINLEAVE:
                                            return String.valueOf(clan.getSettings().isJoinLeave());
                                        case CLANFF:
                                            return String.valueOf(clan.isFf());
                                        case MEMBERMANAGERHOMES:
                                            return String.valueOf(clan.getSettings().isMemberManagerHomes());
                                        case MEMBERMANAGERWARS:
                                            return String.valueOf(clan.getSettings().isMemberManagerWars());
                                    }
                                }
                            }
                        } catch (Exception ignored) {
                        }

                    }

                    return "";
                }
                // The key settings_state: never matches the branch above, because in it settings
                // is followed by an underscore, not a colon.
                if (original.contains("settings_state:")) {
                    // Key form settings_state:<type>. The boolean is turned into a language key,
                    // so true looks up STATE_TRUE and false looks up STATE_FALSE, and the
                    // translated text is returned.
                    String[] parts = original.split(":");

                    if (parts.length == 2) {
                        String id = parts[1].toUpperCase();
                        try {
                            if (SettingsType.valueOf(id.toUpperCase()) != null) {
                                if (getPlugin().getPlayerManager().hasClan(uuid)) {
                                    final ClanData clan = getPlugin().getPlayerManager().getPlayerClan(uuid);
                                    if (clan != null) {

                                        SettingsType settingsType = SettingsType.valueOf(id.toUpperCase());
                                        switch (settingsType) {
                                            case WARINVITE:
                                                // String.valueOf around the language lookup prints
                                                // null as the text null if the language file returns
                                                // no entry.
                                                return String.valueOf(getPlugin().getFileManager().getLang().getString(Lang.valueOf("STATE_" + String.valueOf(clan.getSettings().isWarInvite()).toUpperCase())));
                                            case ALLYSHAREDCHAT:
                                                return String.valueOf(getPlugin().getFileManager().getLang().getString(Lang.valueOf("STATE_" + String.valueOf(clan.getSettings().isAllySharedChat()).toUpperCase())));
                                            case ALLYSHAREDHOME:
                                                return String.valueOf(getPlugin().getFileManager().getLang().getString(Lang.valueOf("STATE_" + String.valueOf(clan.getSettings().isAllySharedHome()).toUpperCase())));
                                            case JOINLEAVE:
                                                return String.valueOf(getPlugin().getFileManager().getLang().getString(Lang.valueOf("STATE_" + String.valueOf(clan.getSettings().isJoinLeave()).toUpperCase())));
                                            case CLANFF:
                                                return String.valueOf(getPlugin().getFileManager().getLang().getString(Lang.valueOf("STATE_" + String.valueOf(clan.isFf()).toUpperCase())));
                                            case MEMBERMANAGERHOMES:
                                                return String.valueOf(getPlugin().getFileManager().getLang().getString(Lang.valueOf("STATE_" + String.valueOf(clan.getSettings().isMemberManagerHomes()).toUpperCase())));
                                            case MEMBERMANAGERWARS:
                                                return String.valueOf(getPlugin().getFileManager().getLang().getString(Lang.valueOf("STATE_" + String.valueOf(clan.getSettings().isMemberManagerWars()).toUpperCase())));
                                        }
                                    }
                                }
                            }
                        } catch (Exception ignored) {
                        }

                    }

                    return "";
                }
            }
        } catch (Exception e) {
            // Any exception escaping the per-player chain, such as missing player data, ends here
            // as an empty string; unlike some inner handlers it prints nothing.
            return "";
        }
        // Reached for unknown keys, for a null UUID when no server-wide key matched, and for
        // branches that fell through without returning.
        return "";
    }


    /**
     * The general pass over a whole text for a player: every %uclans_...% token, then
     * PlaceholderAPI's own placeholders when that plug-in is hooked.
     */
    public String setPlaceholders(Player player, String text) {
        // A null player becomes a null UUID and is passed through both replacement steps.
        return setPlaceholdersByUuid(player == null ? null : player.getUniqueId(), text);
    }

    public String setPlaceholdersByUuid(UUID uuid, String text) {
        // The plugin's own tokens are replaced first through the clan manager's
        // replacePlaceholders, not through this class's single-key method.
        text = getPlugin().getClanManager().replacePlaceholders(uuid, text);
        // The PlaceholderAPI pass runs only when the plugin reports that hook enabled, and it
        // works on the text already changed by the clan manager.
        if (getPlugin().isPlaceholderAPIEnabled()) {
            // Bukkit.getOfflinePlayer turns the UUID into the OfflinePlayer that PlaceholderAPI
            // takes; a null UUID is passed as a null player.
            text = PlaceholderAPI.setPlaceholders(uuid == null ? null : Bukkit.getOfflinePlayer(uuid), text);
        }
        return text;
    }

    public String getPlayerName(Player player) {
        return player.getName();
    }

    public Clans getPlugin() {
        return plugin;
    }
}
