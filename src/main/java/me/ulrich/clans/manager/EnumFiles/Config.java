/*
 * Declares the plugin's configuration entries as enum constants, each pairing a dotted path with a
 * default value and optional comment lines, and exposes them through the three ConfigurationEnum
 * getters. Default values differ in type per entry: Boolean, String, Integer, Double, or a List
 * built with Arrays.asList, so readers of getDefaultValue must cast to the type that entry uses.
 * Entries whose path is the prefix of later paths, such as "Config" or "Clan.prices", carry an
 * empty string as their default. Every constant is built when the enum class first initializes,
 * including VERSION_v, which queries the running server.
 */
package me.ulrich.clans.manager.EnumFiles;

import java.util.Arrays;

import me.ulrich.clans.packets.methods.enums.interfaces.ConfigurationEnum;

import org.bukkit.Bukkit;

/**
 * Constant names and paths do not always agree (SKIN_skin_cache maps to "Skins",
 * CLAN_match_ally_accpet to "Clan.match.ally.accept"), so the path string, not the constant name,
 * is the key an entry stands for.
 */
public enum Config implements ConfigurationEnum {
    /**
     * Unlike the other groups, the "Plugin" prefix has no entry of its own with an empty default.
     */
    PLUGIN_check_for_updates("Plugin.check_for_updates", true),

    /**
     * The single comment " " is one space, giving a comment line that is blank apart from that
     * space, unlike the "#"-prefixed comments elsewhere.
     */
    CONFIG("Config", "", " "),
    CONFIG_date_format("Config.date_format", "dd/MM/yyyy HH:mm"),
    CONFIG_date_format_short("Config.date_format_short", "dd/MM/yyyy"),
    /**
     * The four trailing strings fill the varargs comments array in order, so getComments returns a
     * four-element array for this entry.
     */
    CONFIG_language("Config.language", "EN_US", "# Available languages:", "# EN_US", "# ES_ES", "# RU_RU"),
    CONFIG_disable_command_chat_interactions("Config.disable_command_chat_interactions", false),
    /**
     * Integer literals here autobox to Integer, so this default is an Integer, not a Long or
     * Double.
     */
    CONFIG_confirm_chat_time("Config.confirm_chat_time", 10),
    CONFIG_teleport_delay("Config.teleport_delay", 3),
    CONFIG_export_consumer_by_second("Config.export_consumer_by_second", 2),
    CONFIG_aliases_tabcomplete("Config.aliases_tabcomplete", true),
    CONFIG_commands_tabcomplete("Config.commands_tabcomplete", true),
    CONFIG_help_max_result("Config.help_max_result", 11),
    /**
     * The parent "Config.logs" holds an empty string while its five children below hold Boolean
     * false.
     */
    CONFIG_logs("Config.logs", ""),
    CONFIG_logs_createclan("Config.logs.create_clan", false),
    CONFIG_logs_modtag("Config.logs.mod_tag", false),
    CONFIG_logs_deleteclan("Config.logs.delete_clan", false),
    CONFIG_logs_load("Config.logs.load", false),
    CONFIG_logs_save("Config.logs.save", false),

    /**
     * There is no entry for "Skins.cache" itself; the comments for that group sit on this "Skins"
     * entry instead.
     */
    SKIN_skin_cache("Skins", "", " ", "# The Skin Cache option is experimental and intended to remove player headlist loading errors."),
    SKIN_skin_cache_enabkled("Skins.cache.enabled", true, "# If the skins option is off the menus will use native skins by nickname."),
    SKIN_skin_cache_mojang("Skins.cache.mojang", true, "# Check the Mojang API?."),
    SKIN_skin_cache_store("Skins.cache.store", true, "# This option caches player skins along with the player data in the clan."),
    SKIN_skin_cache_session_server("Skins.cache.session_server", "https://sessionserver.mojang.com/session/minecraft/profile/", "# The session server the skins are asked from (the player's id follows this address)."),
    /**
     * The default is a long String the comment describes as a Base64 skin value; it is stored
     * as-is, with no decoding here.
     */
    SKIN_skin_cache_on_empty("Skins.cache.on_empty", "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvNGRhODkzYzI2ZDQ4YmVmZDk4YWRmZmFkZDhjNDk2YmM1YWIyZjEyY2IzZDY3OGU4MTA4MGI5M2JjYTM4M2UifX19", "# If the player cache is empty use this skin (Base64) by default"),

