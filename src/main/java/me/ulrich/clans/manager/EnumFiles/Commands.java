/*
 * Declares a fixed table of configuration entries for player and admin clan subcommands, where
 * each entry pairs a dotted key under Commands.list with a default value and optional comment
 * lines. The constructor stores those three values, and the three getters return them unchanged to
 * meet the ConfigurationEnum contract. Keys nest: a bare section entry such as
 * Commands.list.clan.kick comes first, followed by its permission, alias, cooldown, show and click
 * entries, so each command's settings stay together. Once the class loads, the table does not
 * change, because nothing here assigns the fields again and nothing here reads a configuration
 * file.
 */
package me.ulrich.clans.manager.EnumFiles;

import me.ulrich.clans.packets.methods.enums.interfaces.ConfigurationEnum;

/**
 * Holds 369 constants: three section roots, 28 player groups of eight entries, 18 admin groups of
 * seven, and eight extra title and actionbar entries in each of the two help groups, so 3 + 224 +
 * 126 + 16 = 369. Constant names copy the paths with dots turned into underscores, but only the
 * path string passed to the constructor is the key. Renaming a constant therefore leaves its key
 * unchanged, and editing a path leaves the constant name out of step with it. values() returns the
 * constants in the order they are declared here.
 */
public enum Commands implements ConfigurationEnum {