    CONFIG_specialpermissions_cooldown("Config.special_permissions.bypass_command_cooldown", "uclans.bypass_command_cooldown"),
    CONFIG_specialpermissions_worlds("Config.special_permissions.bypass_command_worlds", "uclans.bypass_command_worlds"),
    CONFIG_specialpermissions_teleport("Config.special_permissions.bypass_teleport", "uclans.bypass_teleport"),
    CONFIG_specialpermissions_regions("Config.special_permissions.bypass_command_regions", "uclans.bypass_region"),
    /**
     * An empty default here carries the meaning given in the comment: no permission is required.
     */
    CONFIG_specialpermissions_opengui("Config.special_permissions.opengui", "", "# If this option is empty all players can open the clan menus.", "# If you want to restrict with a permission, add this permission in this field."),

    CONFIG_money("Config.money", "", " "),
    CONFIG_money_enabled("Config.money.enabled", true),
    CONFIG_money_currency("Config.money.currency", "$"),
    CONFIG_money_type("Config.money.type", "VAULT", "# VAULT, PLAYERPOINTS or CLANSOULS"),

    CONFIG_inactivity("Config.inactivity", "", " ", "# This option will delete inactive clans for X days."),
    CONFIG_inactivity_enabled("Config.inactivity.enabled", false),
    CONFIG_inactivity_delete_after("Config.inactivity.delete_after", 30, "# in days"),

    HOME("Home", "", " "),
    HOME_enabled("Home.enabled", true, "#If disabled this does not appear in the menu and the command is marked as disabled."),
    HOME_default("Home.default", 1),
    HOME_default_home_server("Home.default_home_server", "Clans"),
    HOME_guiclick_teleport_as_command("Home.guiclick_teleport_as_command", false),

    CLAN("Clan", "", " "),

    CLAN_relation("Clan.relation", "", "#Relationship between clans"),
    CLAN_relation_ally_color("Clan.relation.ally.color", "&a"),
    CLAN_relation_ally_text("Clan.relation.ally.text", "[Ally]"),
    CLAN_relation_rival_color("Clan.relation.rival.color", "&c"),
    CLAN_relation_rival_text("Clan.relation.rival.text", "[Rival]"),
    CLAN_relation_neutral_color("Clan.relation.neutral.color", "&e"),
    CLAN_relation_neutral_text("Clan.relation.neutral.text", "[NR]"),
    CLAN_relation_sameclan_color("Clan.relation.sameclan.color", "&6"),
    CLAN_relation_sameclan_text("Clan.relation.sameclan.text", ""),

    CLAN_default_banner("Clan.default_banner", "ARMOR_STAND:0"),
    CLAN_disable_allypvp_onff("Clan.disable_allypvp_onff", true),
    CLAN_disable_shared_chat_ally("Clan.disable_shared_chat_ally", false),
    CLAN_disabled_command_inCombat("Clan.disabled_command_incombat", false, "#Must be connected to [CombatLogX, DeluxeCombat, PvPManager] plugin hook"),
    /**
     * Arrays.asList gives a fixed-size list, and getDefaultValue returns that same instance on
     * every call, so add or remove on it throws UnsupportedOperationException and element writes
     * would change the default for every later reader.
     */
    CLAN_disabled_command_worlds("Clan.disabled_command_worlds", Arrays.asList("disabled_worlds")),
    CLAN_disabled_regroup_worlds("Clan.disabled_regroup_worlds", Arrays.asList("disabled_worlds")),
    CLAN_forced_ff_worlds("Clan.forced_ff_worlds", Arrays.asList("disabled_worlds")),
    CLAN_disabled_home_worlds("Clan.disabled_home_worlds", Arrays.asList("disabled_worlds")),
    CLAN_disabled_command_regions("Clan.disabled_command_regions", Arrays.asList("no_command_region"), "#WorldGuard Regions"),
    CLAN_disabled_regroup_regions("Clan.disabled_regroup_regions", Arrays.asList("no_regroup_region"), "#WorldGuard Regions"),
    CLAN_forced_ff_regions("Clan.forced_ff_regions", Arrays.asList("forced_worlds"), "#WorldGuard Regions"),
    CLAN_disabled_home_regions("Clan.disabled_home_regions", Arrays.asList("no_home_region"), "#WorldGuard Regions"),
    CLAN_disabled_kdr_worlds("Clan.disabled_kdr_worlds", Arrays.asList("no_kdr_world")),
    CLAN_disabled_kdr_regions("Clan.disabled_kdr_regions", Arrays.asList("no_kdr_region"), "#WorldGuard Regions"),

    CLAN_regroup_invite("Clan.regroup_invite", ""),
    CLAN_regroup_invite_max_time_seconds("Clan.regroup_invite.max_time_seconds", 60, " # IN SECONDS"),

    CLAN_rival_remove("Clan.rival_remove", ""),
    CLAN_rival_remove_need_confirmation("Clan.rival_remove.need_confirmation", true),
    CLAN_rival_remove_max_time_seconds("Clan.rival_remove.max_time_seconds", 60, " # IN SECONDS"),

    CLAN_ally_invite("Clan.ally_invite", ""),
    CLAN_ally_invite_need_confirmation("Clan.ally_invite.need_confirmation", true),
    CLAN_ally_invite_max_time_seconds("Clan.ally_invite.max_time_seconds", 60, " # IN SECONDS"),

    CLAN_invite("Clan.invite", ""),
    CLAN_invite_max_time_seconds("Clan.invite.max_time_seconds", 60, "# IN SECONDS"),
    CLAN_invite_allowed_chars("Clan.invite.allowed_chars", "[0-9a-zA-Z_-]*"),

    CLAN_join_quit("Clan.join_quit", "", "#If this option is turned off, clans will not receive membtos message entering or disconnecting, the button to change this in settings will not appear either."),
    CLAN_join_quit_enabled("Clan.join_quit.enabled", true),

    CLAN_chat("Clan.chat", ""),
    CLAN_chat_format("Clan.chat.format", "%uclans_tag_color% &d> &d%uclans_level_identifier%&5%player%&d: &d%chat_message%", "#Any UCLANS placeholder can be used."),
    CLAN_chat_spy_tag("Clan.chat.spy_tag", "&8[SPY] "),
    CLAN_chat_enable_magic("Clan.chat.magic", true),
    CLAN_chat_enable_colors("Clan.chat.colors", true),

    CLAN_verify("Clan.verify", ""),
    CLAN_verify_always_verified("Clan.verify.always_verified", true),
    CLAN_verify_list_unverified("Clan.verify.list_unverified", true),

    CLAN_kills("Clan.kills", "", "#points added to the clan and player KDR when the events below occur, (kills/deaths = ratio)"),
    CLAN_kills_neutral("Clan.kills.neutral", 1),
    CLAN_kills_ally("Clan.kills.ally", 0),
    CLAN_kills_rival("Clan.kills.rival", 3),

    CLAN_match("Clan.match", "", "#These must be the same arguments used in the commands.yml file"),

    CLAN_match_rival("Clan.match.rival", ""),
    CLAN_match_rival_add("Clan.match.rival.add", "add"),
    CLAN_match_rival_remove("Clan.match.rival.remove", "remove"),
    CLAN_match_rival_accept("Clan.match.rival.accept", "accept"),
    CLAN_match_rival_deny("Clan.match.rival.deny", "deny"),