    /**
     * Root section entry. Like every section and show entry, its default is an empty string. It
     * passes no comment arguments, so its comments array is empty rather than null, because Java
     * builds a zero-length array for an empty varargs call.
     */
    COMMANDS_list("Commands.list", ""),
    // Player commands
    COMMANDS_list_clan("Commands.list.clan", ""),
    /**
     * First player group. Each of the 28 player groups has the same shape: the section key, then
     * permission, alias, cooldown, show, show.on_help_json, click_type and click_action beneath
     * it. Any setting of a command is therefore found at the section path plus one suffix, for
     * example Commands.list.clan.help plus .permission.
     */
    COMMANDS_list_clan_help("Commands.list.clan.help", ""),
    /**
     * Every player permission default has the form uclans.player.<command>, while the admin groups
     * further down use uclans.admin.<command>. Each node is a separate literal, so editing one
     * affects only this key.
     */
    COMMANDS_list_clan_help_permission("Commands.list.clan.help.permission", "uclans.player.help"),
    COMMANDS_list_clan_help_alias("Commands.list.clan.help.alias", "ajuda"),
    /**
     * Cooldown defaults are the int literal 0, which is autoboxed to Integer when passed as
     * Object. So getDefaultValue returns an Integer here but a String for the other entries in
     * this group. The third argument becomes the one-element comments array holding the unit note.
     */
    COMMANDS_list_clan_help_cooldown("Commands.list.clan.help.cooldown", 0, "# in seconds"),
    COMMANDS_list_clan_help_show("Commands.list.clan.help.show", ""),
    COMMANDS_list_clan_help_show_on_help_json("Commands.list.clan.help.show.on_help_json", ""),
    /**
     * The help groups are the only ones whose click_type default is RUN_COMMAND; this holds in
     * both the player and admin trees. Every other click_type in the table is SUGGEST_COMMAND.
     */
    COMMANDS_list_clan_help_show_on_help_json_click_type("Commands.list.clan.help.show.on_help_json.click_type", "RUN_COMMAND"),
    COMMANDS_list_clan_help_show_on_help_json_click_action("Commands.list.clan.help.show.on_help_json.click_action", "/clan help"),
    /**
     * The title entry passes a comment string that begins with a space before the hash, while the
     * cooldown comments start directly with the hash. The string is kept exactly as written,
     * leading space included. Its three children, on_help, on_success and on_error, all default to
     * empty strings.
     */
    COMMANDS_list_clan_help_title("Commands.list.clan.help.title", "", " # Title options can be applied to all commands. Clan placeholders can be applied to texts."),
    COMMANDS_list_clan_help_title_on_help("Commands.list.clan.help.title.on_help", ""),
    COMMANDS_list_clan_help_title_on_success("Commands.list.clan.help.title.on_success", ""),
    COMMANDS_list_clan_help_title_on_error("Commands.list.clan.help.title.on_error", ""),
    /**
     * Actionbar follows the title layout exactly: the same three event suffixes, the same empty
     * defaults, and a comment string that also starts with a space. These eight title and
     * actionbar entries exist only in the two help groups.
     */
    COMMANDS_list_clan_help_actionbar("Commands.list.clan.help.actionbar", "", " # Actionbar options can be applied to all commands. Clan placeholders can be applied to texts."),
    COMMANDS_list_clan_help_actionbar_on_help("Commands.list.clan.help.actionbar.on_help", ""),
    COMMANDS_list_clan_help_actionbar_on_success("Commands.list.clan.help.actionbar.on_success", ""),
    COMMANDS_list_clan_help_actionbar_on_error("Commands.list.clan.help.actionbar.on_error", ""),
    /**
     * Click_action templates use angle brackets for required arguments, as with <tag> here, and
     * square brackets for an optional one, as with profile's [player]. They are plain strings, so
     * nothing in this enum parses or checks the arguments they name.
     */
    COMMANDS_list_clan_create("Commands.list.clan.create", ""),
    COMMANDS_list_clan_create_permission("Commands.list.clan.create.permission", "uclans.player.create"),
    COMMANDS_list_clan_create_alias("Commands.list.clan.create.alias", "criar"),
    COMMANDS_list_clan_create_cooldown("Commands.list.clan.create.cooldown", 0, "# in seconds"),
    COMMANDS_list_clan_create_show("Commands.list.clan.create.show", ""),
    COMMANDS_list_clan_create_show_on_help_json("Commands.list.clan.create.show.on_help_json", ""),
    COMMANDS_list_clan_create_show_on_help_json_click_type("Commands.list.clan.create.show.on_help_json.click_type", "SUGGEST_COMMAND"),
    COMMANDS_list_clan_create_show_on_help_json_click_action("Commands.list.clan.create.show.on_help_json.click_action", "/clan create <tag>"),
    /**
     * Cancel's template takes no argument, yet its click_type is SUGGEST_COMMAND like the others.
     * The two values are independent defaults, so changing one does not adjust the other.
     */
    COMMANDS_list_clan_cancel("Commands.list.clan.cancel", ""),
    COMMANDS_list_clan_cancel_permission("Commands.list.clan.cancel.permission", "uclans.player.cancel"),
    COMMANDS_list_clan_cancel_alias("Commands.list.clan.cancel.alias", "cancelar"),
    COMMANDS_list_clan_cancel_cooldown("Commands.list.clan.cancel.cooldown", 0, "# in seconds"),
    COMMANDS_list_clan_cancel_show("Commands.list.clan.cancel.show", ""),
    COMMANDS_list_clan_cancel_show_on_help_json("Commands.list.clan.cancel.show.on_help_json", ""),
    COMMANDS_list_clan_cancel_show_on_help_json_click_type("Commands.list.clan.cancel.show.on_help_json.click_type", "SUGGEST_COMMAND"),
    COMMANDS_list_clan_cancel_show_on_help_json_click_action("Commands.list.clan.cancel.show.on_help_json.click_action", "/clan cancel"),
    /**
     * A section entry like this one holds an empty-string default while its child keys hold the
     * real values. The same path is therefore both a key in its own right and the prefix of seven
     * child keys.
     */
    COMMANDS_list_clan_changeleader("Commands.list.clan.changeleader", ""),
    COMMANDS_list_clan_changeleader_permission("Commands.list.clan.changeleader.permission", "uclans.player.changeleader"),
    COMMANDS_list_clan_changeleader_alias("Commands.list.clan.changeleader.alias", "mudarlider"),
    COMMANDS_list_clan_changeleader_cooldown("Commands.list.clan.changeleader.cooldown", 0, "# in seconds"),
    COMMANDS_list_clan_changeleader_show("Commands.list.clan.changeleader.show", ""),
    COMMANDS_list_clan_changeleader_show_on_help_json("Commands.list.clan.changeleader.show.on_help_json", ""),
    COMMANDS_list_clan_changeleader_show_on_help_json_click_type("Commands.list.clan.changeleader.show.on_help_json.click_type", "SUGGEST_COMMAND"),
    COMMANDS_list_clan_changeleader_show_on_help_json_click_action("Commands.list.clan.changeleader.show.on_help_json.click_action", "/clan changeleader <player>"),
    /**
     * This group has the same layout as create and differs only in the command word, permission
     * suffix, alias and template. To add a command by copying a group, change all eight paths
     * together, because a typo in one path moves only that single setting to a different key.
     */
    COMMANDS_list_clan_desc("Commands.list.clan.desc", ""),
    COMMANDS_list_clan_desc_permission("Commands.list.clan.desc.permission", "uclans.player.desc"),
    COMMANDS_list_clan_desc_alias("Commands.list.clan.desc.alias", "descricao"),
    COMMANDS_list_clan_desc_cooldown("Commands.list.clan.desc.cooldown", 0, "# in seconds"),
    COMMANDS_list_clan_desc_show("Commands.list.clan.desc.show", ""),
    COMMANDS_list_clan_desc_show_on_help_json("Commands.list.clan.desc.show.on_help_json", ""),
    COMMANDS_list_clan_desc_show_on_help_json_click_type("Commands.list.clan.desc.show.on_help_json.click_type", "SUGGEST_COMMAND"),
    COMMANDS_list_clan_desc_show_on_help_json_click_action("Commands.list.clan.desc.show.on_help_json.click_action", "/clan desc <desc>"),
    /**
     * Each permission default is uclans.player. followed by the command word from the path; for
     * example, the section Commands.list.clan.disband pairs with uclans.player.disband. This
     * pattern is kept by hand in the data, and the constructor does not derive it.
     */
    COMMANDS_list_clan_disband("Commands.list.clan.disband", ""),
    COMMANDS_list_clan_disband_permission("Commands.list.clan.disband.permission", "uclans.player.disband"),
    COMMANDS_list_clan_disband_alias("Commands.list.clan.disband.alias", "debandar"),
    COMMANDS_list_clan_disband_cooldown("Commands.list.clan.disband.cooldown", 0, "# in seconds"),
    COMMANDS_list_clan_disband_show("Commands.list.clan.disband.show", ""),
    COMMANDS_list_clan_disband_show_on_help_json("Commands.list.clan.disband.show.on_help_json", ""),
    COMMANDS_list_clan_disband_show_on_help_json_click_type("Commands.list.clan.disband.show.on_help_json.click_type", "SUGGEST_COMMAND"),
    COMMANDS_list_clan_disband_show_on_help_json_click_action("Commands.list.clan.disband.show.on_help_json.click_action", "/clan disband"),
    /**
     * All 28 player cooldowns default to 0, so the defaults give no player command a nonzero wait.
     * Only the comment text states the unit; the value's type does not.
     */
    COMMANDS_list_clan_leave("Commands.list.clan.leave", ""),
    COMMANDS_list_clan_leave_permission("Commands.list.clan.leave.permission", "uclans.player.leave"),
    COMMANDS_list_clan_leave_alias("Commands.list.clan.leave.alias", "sair"),
    COMMANDS_list_clan_leave_cooldown("Commands.list.clan.leave.cooldown", 0, "# in seconds"),
    COMMANDS_list_clan_leave_show("Commands.list.clan.leave.show", ""),
    COMMANDS_list_clan_leave_show_on_help_json("Commands.list.clan.leave.show.on_help_json", ""),
    COMMANDS_list_clan_leave_show_on_help_json_click_type("Commands.list.clan.leave.show.on_help_json.click_type", "SUGGEST_COMMAND"),
    COMMANDS_list_clan_leave_show_on_help_json_click_action("Commands.list.clan.leave.show.on_help_json.click_action", "/clan leave"),
    /**
     * The <player> argument in invite's template also appears in changeleader, kick, promote and
     * demote. Create, join, deny and the relation commands use <tag> instead. Which argument a
     * template shows is fixed text in each default.
     */
    COMMANDS_list_clan_invite("Commands.list.clan.invite", ""),
    COMMANDS_list_clan_invite_permission("Commands.list.clan.invite.permission", "uclans.player.invite"),
    COMMANDS_list_clan_invite_alias("Commands.list.clan.invite.alias", "convidar"),
    COMMANDS_list_clan_invite_cooldown("Commands.list.clan.invite.cooldown", 0, "# in seconds"),
    COMMANDS_list_clan_invite_show("Commands.list.clan.invite.show", ""),
    COMMANDS_list_clan_invite_show_on_help_json("Commands.list.clan.invite.show.on_help_json", ""),
    COMMANDS_list_clan_invite_show_on_help_json_click_type("Commands.list.clan.invite.show.on_help_json.click_type", "SUGGEST_COMMAND"),
    COMMANDS_list_clan_invite_show_on_help_json_click_action("Commands.list.clan.invite.show.on_help_json.click_action", "/clan invite <player>"),
    /**
     * Join shares the <tag> argument form with create and deny. Its permission default,
     * uclans.player.join, follows the usual suffix pattern.
     */
    COMMANDS_list_clan_join("Commands.list.clan.join", ""),
    COMMANDS_list_clan_join_permission("Commands.list.clan.join.permission", "uclans.player.join"),
    COMMANDS_list_clan_join_alias("Commands.list.clan.join.alias", "entrar"),
    COMMANDS_list_clan_join_cooldown("Commands.list.clan.join.cooldown", 0, "# in seconds"),
    COMMANDS_list_clan_join_show("Commands.list.clan.join.show", ""),
    COMMANDS_list_clan_join_show_on_help_json("Commands.list.clan.join.show.on_help_json", ""),
    COMMANDS_list_clan_join_show_on_help_json_click_type("Commands.list.clan.join.show.on_help_json.click_type", "SUGGEST_COMMAND"),
    COMMANDS_list_clan_join_show_on_help_json_click_action("Commands.list.clan.join.show.on_help_json.click_action", "/clan join <tag>"),
    /**
     * The show and show.on_help_json entries of every group default to empty strings and, like the
     * section entries, carry no comment lines. Across the whole table, only cooldown, title and
     * actionbar entries pass a third argument.
     */
    COMMANDS_list_clan_deny("Commands.list.clan.deny", ""),
    COMMANDS_list_clan_deny_permission("Commands.list.clan.deny.permission", "uclans.player.deny"),
    COMMANDS_list_clan_deny_alias("Commands.list.clan.deny.alias", "negar"),
    COMMANDS_list_clan_deny_cooldown("Commands.list.clan.deny.cooldown", 0, "# in seconds"),
    COMMANDS_list_clan_deny_show("Commands.list.clan.deny.show", ""),
    COMMANDS_list_clan_deny_show_on_help_json("Commands.list.clan.deny.show.on_help_json", ""),
    COMMANDS_list_clan_deny_show_on_help_json_click_type("Commands.list.clan.deny.show.on_help_json.click_type", "SUGGEST_COMMAND"),
    COMMANDS_list_clan_deny_show_on_help_json_click_action("Commands.list.clan.deny.show.on_help_json.click_action", "/clan deny <tag>"),
    /**
     * Some alias defaults equal the path's last segment (chat, ff, info, rival, regroup, banner),
     * but most differ, as remover does here. Nothing ties an alias to its command word, so either
     * can be changed without the other.
     */
    COMMANDS_list_clan_kick("Commands.list.clan.kick", ""),
    COMMANDS_list_clan_kick_permission("Commands.list.clan.kick.permission", "uclans.player.kick"),
    COMMANDS_list_clan_kick_alias("Commands.list.clan.kick.alias", "remover"),
    COMMANDS_list_clan_kick_cooldown("Commands.list.clan.kick.cooldown", 0, "# in seconds"),
    COMMANDS_list_clan_kick_show("Commands.list.clan.kick.show", ""),
    COMMANDS_list_clan_kick_show_on_help_json("Commands.list.clan.kick.show.on_help_json", ""),
    COMMANDS_list_clan_kick_show_on_help_json_click_type("Commands.list.clan.kick.show.on_help_json.click_type", "SUGGEST_COMMAND"),
    COMMANDS_list_clan_kick_show_on_help_json_click_action("Commands.list.clan.kick.show.on_help_json.click_action", "/clan kick <player>"),
    /**
     * Promote and demote form a pair with matching template shapes and parallel permission
     * suffixes. Their groups are still independent, so changing one group's permission or cooldown
     * does not carry over to the other.
     */
    COMMANDS_list_clan_promote("Commands.list.clan.promote", ""),
    COMMANDS_list_clan_promote_permission("Commands.list.clan.promote.permission", "uclans.player.promote"),
    COMMANDS_list_clan_promote_alias("Commands.list.clan.promote.alias", "promover"),
    COMMANDS_list_clan_promote_cooldown("Commands.list.clan.promote.cooldown", 0, "# in seconds"),
    COMMANDS_list_clan_promote_show("Commands.list.clan.promote.show", ""),
    COMMANDS_list_clan_promote_show_on_help_json("Commands.list.clan.promote.show.on_help_json", ""),
    COMMANDS_list_clan_promote_show_on_help_json_click_type("Commands.list.clan.promote.show.on_help_json.click_type", "SUGGEST_COMMAND"),
    COMMANDS_list_clan_promote_show_on_help_json_click_action("Commands.list.clan.promote.show.on_help_json.click_action", "/clan promote <player>"),
    /**
     * Demote's group follows the same pattern: section, uclans.player.demote, an alias, a zero
     * cooldown, two empty show entries, SUGGEST_COMMAND and a <player> template.
     */
    COMMANDS_list_clan_demote("Commands.list.clan.demote", ""),
    COMMANDS_list_clan_demote_permission("Commands.list.clan.demote.permission", "uclans.player.demote"),
    COMMANDS_list_clan_demote_alias("Commands.list.clan.demote.alias", "rebaixar"),
    COMMANDS_list_clan_demote_cooldown("Commands.list.clan.demote.cooldown", 0, "# in seconds"),
    COMMANDS_list_clan_demote_show("Commands.list.clan.demote.show", ""),
    COMMANDS_list_clan_demote_show_on_help_json("Commands.list.clan.demote.show.on_help_json", ""),
    COMMANDS_list_clan_demote_show_on_help_json_click_type("Commands.list.clan.demote.show.on_help_json.click_type", "SUGGEST_COMMAND"),
    COMMANDS_list_clan_demote_show_on_help_json_click_action("Commands.list.clan.demote.show.on_help_json.click_action", "/clan demote <player>"),
    /**
     * Home's template packs four action words into one <create|delete|list|teleport> slot and adds
     * a <name> argument. The vertical bars are ordinary characters in the literal, and this enum
     * does not split them.
     */
    COMMANDS_list_clan_home("Commands.list.clan.home", ""),
    COMMANDS_list_clan_home_permission("Commands.list.clan.home.permission", "uclans.player.home"),
    COMMANDS_list_clan_home_alias("Commands.list.clan.home.alias", "casa"),
    COMMANDS_list_clan_home_cooldown("Commands.list.clan.home.cooldown", 0, "# in seconds"),
    COMMANDS_list_clan_home_show("Commands.list.clan.home.show", ""),
    COMMANDS_list_clan_home_show_on_help_json("Commands.list.clan.home.show.on_help_json", ""),
    COMMANDS_list_clan_home_show_on_help_json_click_type("Commands.list.clan.home.show.on_help_json.click_type", "SUGGEST_COMMAND"),
    COMMANDS_list_clan_home_show_on_help_json_click_action("Commands.list.clan.home.show.on_help_json.click_action", "/clan home <create|delete|list|teleport> <name>"),
    /**
     * Here the alias default is the command word itself, chat. The alias and the subcommand name
     * are still separate keys and can be configured apart.
     */
    COMMANDS_list_clan_chat("Commands.list.clan.chat", ""),
    COMMANDS_list_clan_chat_permission("Commands.list.clan.chat.permission", "uclans.player.chat"),
    COMMANDS_list_clan_chat_alias("Commands.list.clan.chat.alias", "chat"),
    COMMANDS_list_clan_chat_cooldown("Commands.list.clan.chat.cooldown", 0, "# in seconds"),
    COMMANDS_list_clan_chat_show("Commands.list.clan.chat.show", ""),
    COMMANDS_list_clan_chat_show_on_help_json("Commands.list.clan.chat.show.on_help_json", ""),
    COMMANDS_list_clan_chat_show_on_help_json_click_type("Commands.list.clan.chat.show.on_help_json.click_type", "SUGGEST_COMMAND"),
    COMMANDS_list_clan_chat_show_on_help_json_click_action("Commands.list.clan.chat.show.on_help_json.click_action", "/clan chat"),
    /**
     * Ff sits in the player tree with permission uclans.player.ff, while a separately keyed
     * globalff group lives in the admin tree. The two groups share no entries.
     */
    COMMANDS_list_clan_ff("Commands.list.clan.ff", ""),
    COMMANDS_list_clan_ff_permission("Commands.list.clan.ff.permission", "uclans.player.ff"),
    COMMANDS_list_clan_ff_alias("Commands.list.clan.ff.alias", "ff"),
    COMMANDS_list_clan_ff_cooldown("Commands.list.clan.ff.cooldown", 0, "# in seconds"),
    COMMANDS_list_clan_ff_show("Commands.list.clan.ff.show", ""),
    COMMANDS_list_clan_ff_show_on_help_json("Commands.list.clan.ff.show.on_help_json", ""),
    COMMANDS_list_clan_ff_show_on_help_json_click_type("Commands.list.clan.ff.show.on_help_json.click_type", "SUGGEST_COMMAND"),
    COMMANDS_list_clan_ff_show_on_help_json_click_action("Commands.list.clan.ff.show.on_help_json.click_action", "/clan ff"),
    /**
     * Alias strings are not required to be distinct. Mudartag is the default both here and for the
     * admin changetag group, and ajuda is the default for both help groups. Each sits under its
     * own path, so the keys never collide even though the values match.
     */
    COMMANDS_list_clan_modtag("Commands.list.clan.modtag", ""),
    COMMANDS_list_clan_modtag_permission("Commands.list.clan.modtag.permission", "uclans.player.modtag"),
    COMMANDS_list_clan_modtag_alias("Commands.list.clan.modtag.alias", "mudartag"),
    COMMANDS_list_clan_modtag_cooldown("Commands.list.clan.modtag.cooldown", 0, "# in seconds"),
    COMMANDS_list_clan_modtag_show("Commands.list.clan.modtag.show", ""),
    COMMANDS_list_clan_modtag_show_on_help_json("Commands.list.clan.modtag.show.on_help_json", ""),
    COMMANDS_list_clan_modtag_show_on_help_json_click_type("Commands.list.clan.modtag.show.on_help_json.click_type", "SUGGEST_COMMAND"),
    COMMANDS_list_clan_modtag_show_on_help_json_click_action("Commands.list.clan.modtag.show.on_help_json.click_action", "/clan modtag <newtag>"),
    /**
     * Several click_action defaults end with a trailing space: list, info, rival, rivalries, ally
     * and alliances. The strings are stored exactly as typed, so the space is part of each
     * default.
     */
    COMMANDS_list_clan_list("Commands.list.clan.list", ""),
    COMMANDS_list_clan_list_permission("Commands.list.clan.list.permission", "uclans.player.list"),
    COMMANDS_list_clan_list_alias("Commands.list.clan.list.alias", "listar"),
    COMMANDS_list_clan_list_cooldown("Commands.list.clan.list.cooldown", 0, "# in seconds"),
    COMMANDS_list_clan_list_show("Commands.list.clan.list.show", ""),
    COMMANDS_list_clan_list_show_on_help_json("Commands.list.clan.list.show.on_help_json", ""),
    COMMANDS_list_clan_list_show_on_help_json_click_type("Commands.list.clan.list.show.on_help_json.click_type", "SUGGEST_COMMAND"),
    COMMANDS_list_clan_list_show_on_help_json_click_action("Commands.list.clan.list.show.on_help_json.click_action", "/clan list "),
    /**
     * Paths are whole strings, so Commands.list.clan.list (the list group's section above) is a
     * different key from the Commands.list root, even though the word list appears in both. Info's
     * own section is Commands.list.clan.info.
     */
    COMMANDS_list_clan_info("Commands.list.clan.info", ""),
    COMMANDS_list_clan_info_permission("Commands.list.clan.info.permission", "uclans.player.info"),
    COMMANDS_list_clan_info_alias("Commands.list.clan.info.alias", "info"),
    COMMANDS_list_clan_info_cooldown("Commands.list.clan.info.cooldown", 0, "# in seconds"),
    COMMANDS_list_clan_info_show("Commands.list.clan.info.show", ""),
    COMMANDS_list_clan_info_show_on_help_json("Commands.list.clan.info.show.on_help_json", ""),
    COMMANDS_list_clan_info_show_on_help_json_click_type("Commands.list.clan.info.show.on_help_json.click_type", "SUGGEST_COMMAND"),
    COMMANDS_list_clan_info_show_on_help_json_click_action("Commands.list.clan.info.show.on_help_json.click_action", "/clan info "),
    /**
     * Profile's template is the only player template with a square-bracketed argument, [player].
     * Its alias default is perfil.
     */
    COMMANDS_list_clan_profile("Commands.list.clan.profile", ""),
    COMMANDS_list_clan_profile_permission("Commands.list.clan.profile.permission", "uclans.player.profile"),
    COMMANDS_list_clan_profile_alias("Commands.list.clan.profile.alias", "perfil"),
    COMMANDS_list_clan_profile_cooldown("Commands.list.clan.profile.cooldown", 0, "# in seconds"),
    COMMANDS_list_clan_profile_show("Commands.list.clan.profile.show", ""),
    COMMANDS_list_clan_profile_show_on_help_json("Commands.list.clan.profile.show.on_help_json", ""),
    COMMANDS_list_clan_profile_show_on_help_json_click_type("Commands.list.clan.profile.show.on_help_json.click_type", "SUGGEST_COMMAND"),
    COMMANDS_list_clan_profile_show_on_help_json_click_action("Commands.list.clan.profile.show.on_help_json.click_action", "/clan profile [player]"),
    /**
     * Rival's template separates choices with a slash in <add/remove>, while home uses a vertical
     * bar. Both are plain characters inside the default string.
     */
    COMMANDS_list_clan_rival("Commands.list.clan.rival", ""),
    COMMANDS_list_clan_rival_permission("Commands.list.clan.rival.permission", "uclans.player.rival"),
    COMMANDS_list_clan_rival_alias("Commands.list.clan.rival.alias", "rival"),
    COMMANDS_list_clan_rival_cooldown("Commands.list.clan.rival.cooldown", 0, "# in seconds"),
    COMMANDS_list_clan_rival_show("Commands.list.clan.rival.show", ""),
    COMMANDS_list_clan_rival_show_on_help_json("Commands.list.clan.rival.show.on_help_json", ""),
    COMMANDS_list_clan_rival_show_on_help_json_click_type("Commands.list.clan.rival.show.on_help_json.click_type", "SUGGEST_COMMAND"),
    COMMANDS_list_clan_rival_show_on_help_json_click_action("Commands.list.clan.rival.show.on_help_json.click_action", "/clan rival <add/remove> <tag> "),
    /**
     * Rivalries is a separate group from rival and has its own permission default,
     * uclans.player.rivalries, distinct from uclans.player.rival. Its template takes no argument.
     */
    COMMANDS_list_clan_rivalries("Commands.list.clan.rivalries", ""),
    COMMANDS_list_clan_rivalries_permission("Commands.list.clan.rivalries.permission", "uclans.player.rivalries"),
    COMMANDS_list_clan_rivalries_alias("Commands.list.clan.rivalries.alias", "rivalidades"),
    COMMANDS_list_clan_rivalries_cooldown("Commands.list.clan.rivalries.cooldown", 0, "# in seconds"),
    COMMANDS_list_clan_rivalries_show("Commands.list.clan.rivalries.show", ""),
    COMMANDS_list_clan_rivalries_show_on_help_json("Commands.list.clan.rivalries.show.on_help_json", ""),
    COMMANDS_list_clan_rivalries_show_on_help_json_click_type("Commands.list.clan.rivalries.show.on_help_json.click_type", "SUGGEST_COMMAND"),
    COMMANDS_list_clan_rivalries_show_on_help_json_click_action("Commands.list.clan.rivalries.show.on_help_json.click_action", "/clan rivalries "),
    /**
     * Ally's template offers four action words, add, remove, accept and deny, followed by a <tag>.
     * That is the largest slash-separated choice in the player tree.
     */
    COMMANDS_list_clan_ally("Commands.list.clan.ally", ""),
    COMMANDS_list_clan_ally_permission("Commands.list.clan.ally.permission", "uclans.player.ally"),
    COMMANDS_list_clan_ally_alias("Commands.list.clan.ally.alias", "aliado"),
    COMMANDS_list_clan_ally_cooldown("Commands.list.clan.ally.cooldown", 0, "# in seconds"),
    COMMANDS_list_clan_ally_show("Commands.list.clan.ally.show", ""),
    COMMANDS_list_clan_ally_show_on_help_json("Commands.list.clan.ally.show.on_help_json", ""),
    COMMANDS_list_clan_ally_show_on_help_json_click_type("Commands.list.clan.ally.show.on_help_json.click_type", "SUGGEST_COMMAND"),
    COMMANDS_list_clan_ally_show_on_help_json_click_action("Commands.list.clan.ally.show.on_help_json.click_action", "/clan ally <add/remove/accept/deny> <tag> "),
    /**
     * Alliances mirrors rivalries, with its own permission default uclans.player.alliances, no
     * argument, and a trailing space in the template.
     */
    COMMANDS_list_clan_alliances("Commands.list.clan.alliances", ""),
    COMMANDS_list_clan_alliances_permission("Commands.list.clan.alliances.permission", "uclans.player.alliances"),
    COMMANDS_list_clan_alliances_alias("Commands.list.clan.alliances.alias", "aliancas"),
    COMMANDS_list_clan_alliances_cooldown("Commands.list.clan.alliances.cooldown", 0, "# in seconds"),
    COMMANDS_list_clan_alliances_show("Commands.list.clan.alliances.show", ""),
    COMMANDS_list_clan_alliances_show_on_help_json("Commands.list.clan.alliances.show.on_help_json", ""),
    COMMANDS_list_clan_alliances_show_on_help_json_click_type("Commands.list.clan.alliances.show.on_help_json.click_type", "SUGGEST_COMMAND"),
    COMMANDS_list_clan_alliances_show_on_help_json_click_action("Commands.list.clan.alliances.show.on_help_json.click_action", "/clan alliances "),
    /**
     * Unlike alliances just above, members' template has no argument and no trailing space. The
     * group otherwise keeps the fixed eight-entry shape.
     */
    COMMANDS_list_clan_members("Commands.list.clan.members", ""),
    COMMANDS_list_clan_members_permission("Commands.list.clan.members.permission", "uclans.player.members"),
    COMMANDS_list_clan_members_alias("Commands.list.clan.members.alias", "membros"),
    COMMANDS_list_clan_members_cooldown("Commands.list.clan.members.cooldown", 0, "# in seconds"),
    COMMANDS_list_clan_members_show("Commands.list.clan.members.show", ""),
    COMMANDS_list_clan_members_show_on_help_json("Commands.list.clan.members.show.on_help_json", ""),
    COMMANDS_list_clan_members_show_on_help_json_click_type("Commands.list.clan.members.show.on_help_json.click_type", "SUGGEST_COMMAND"),
    COMMANDS_list_clan_members_show_on_help_json_click_action("Commands.list.clan.members.show.on_help_json.click_action", "/clan members"),
    /**
     * Settings has alias default status, which does not match the command word. Its template
     * writes its two arguments in upper case, <TYPE> <VALUE>.
     */
    COMMANDS_list_clan_settings("Commands.list.clan.settings", ""),
    COMMANDS_list_clan_settings_permission("Commands.list.clan.settings.permission", "uclans.player.settings"),
    COMMANDS_list_clan_settings_alias("Commands.list.clan.settings.alias", "status"),
    COMMANDS_list_clan_settings_cooldown("Commands.list.clan.settings.cooldown", 0, "# in seconds"),
    COMMANDS_list_clan_settings_show("Commands.list.clan.settings.show", ""),
    COMMANDS_list_clan_settings_show_on_help_json("Commands.list.clan.settings.show.on_help_json", ""),
    COMMANDS_list_clan_settings_show_on_help_json_click_type("Commands.list.clan.settings.show.on_help_json.click_type", "SUGGEST_COMMAND"),
    COMMANDS_list_clan_settings_show_on_help_json_click_action("Commands.list.clan.settings.show.on_help_json.click_action", "/clan settings <TYPE> <VALUE>"),
    /**
     * Regroup's alias equals its command word. Its template offers send, accept and deny as a
     * slash-separated choice.
     */
    COMMANDS_list_clan_regroup("Commands.list.clan.regroup", ""),
    COMMANDS_list_clan_regroup_permission("Commands.list.clan.regroup.permission", "uclans.player.regroup"),
    COMMANDS_list_clan_regroup_alias("Commands.list.clan.regroup.alias", "regroup"),
    COMMANDS_list_clan_regroup_cooldown("Commands.list.clan.regroup.cooldown", 0, "# in seconds"),
    COMMANDS_list_clan_regroup_show("Commands.list.clan.regroup.show", ""),
    COMMANDS_list_clan_regroup_show_on_help_json("Commands.list.clan.regroup.show.on_help_json", ""),
    COMMANDS_list_clan_regroup_show_on_help_json_click_type("Commands.list.clan.regroup.show.on_help_json.click_type", "SUGGEST_COMMAND"),
    COMMANDS_list_clan_regroup_show_on_help_json_click_action("Commands.list.clan.regroup.show.on_help_json.click_action", "/clan regroup <send/accept/deny>"),
    /**
     * Banner is the last of the 28 player groups. Its click_action line ends with a comma, which
     * is required because the admin constants follow.
     */
    COMMANDS_list_clan_banner("Commands.list.clan.banner", ""),
    COMMANDS_list_clan_banner_permission("Commands.list.clan.banner.permission", "uclans.player.banner"),
    COMMANDS_list_clan_banner_alias("Commands.list.clan.banner.alias", "banner"),
    COMMANDS_list_clan_banner_cooldown("Commands.list.clan.banner.cooldown", 0, "# in seconds"),
    COMMANDS_list_clan_banner_show("Commands.list.clan.banner.show", ""),
    COMMANDS_list_clan_banner_show_on_help_json("Commands.list.clan.banner.show.on_help_json", ""),
    COMMANDS_list_clan_banner_show_on_help_json_click_type("Commands.list.clan.banner.show.on_help_json.click_type", "SUGGEST_COMMAND"),
    COMMANDS_list_clan_banner_show_on_help_json_click_action("Commands.list.clan.banner.show.on_help_json.click_action", "/clan banner <open|send|delete>"),
    // Admin
    COMMANDS_list_uclan("Commands.list.uclan", ""),
    /**
     * Admin groups have no cooldown key, so each has seven entries instead of eight. The admin
     * help group still carries the same four title and four actionbar entries as the player help
     * group, but under Commands.list.uclan.help.
     */
    COMMANDS_list_uclan_help("Commands.list.uclan.help", ""),
    COMMANDS_list_uclan_help_permission("Commands.list.uclan.help.permission", "uclans.admin.help"),
    COMMANDS_list_uclan_help_alias("Commands.list.uclan.help.alias", "ajuda"),
    COMMANDS_list_uclan_help_show("Commands.list.uclan.help.show", ""),
    COMMANDS_list_uclan_help_show_on_help_json("Commands.list.uclan.help.show.on_help_json", ""),
    /**
     * Apart from the player help group, this is the only other RUN_COMMAND default. Its action
     * points at /uclan rather than /clan.
     */
    COMMANDS_list_uclan_help_show_on_help_json_click_type("Commands.list.uclan.help.show.on_help_json.click_type", "RUN_COMMAND"),
    COMMANDS_list_uclan_help_show_on_help_json_click_action("Commands.list.uclan.help.show.on_help_json.click_action", "/uclan help"),
    /**
     * The admin title comment text is identical to the player one, including the leading space.
     * Its three event children default to empty strings.
     */
    COMMANDS_list_uclan_help_title("Commands.list.uclan.help.title", "", " # Title options can be applied to all commands. Clan placeholders can be applied to texts."),
    COMMANDS_list_uclan_help_title_on_help("Commands.list.uclan.help.title.on_help", ""),
    COMMANDS_list_uclan_help_title_on_success("Commands.list.uclan.help.title.on_success", ""),
    COMMANDS_list_uclan_help_title_on_error("Commands.list.uclan.help.title.on_error", ""),
    /**
     * The admin actionbar entry repeats the player actionbar layout under the uclan tree, with the
     * same comment text and empty event defaults.
     */
    COMMANDS_list_uclan_help_actionbar("Commands.list.uclan.help.actionbar", "", " # Actionbar options can be applied to all commands. Clan placeholders can be applied to texts."),
    COMMANDS_list_uclan_help_actionbar_on_help("Commands.list.uclan.help.actionbar.on_help", ""),
    COMMANDS_list_uclan_help_actionbar_on_success("Commands.list.uclan.help.actionbar.on_success", ""),
    COMMANDS_list_uclan_help_actionbar_on_error("Commands.list.uclan.help.actionbar.on_error", ""),
    /**
     * Chatspy begins the admin commands proper. From here on, permission defaults use the form
     * uclans.admin.<command>, such as uclans.admin.chatspy.
     */
    COMMANDS_list_uclan_chatspy("Commands.list.uclan.chatspy", ""),
    COMMANDS_list_uclan_chatspy_permission("Commands.list.uclan.chatspy.permission", "uclans.admin.chatspy"),
    COMMANDS_list_uclan_chatspy_alias("Commands.list.uclan.chatspy.alias", "chatspy"),
    COMMANDS_list_uclan_chatspy_show("Commands.list.uclan.chatspy.show", ""),
    COMMANDS_list_uclan_chatspy_show_on_help_json("Commands.list.uclan.chatspy.show.on_help_json", ""),
    COMMANDS_list_uclan_chatspy_show_on_help_json_click_type("Commands.list.uclan.chatspy.show.on_help_json.click_type", "SUGGEST_COMMAND"),
    COMMANDS_list_uclan_chatspy_show_on_help_json_click_action("Commands.list.uclan.chatspy.show.on_help_json.click_action", "/uclan chatspy"),
    /**
     * The <player|tag> argument lets one template name either target kind. Addslot, setslot and
     * removeslot share this exact argument form and differ only in the command word.
     */
    COMMANDS_list_uclan_addslot("Commands.list.uclan.addslot", ""),
    COMMANDS_list_uclan_addslot_permission("Commands.list.uclan.addslot.permission", "uclans.admin.addslot"),
    COMMANDS_list_uclan_addslot_alias("Commands.list.uclan.addslot.alias", "addslot"),
    COMMANDS_list_uclan_addslot_show("Commands.list.uclan.addslot.show", ""),
    COMMANDS_list_uclan_addslot_show_on_help_json("Commands.list.uclan.addslot.show.on_help_json", ""),
    COMMANDS_list_uclan_addslot_show_on_help_json_click_type("Commands.list.uclan.addslot.show.on_help_json.click_type", "SUGGEST_COMMAND"),
    COMMANDS_list_uclan_addslot_show_on_help_json_click_action("Commands.list.uclan.addslot.show.on_help_json.click_action", "/uclan addslot <player|tag> <amount>"),
    /**
     * Setslot keeps the seven-entry admin shape. Its permission default is uclans.admin.setslot
     * and its alias equals the command word.
     */
    COMMANDS_list_uclan_setslot("Commands.list.uclan.setslot", ""),
    COMMANDS_list_uclan_setslot_permission("Commands.list.uclan.setslot.permission", "uclans.admin.setslot"),
    COMMANDS_list_uclan_setslot_alias("Commands.list.uclan.setslot.alias", "setslot"),
    COMMANDS_list_uclan_setslot_show("Commands.list.uclan.setslot.show", ""),
    COMMANDS_list_uclan_setslot_show_on_help_json("Commands.list.uclan.setslot.show.on_help_json", ""),
    COMMANDS_list_uclan_setslot_show_on_help_json_click_type("Commands.list.uclan.setslot.show.on_help_json.click_type", "SUGGEST_COMMAND"),
    COMMANDS_list_uclan_setslot_show_on_help_json_click_action("Commands.list.uclan.setslot.show.on_help_json.click_action", "/uclan setslot <player|tag> <amount>"),
    /**
     * Removeslot completes the slot trio. Its template is the same as addslot's apart from the
     * command word.
     */
    COMMANDS_list_uclan_removeslot("Commands.list.uclan.removeslot", ""),
    COMMANDS_list_uclan_removeslot_permission("Commands.list.uclan.removeslot.permission", "uclans.admin.removeslot"),
    COMMANDS_list_uclan_removeslot_alias("Commands.list.uclan.removeslot.alias", "removeslot"),
    COMMANDS_list_uclan_removeslot_show("Commands.list.uclan.removeslot.show", ""),
    COMMANDS_list_uclan_removeslot_show_on_help_json("Commands.list.uclan.removeslot.show.on_help_json", ""),
    COMMANDS_list_uclan_removeslot_show_on_help_json_click_type("Commands.list.uclan.removeslot.show.on_help_json.click_type", "SUGGEST_COMMAND"),
    COMMANDS_list_uclan_removeslot_show_on_help_json_click_action("Commands.list.uclan.removeslot.show.on_help_json.click_action", "/uclan removeslot <player|tag> <amount>"),
    /**
     * Addpoints adds an optional third argument, [reason], after the target and amount. The
     * setpoints and removepoints templates end the same way.
     */
    COMMANDS_list_uclan_addpoints("Commands.list.uclan.addpoints", ""),
    COMMANDS_list_uclan_addpoints_permission("Commands.list.uclan.addpoints.permission", "uclans.admin.addpoints"),
    COMMANDS_list_uclan_addpoints_alias("Commands.list.uclan.addpoints.alias", "addpoints"),
    COMMANDS_list_uclan_addpoints_show("Commands.list.uclan.addpoints.show", ""),
    COMMANDS_list_uclan_addpoints_show_on_help_json("Commands.list.uclan.addpoints.show.on_help_json", ""),
    COMMANDS_list_uclan_addpoints_show_on_help_json_click_type("Commands.list.uclan.addpoints.show.on_help_json.click_type", "SUGGEST_COMMAND"),
    COMMANDS_list_uclan_addpoints_show_on_help_json_click_action("Commands.list.uclan.addpoints.show.on_help_json.click_action", "/uclan addpoints <player|tag> <amount> [reason]"),
    /**
     * Setpoints uses the same <player|tag> <amount> [reason] template shape as addpoints, with
     * permission default uclans.admin.setpoints.
     */
    COMMANDS_list_uclan_setpoints("Commands.list.uclan.setpoints", ""),
    COMMANDS_list_uclan_setpoints_permission("Commands.list.uclan.setpoints.permission", "uclans.admin.setpoints"),
    COMMANDS_list_uclan_setpoints_alias("Commands.list.uclan.setpoints.alias", "setpoints"),
    COMMANDS_list_uclan_setpoints_show("Commands.list.uclan.setpoints.show", ""),
    COMMANDS_list_uclan_setpoints_show_on_help_json("Commands.list.uclan.setpoints.show.on_help_json", ""),
    COMMANDS_list_uclan_setpoints_show_on_help_json_click_type("Commands.list.uclan.setpoints.show.on_help_json.click_type", "SUGGEST_COMMAND"),
    COMMANDS_list_uclan_setpoints_show_on_help_json_click_action("Commands.list.uclan.setpoints.show.on_help_json.click_action", "/uclan setpoints <player|tag> <amount> [reason]"),
    /**
     * Removepoints completes the points trio with permission default uclans.admin.removepoints.
     */
    COMMANDS_list_uclan_removepoints("Commands.list.uclan.removepoints", ""),
    COMMANDS_list_uclan_removepoints_permission("Commands.list.uclan.removepoints.permission", "uclans.admin.removepoints"),
    COMMANDS_list_uclan_removepoints_alias("Commands.list.uclan.removepoints.alias", "removepoints"),
    COMMANDS_list_uclan_removepoints_show("Commands.list.uclan.removepoints.show", ""),
    COMMANDS_list_uclan_removepoints_show_on_help_json("Commands.list.uclan.removepoints.show.on_help_json", ""),
    COMMANDS_list_uclan_removepoints_show_on_help_json_click_type("Commands.list.uclan.removepoints.show.on_help_json.click_type", "SUGGEST_COMMAND"),
    COMMANDS_list_uclan_removepoints_show_on_help_json_click_action("Commands.list.uclan.removepoints.show.on_help_json.click_action", "/uclan removepoints <player|tag> <amount> [reason]"),
    /**
     * Changetag's template takes two tags, the current one and the new one, whereas the player
     * modtag template takes only <newtag>.
     */
    COMMANDS_list_uclan_changetag("Commands.list.uclan.changetag", ""),
    COMMANDS_list_uclan_changetag_permission("Commands.list.uclan.changetag.permission", "uclans.admin.changetag"),
    COMMANDS_list_uclan_changetag_alias("Commands.list.uclan.changetag.alias", "mudartag"),
    COMMANDS_list_uclan_changetag_show("Commands.list.uclan.changetag.show", ""),
    COMMANDS_list_uclan_changetag_show_on_help_json("Commands.list.uclan.changetag.show.on_help_json", ""),
    COMMANDS_list_uclan_changetag_show_on_help_json_click_type("Commands.list.uclan.changetag.show.on_help_json.click_type", "SUGGEST_COMMAND"),
    COMMANDS_list_uclan_changetag_show_on_help_json_click_action("Commands.list.uclan.changetag.show.on_help_json.click_action", "/uclan changetag <tag> <newtag>"),
    /**
     * Resetplayerkdr targets a <player>, while the next group, resetclankdr, targets a <tag>. Both
     * alias defaults equal their command words.
     */
    COMMANDS_list_uclan_resetplayerkdr("Commands.list.uclan.resetplayerkdr", ""),
    COMMANDS_list_uclan_resetplayerkdr_permission("Commands.list.uclan.resetplayerkdr.permission", "uclans.admin.resetplayerkdr"),
    COMMANDS_list_uclan_resetplayerkdr_alias("Commands.list.uclan.resetplayerkdr.alias", "resetplayerkdr"),
    COMMANDS_list_uclan_resetplayerkdr_show("Commands.list.uclan.resetplayerkdr.show", ""),
    COMMANDS_list_uclan_resetplayerkdr_show_on_help_json("Commands.list.uclan.resetplayerkdr.show.on_help_json", ""),
    COMMANDS_list_uclan_resetplayerkdr_show_on_help_json_click_type("Commands.list.uclan.resetplayerkdr.show.on_help_json.click_type", "SUGGEST_COMMAND"),
    COMMANDS_list_uclan_resetplayerkdr_show_on_help_json_click_action("Commands.list.uclan.resetplayerkdr.show.on_help_json.click_action", "/uclan resetplayerkdr <player>"),
    /**
     * Resetclankdr shares the single <tag> argument form with delete and verify.
     */
    COMMANDS_list_uclan_resetclankdr("Commands.list.uclan.resetclankdr", ""),
    COMMANDS_list_uclan_resetclankdr_permission("Commands.list.uclan.resetclankdr.permission", "uclans.admin.resetclankdr"),
    COMMANDS_list_uclan_resetclankdr_alias("Commands.list.uclan.resetclankdr.alias", "resetclankdr"),
    COMMANDS_list_uclan_resetclankdr_show("Commands.list.uclan.resetclankdr.show", ""),
    COMMANDS_list_uclan_resetclankdr_show_on_help_json("Commands.list.uclan.resetclankdr.show.on_help_json", ""),
    COMMANDS_list_uclan_resetclankdr_show_on_help_json_click_type("Commands.list.uclan.resetclankdr.show.on_help_json.click_type", "SUGGEST_COMMAND"),
    COMMANDS_list_uclan_resetclankdr_show_on_help_json_click_action("Commands.list.uclan.resetclankdr.show.on_help_json.click_action", "/uclan resetclankdr <tag>"),
    /**
     * Globalff's template takes no argument. Its keys live under the uclan tree, apart from the
     * player ff group.
     */
    COMMANDS_list_uclan_globalff("Commands.list.uclan.globalff", ""),
    COMMANDS_list_uclan_globalff_permission("Commands.list.uclan.globalff.permission", "uclans.admin.globalff"),
    COMMANDS_list_uclan_globalff_alias("Commands.list.uclan.globalff.alias", "globalff"),
    COMMANDS_list_uclan_globalff_show("Commands.list.uclan.globalff.show", ""),
    COMMANDS_list_uclan_globalff_show_on_help_json("Commands.list.uclan.globalff.show.on_help_json", ""),
    COMMANDS_list_uclan_globalff_show_on_help_json_click_type("Commands.list.uclan.globalff.show.on_help_json.click_type", "SUGGEST_COMMAND"),
    COMMANDS_list_uclan_globalff_show_on_help_json_click_action("Commands.list.uclan.globalff.show.on_help_json.click_action", "/uclan globalff"),
    /**
     * Delete takes a single <tag>. Its permission default is uclans.admin.delete.
     */
    COMMANDS_list_uclan_delete("Commands.list.uclan.delete", ""),
    COMMANDS_list_uclan_delete_permission("Commands.list.uclan.delete.permission", "uclans.admin.delete"),
    COMMANDS_list_uclan_delete_alias("Commands.list.uclan.delete.alias", "deletar"),
    COMMANDS_list_uclan_delete_show("Commands.list.uclan.delete.show", ""),
    COMMANDS_list_uclan_delete_show_on_help_json("Commands.list.uclan.delete.show.on_help_json", ""),
    COMMANDS_list_uclan_delete_show_on_help_json_click_type("Commands.list.uclan.delete.show.on_help_json.click_type", "SUGGEST_COMMAND"),
    COMMANDS_list_uclan_delete_show_on_help_json_click_action("Commands.list.uclan.delete.show.on_help_json.click_action", "/uclan delete <tag>"),
    /**
     * Forcejoin's template lists <player> before <tag>. The template text is the only place in
     * this table where that argument order is recorded.
     */
    COMMANDS_list_uclan_forcejoin("Commands.list.uclan.forcejoin", ""),
    COMMANDS_list_uclan_forcejoin_permission("Commands.list.uclan.forcejoin.permission", "uclans.admin.forcejoin"),
    COMMANDS_list_uclan_forcejoin_alias("Commands.list.uclan.forcejoin.alias", "forcejoin"),
    COMMANDS_list_uclan_forcejoin_show("Commands.list.uclan.forcejoin.show", ""),
    COMMANDS_list_uclan_forcejoin_show_on_help_json("Commands.list.uclan.forcejoin.show.on_help_json", ""),
    COMMANDS_list_uclan_forcejoin_show_on_help_json_click_type("Commands.list.uclan.forcejoin.show.on_help_json.click_type", "SUGGEST_COMMAND"),
    COMMANDS_list_uclan_forcejoin_show_on_help_json_click_action("Commands.list.uclan.forcejoin.show.on_help_json.click_action", "/uclan forcejoin <player> <tag>"),
    /**
     * Verify keeps the seven-entry admin shape with a single <tag> argument.
     */
    COMMANDS_list_uclan_verify("Commands.list.uclan.verify", ""),
    COMMANDS_list_uclan_verify_permission("Commands.list.uclan.verify.permission", "uclans.admin.verify"),
    COMMANDS_list_uclan_verify_alias("Commands.list.uclan.verify.alias", "verificar"),
    COMMANDS_list_uclan_verify_show("Commands.list.uclan.verify.show", ""),
    COMMANDS_list_uclan_verify_show_on_help_json("Commands.list.uclan.verify.show.on_help_json", ""),
    COMMANDS_list_uclan_verify_show_on_help_json_click_type("Commands.list.uclan.verify.show.on_help_json.click_type", "SUGGEST_COMMAND"),
    COMMANDS_list_uclan_verify_show_on_help_json_click_action("Commands.list.uclan.verify.show.on_help_json.click_action", "/uclan verify <tag>"),
    /**
     * Reload and the next group, reloadaddons, have separate paths even though one name is a
     * prefix of the other. For example, Commands.list.uclan.reload.permission and
     * Commands.list.uclan.reloadaddons.permission are distinct keys because the dot comes right
     * after the full segment.
     */
    COMMANDS_list_uclan_reload("Commands.list.uclan.reload", ""),
    COMMANDS_list_uclan_reload_permission("Commands.list.uclan.reload.permission", "uclans.admin.reload"),
    COMMANDS_list_uclan_reload_alias("Commands.list.uclan.reload.alias", "recarregar"),
    COMMANDS_list_uclan_reload_show("Commands.list.uclan.reload.show", ""),
    COMMANDS_list_uclan_reload_show_on_help_json("Commands.list.uclan.reload.show.on_help_json", ""),
    COMMANDS_list_uclan_reload_show_on_help_json_click_type("Commands.list.uclan.reload.show.on_help_json.click_type", "SUGGEST_COMMAND"),
    COMMANDS_list_uclan_reload_show_on_help_json_click_action("Commands.list.uclan.reload.show.on_help_json.click_action", "/uclan reload"),
    /**
     * Reloadaddons has its own permission default, uclans.admin.reloadaddons, and its template
     * takes no argument.
     */
    COMMANDS_list_uclan_reloadaddons("Commands.list.uclan.reloadaddons", ""),
    COMMANDS_list_uclan_reloadaddons_permission("Commands.list.uclan.reloadaddons.permission", "uclans.admin.reloadaddons"),
    COMMANDS_list_uclan_reloadaddons_alias("Commands.list.uclan.reloadaddons.alias", "recarregaraddons"),
    COMMANDS_list_uclan_reloadaddons_show("Commands.list.uclan.reloadaddons.show", ""),
    COMMANDS_list_uclan_reloadaddons_show_on_help_json("Commands.list.uclan.reloadaddons.show.on_help_json", ""),
    COMMANDS_list_uclan_reloadaddons_show_on_help_json_click_type("Commands.list.uclan.reloadaddons.show.on_help_json.click_type", "SUGGEST_COMMAND"),
    COMMANDS_list_uclan_reloadaddons_show_on_help_json_click_action("Commands.list.uclan.reloadaddons.show.on_help_json.click_action", "/uclan reloadaddons"),
    /**
     * Exportdata is the last constant. Its template lists three targets, MYSQL, SQLITE and YML,
     * separated by vertical bars, and its alias default contains an underscore.
     */
    COMMANDS_list_uclan_exportdata("Commands.list.uclan.exportdata", ""),
    COMMANDS_list_uclan_exportdata_permission("Commands.list.uclan.exportdata.permission", "uclans.admin.exportdata"),
    COMMANDS_list_uclan_exportdata_alias("Commands.list.uclan.exportdata.alias", "exportar_dados"),
    COMMANDS_list_uclan_exportdata_show("Commands.list.uclan.exportdata.show", ""),
    COMMANDS_list_uclan_exportdata_show_on_help_json("Commands.list.uclan.exportdata.show.on_help_json", ""),
    COMMANDS_list_uclan_exportdata_show_on_help_json_click_type("Commands.list.uclan.exportdata.show.on_help_json.click_type", "SUGGEST_COMMAND"),
    COMMANDS_list_uclan_exportdata_show_on_help_json_click_action("Commands.list.uclan.exportdata.show.on_help_json.click_action", "/uclan exportdata <MYSQL|SQLITE|YML>"),
    /**
     * This semicolon ends the constant list. The trailing comma on the last constant is legal Java
     * and lets a new group be added without editing the line above.
     */
    ;