    CLAN_match_ally("Clan.match.ally", ""),
    CLAN_match_ally_add("Clan.match.ally.add", "add"),
    CLAN_match_ally_remove("Clan.match.ally.remove", "remove"),
    /**
     * The constant name is spelled "accpet" but the path is "Clan.match.ally.accept", matching the
     * rival and regroup entries.
     */
    CLAN_match_ally_accpet("Clan.match.ally.accept", "accept"),
    CLAN_match_ally_deny("Clan.match.ally.deny", "deny"),

    CLAN_match_regroup("Clan.match.regroup", ""),
    CLAN_match_regroup_send("Clan.match.regroup.send", "send"),
    CLAN_match_regroup_accept("Clan.match.regroup.accept", "accept"),
    CLAN_match_regroup_deny("Clan.match.regroup.deny", "deny"),

    CLAN_match_home_create("Clan.match.home.create", "create"),
    CLAN_match_home_delete("Clan.match.home.delete", "delete"),
    CLAN_match_home_list("Clan.match.home.list", "list"),
    CLAN_match_home_teleport("Clan.match.home.teleport", "teleport"),

    CLAN_prices("Clan.prices", ""),
    CLAN_prices_enabled("Clan.prices.enabled", true, "#Default VAULT, if \"false\" does not charge player values."),
    /**
     * The default is a java.util.Formatter pattern: "%,.0f" applied to 1234567.0 gives "1,234,567"
     * in an English locale, with grouping separators and no decimals; the separator character
     * depends on the locale used when formatting.
     */
    CLAN_prices_format("Clan.prices.format", "%,.0f", "#This returns formatting for numbers (ex: 1.000.000), use `%,.2f` for money currency (1.000.000,00)"),
    /**
     * Prices are Double defaults of 0.0; the p-number in each constant name is only a label, and
     * the numbering skips p6 and p23, so the path suffix is what identifies the command priced.
     */
    CLAN_prices_p1("Clan.prices.alliances", 0.0),
    CLAN_prices_p2("Clan.prices.ally", 0.0),
    CLAN_prices_p3("Clan.prices.banner", 0.0),
    CLAN_prices_p4("Clan.prices.changeleader", 0.0),
    CLAN_prices_p5("Clan.prices.chat", 0.0),
    /**
     * Create is the only entry in this group whose default price is not zero.
     */
    CLAN_prices_p7("Clan.prices.create", 1000.0),
    CLAN_prices_p8("Clan.prices.demote", 0.0),
    CLAN_prices_p9("Clan.prices.deny", 0.0),
    CLAN_prices_p10("Clan.prices.desc", 0.0),
    CLAN_prices_p11("Clan.prices.disband", 0.0),
    CLAN_prices_p12("Clan.prices.ff", 0.0),
    CLAN_prices_p13("Clan.prices.help", 0.0),
    CLAN_prices_p14("Clan.prices.home", 0.0),
    CLAN_prices_p15("Clan.prices.info", 0.0),
    CLAN_prices_p16("Clan.prices.invite", 0.0),
    CLAN_prices_p17("Clan.prices.join", 0.0),
    CLAN_prices_p18("Clan.prices.kick", 0.0),
    CLAN_prices_p19("Clan.prices.leave", 0.0),
    CLAN_prices_p20("Clan.prices.list", 0.0),
    CLAN_prices_p21("Clan.prices.members", 0.0),
    CLAN_prices_p22("Clan.prices.modtag", 0.0),
    CLAN_prices_p24("Clan.prices.profile", 0.0),
    CLAN_prices_p25("Clan.prices.promote", 0.0),
    CLAN_prices_p26("Clan.prices.regroup", 0.0),
    CLAN_prices_p27("Clan.prices.rival", 0.0),
    CLAN_prices_p28("Clan.prices.rivalries", 0.0),
    CLAN_prices_p29("Clan.prices.settings", 0.0),