    /**
     * Dotted configuration key for this constant. Only the constructor assigns it. Every path in
     * the table is distinct, so a path identifies exactly one constant.
     */
    private String path;
    /**
     * Declared as Object because the defaults mix String and Integer. Every constant passes a
     * non-null literal, so it holds either an empty or non-empty String or Integer 0.
     */
    private Object defaultValue;
    /**
     * Extra text attached to a key. It is an empty array for constants that pass no third argument
     * and a one-element array for the cooldown, title and actionbar entries.
     */
    private String[] comments;

    /**
     * Enum constructors are implicitly private, so the 369 constants above are the only instances.
     * The varargs parameter lets a constant list any number of comment lines, including none.
     */
    Commands(String path, Object defaultValue, String... comments) {
        this.path = path;
        this.defaultValue = defaultValue;
        this.comments = comments;
    }

    /**
     * Returns the stored key unchanged. For example, COMMANDS_list_clan_kick_alias yields
     * Commands.list.clan.kick.alias.
     */
    @Override
    public String getPath() {
        return path;
    }

    /**
     * Returns the stored object itself: Integer 0 for the 28 cooldown keys and a String for every
     * other key. A cast to String is only valid once the key is known not to be a cooldown.
     */
    @Override
    public Object getDefaultValue() {
        return defaultValue;
    }

    /**
     * Returns the internal array, not a copy. Because enum constants are shared for the life of
     * the class, a caller that writes into the array changes what every later caller sees for that
     * constant.
     */
    @Override
    public String[] getComments() {
        return comments;
    }
}