    CLAN_limits("Clan.limits", ""),
    /**
     * An Integer default of 10, described by its second comment line as the fallback when the
     * computed limit is zero.
     */
    CLAN_limits_default("Clan.limits.default", 10, " # DEFAULT NUM MAX OF PLAYERS BY CLAN", "# DEFAULT VALUE USED IN CASE OF ZERO RESULT"),

    CLAN_tasks("Clan.tasks", ""),
    CLAN_tasks_update_list("Clan.tasks.update_list", ""),
    CLAN_tasks_update_list_start("Clan.tasks.update_list.start", 5, "#IN SECONDS"),
    CLAN_tasks_update_list_next("Clan.tasks.update_list.next", 300, "#IN SECONDS"),
    CLAN_tasks_update_invite("Clan.tasks.update_invite", ""),
    CLAN_tasks_update_invite_start("Clan.tasks.update_invite.start", 5, "#IN SECONDS"),
    CLAN_tasks_update_invite_next("Clan.tasks.update_invite.next", 300, "#IN SECONDS"),
    CLAN_tasks_update_allinvite("Clan.tasks.update_allinvite", ""),
    CLAN_tasks_update_allinvite_start("Clan.tasks.update_allinvite.start", 5, "#IN SECONDS"),
    /**
     * Each task pair gives a start value and a repeat value in seconds; here allinvite repeats
     * every 1 second while the other two repeat every 300.
     */
    CLAN_tasks_update_allinvite_next("Clan.tasks.update_allinvite.next", 1, "#IN SECONDS"),

    CLAN_level("Clan.level", ""),
    CLAN_level_leader("Clan.level.leader", ""),
    CLAN_level_leader_identifier("Clan.level.leader.identifier", "&6**&r"),
    CLAN_level_mod("Clan.level.mod", ""),
    CLAN_level_mod_identifier("Clan.level.mod.identifier", "&2*&r"),

    CLAN_list("Clan.list", ""),
    CLAN_list_max_pag("Clan.list.max_pag", 10),
    CLAN_list_max_list("Clan.list.max_list", 10),
    CLAN_list_use_next_prev("Clan.list.use_next_prev", false),

    CLAN_tag("Clan.tag", ""),
    CLAN_tag_color_permission("Clan.tag.color_permission", "", "#You can enable colors with user permissions, leave it blank so everyone can use colors!"),
    CLAN_tag_min_chars("Clan.tag.min_chars", 2),
    CLAN_tag_max_chars("Clan.tag.max_chars", 4),
    /**
     * The pattern is a character class followed by "*": the hyphen placed last is literal, and "*"
     * also matches the empty string, so for example "ab_1" and "" both match while "a b" does not;
     * the 2 to 4 length limit comes from min_chars and max_chars, not from this pattern.
     */
    CLAN_tag_allowed_chars("Clan.tag.allowed_chars", "[0-9a-zA-Z_-]*"),
    CLAN_tag_disable_magic("Clan.tag.disable_magic", true),
    CLAN_tag_default_color("Clan.tag.default_color", "&8"),
    CLAN_tag_start("Clan.tag.start", "&f["),
    CLAN_tag_end("Clan.tag.end", "&f]&r"),
    CLAN_tag_noclan_formated("Clan.tag.noclan_formated", "&4WITHOUT CLAN"),
    CLAN_tag_unicodeblock("Clan.tag.unicodeblock", "", "# example, for russian character use 'CYRILLIC', all list in https://docs.oracle.com/en/java/javase/11/docs/api/java.base/java/lang/Character.UnicodeBlock.html"),
    /**
     * Both upper and lower case forms are listed because, per its comment, matching is
     * case-sensitive; "Admin" is not in the list.
     */
    CLAN_tag_blacklist("Clan.tag.blacklist", Arrays.asList("ADMIN", "admin", "MOD", "mod", "OWNER", "owner"), "#This Tag cannot be used in Clans. Sensitive to upper and lower case, no color should be added."),

    CLAN_desc("Clan.desc", ""),
    CLAN_desc_color_permission("Clan.desc.color_permission", "", "#You can enable colors with user permissions, leave it blank so everyone can use colors!"),
    CLAN_desc_min_chars("Clan.desc.min_chars", 2),
    CLAN_desc_max_chars("Clan.desc.max_chars", 32),
    /**
     * Differs from the tag pattern only by a space inside the class, so descriptions such as "my
     * clan" match.
     */
    CLAN_desc_allowed_chars("Clan.desc.allowed_chars", "[0-9a-zA-Z_ -]*"),
    CLAN_desc_disable_magic("Clan.desc.disable_magic", true),
    CLAN_desc_default_color("Clan.desc.default_color", "&8"),
    CLAN_desc_nodesc_formated("Clan.desc.nodesc_formated", "&8WITHOUT DESC"),
    CLAN_desc_unicodeblock("Clan.desc.unicodeblock", "", "# example, for russian character use 'CYRILLIC', all list in https://docs.oracle.com/en/java/javase/11/docs/api/java.base/java/lang/Character.UnicodeBlock.html"),

    CLAN_command_actions("Clan.command_actions", "", " "),
    CLAN_command_actions_enabled("Clan.command_actions.enabled", true),
    CLAN_command_actions_delay("Clan.command_actions.execute_delay", 1, "# INSECONDS"),
    /**
     * Arrays.asList() with no arguments yields an empty fixed-size list, so the default holds no
     * commands.
     */
    CLAN_command_actions_create_clan_commands("Clan.command_actions.create_clan_commands", Arrays.asList(), "#example commands, Only %clantag% and %player% can be used here"),
    CLAN_command_actions_delete_clan_commands("Clan.command_actions.delete_clan_commands", Arrays.asList(), "#example commands, Only %clantag% and %player% can be used here"),
    CLAN_command_actions_join_clan_commands("Clan.command_actions.join_clan_commands", Arrays.asList(), "#example commands, Only %clantag% and %player% can be used here"),
    CLAN_command_actions_leave_clan_commands("Clan.command_actions.leave_clan_commands", Arrays.asList(), "#example commands, Only %clantag% and %player% can be used here"),
    CLAN_command_actions_modtag_clan_commands("Clan.command_actions.modtag_clan_commands", Arrays.asList(), "#example commands, Only %oldtag%, %newtag% and %player% can be used here"),

    VERSION("version", "", " ", "# DONT CHANGE THIS"),
    /**
     * Evaluated during enum class initialization: Bukkit.getPluginManager().getPlugin returns null
     * when no plugin named "Clans" is registered, and the chained getDescription call would then
     * throw, failing initialization of the whole enum, so Config must not be first touched before
     * that plugin is loaded.
     */
    VERSION_v("version.generated", String.valueOf(Bukkit.getPluginManager().getPlugin("Clans").getDescription().getVersion())),
    ;

    /**
     * Assigned once in the constructor and never reassigned in the enum's own code.
     */
    private String path;
    private Object defaultValue;
    private String[] comments;

    /**
     * When a constant passes no comment strings, Java supplies an empty array for the varargs, so
     * comments is a zero-length array rather than null for every constant declared here.
     */
    Config(String path, Object defaultValue, String... comments) {
        this.path = path;
        this.defaultValue = defaultValue;
        this.comments = comments;
    }

    @Override
    public String getPath() {
        return path;
    }

    @Override
    public Object getDefaultValue() {
        return defaultValue;
    }

    @Override
    public String[] getComments() {
        // The stored array itself is returned, so a caller writing into it changes the comments
        // every later caller sees.
        return comments;
    }
}
