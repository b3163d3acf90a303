/*
 * Declares the plugin's chat-message settings as enum constants, each holding a dotted
 * configuration path, a default value and optional comment strings, all returned through the three
 * ConfigurationEnum getters at the end. Constants form trees: a parent with an empty-string
 * default names a section such as Json.simple.clan_level, and its children add keys such as
 * raw_text, hover_text, click_type, click_action, raw_base_color, center or extra beneath it. The
 * enum only holds data. Nothing here reads a file, replaces the percent-delimited placeholders,
 * converts the ampersand codes or builds a chat component.
 */
package me.ulrich.clans.manager.EnumFiles;

import me.ulrich.clans.packets.methods.enums.interfaces.ConfigurationEnum;

/**
 * Implementing ConfigurationEnum lets other code handle these constants through getPath,
 * getDefaultValue and getComments without knowing this enum. Java's values() returns constants in
 * declaration order, so a caller that walks values() meets each section header before its
 * children, exactly as laid out below. Renaming a constant does not change the stored key, because
 * the key is the path string and not the constant name. Changing a path string changes where the
 * value is looked up.
 */
public enum Json implements ConfigurationEnum {

    /**
     * Root of the simple-message tree, whose path is the prefix of every simple constant down to
     * the reward-level group. An empty-string default is used for section headers throughout this
     * enum, but leaves such as click_type also default to "" in places, so an empty default alone
     * does not tell a header from an unset leaf. Only the path shape does: a header's path is a
     * prefix of other paths.
     */
    JSON_simple("Json.simple", ""),
    /**
     * Section for the single-component unknown-command reply. Its children give text, hover, click
     * type, click target, base colour and a centering flag. The raw text contains the %tag% token
     * and the literal "[CLICK HERE]", and the click target points at "/uclan help", so clicking
     * anywhere on the line suggests nothing and runs that command.
     */
    JSON_simple_command_unknown("Json.simple.command_unknown", ""),
    /**
     * The literal false is autoboxed to Boolean because the constructor takes Object. Every
     * default in this enum is either a String or a Boolean, so a caller reading getDefaultValue
     * must check or cast to one of those two types. A cast to String on a center key would fail at
     * run time.
     */
    JSON_simple_command_unknown_center("Json.simple.command_unknown.center", false),
    JSON_simple_command_unknown_raw_text("Json.simple.command_unknown.raw_text", "%tag% &cUnknown command, &b[CLICK HERE] &cor use &d/uclan help &cto see the list of available commands."),
    JSON_simple_command_unknown_hover_text("Json.simple.command_unknown.hover_text", "&aClick here to view Help."),
    /**
     * "RUN_COMMAND" is stored as a plain string. The enum does not check it against any list of
     * click types, so a misspelling here is passed on unchanged to whatever reads the value.
     * Compare the list-format groups below, which use "SUGGEST_COMMAND" instead.
     */
    JSON_simple_command_unknown_click_type("Json.simple.command_unknown.click_type", "RUN_COMMAND"),
    JSON_simple_command_unknown_click_action("Json.simple.command_unknown.click_action", "/uclan help"),
    /**
     * The base colour is also a bare string, here "RED". Other groups use "SILVER" or leave it
     * empty, and nothing in this enum maps these names to colours.
     */
    JSON_simple_command_unknown_raw_base_color("Json.simple.command_unknown.raw_base_color", "RED"),
    /**
     * This path, Json.simple.command_unknown_player, is a sibling of Json.simple.command_unknown
     * and not a child of it, even though the constant names suggest nesting. Its children mirror
     * the previous group key for key, but the text and click target use "/clan help" where the
     * previous group uses "/uclan help".
     */
    JSON_simple_command_unknown_player("Json.simple.command_unknown_player", ""),
    JSON_simple_command_unknown_player_center("Json.simple.command_unknown_player.center", false),
    JSON_simple_command_unknown_player_raw_text("Json.simple.command_unknown_player.raw_text", "%tag% &cUnknown command, &b[CLICK HERE] &cor use &d/clan help &cto see the list of available commands."),
    JSON_simple_command_unknown_player_hover_text("Json.simple.command_unknown_player.hover_text", "&aClick here to view Help."),
    JSON_simple_command_unknown_player_click_type("Json.simple.command_unknown_player.click_type", "RUN_COMMAND"),
    JSON_simple_command_unknown_player_click_action("Json.simple.command_unknown_player.click_action", "/clan help"),
    JSON_simple_command_unknown_player_raw_base_color("Json.simple.command_unknown_player.raw_base_color", "RED"),

    /**
     * Format for one entry of an ally or rival list. Unlike the unknown-command groups it has no
     * center or raw_base_color child, so those keys do not exist under this section unless a
     * config adds them. The text shows %clan_tag%, %clan_kdr% and %clan_members_count%.
     */
    JSON_simple_clan_ally_rival_list_format("Json.simple.clan_ally_rival_list_format", ""),
    JSON_simple_clan_ally_rival_list_format_raw_text("Json.simple.clan_ally_rival_list_format.raw_text", " &8%clan_tag% &7- &b%clan_kdr% &7- &b%clan_members_count%"),
    JSON_simple_clan_ally_rival_list_format_hover_text("Json.simple.clan_ally_rival_list_format.hover_text", "&aShows Clan information."),
    JSON_simple_clan_ally_rival_list_format_click_type("Json.simple.clan_ally_rival_list_format.click_type", "SUGGEST_COMMAND"),
    /**
     * The click target uses %clan_tag_nocolor% while the displayed text uses %clan_tag%. With
     * "SUGGEST_COMMAND" as the click type, the command "/clan info" followed by that token is the
     * string handed on for the player's input line, not run directly.
     */
    JSON_simple_clan_ally_rival_list_format_click_action("Json.simple.clan_ally_rival_list_format.click_action", "/clan info %clan_tag_nocolor%"),


    /**
     * Format for one row of the clan list. It has the same five keys as the ally/rival list
     * format: a header, raw text, hover text, click type and click action. The raw text carries
     * more placeholders, adding %clan_rank% and %clan_desc% to the tag, KDR and member count.
     */
    JSON_simple_clan_list_format("Json.simple.clan_list_format", ""),
    JSON_simple_clan_list_format_raw_text("Json.simple.clan_list_format.raw_text", " &a%clan_rank%\ufffd &7- &8%clan_tag% &7- &f%clan_desc% &7- &b%clan_kdr% &7- &b%clan_members_count%"),
    JSON_simple_clan_list_format_hover_text("Json.simple.clan_list_format.hover_text", "&aClick show info of clan."),
    JSON_simple_clan_list_format_click_type("Json.simple.clan_list_format.click_type", "SUGGEST_COMMAND"),
    /**
     * Same suggested "/clan info %clan_tag_nocolor%" target as the ally/rival format, so both list
     * kinds open the same info command for a clicked clan.
     */
    JSON_simple_clan_list_format_click_action("Json.simple.clan_list_format.click_action", "/clan info %clan_tag_nocolor%"),

    /**
     * Clickable "next page" link for the clan list. The %next_page% token sits inside the command
     * string, so the page number must be substituted before the click action is used. Otherwise
     * the literal token would be sent as the argument.
     */
    JSON_simple_list_next("Json.simple.list_next", ""),
    JSON_simple_list_next_raw_text("Json.simple.list_next.raw_text", " &bNext page >>"),
    JSON_simple_list_next_hover_text("Json.simple.list_next.hover_text", "&aClick to see the next page."),
    JSON_simple_list_next_click_type("Json.simple.list_next.click_type", "RUN_COMMAND"),
    JSON_simple_list_next_click_action("Json.simple.list_next.click_action", "/clan list %next_page%"),

    /**
     * Clickable "previous page" link, the counterpart of list_next. It uses the %prev_page% token
     * in "/clan list %prev_page%" in the same way.
     */
    JSON_simple_list_prev("Json.simple.list_prev", ""),
    JSON_simple_list_prev_raw_text("Json.simple.list_prev.raw_text", " << &bPrevious page"),
    JSON_simple_list_prev_hover_text("Json.simple.list_prev.hover_text", "&aClick to see the previous page."),
    JSON_simple_list_prev_click_type("Json.simple.list_prev.click_type", "RUN_COMMAND"),
    JSON_simple_list_prev_click_action("Json.simple.list_prev.click_action", "/clan list %prev_page%"),

    /**
     * A separate section whose four leaf defaults are character-for-character the same as
     * list_prev's. The two render alike until a config changes one of them, and they are read from
     * different paths, so editing one does not affect the other.
     */
    JSON_simple_list_controler("Json.simple.list_controler", ""),
    JSON_simple_list_controler_raw_text("Json.simple.list_controler.raw_text", " << &bPrevious page"),
    JSON_simple_list_controler_hover_text("Json.simple.list_controler.hover_text", "&aClick to see the previous page."),
    JSON_simple_list_controler_click_type("Json.simple.list_controler.click_type", "RUN_COMMAND"),
    JSON_simple_list_controler_click_action("Json.simple.list_controler.click_action", "/clan list %prev_page%"),

    /**
     * Row shown for a clan that has been deleted. Its click_type and click_action default to empty
     * strings, so the default row carries no command. The raw text keeps %clan_rank% but not the
     * clan tag placeholders used by clan_list_format.
     */
    JSON_simple_clan_deleted("Json.simple.clan_deleted", ""),
    JSON_simple_clan_deleted_raw_text("Json.simple.clan_deleted.raw_text", " &a%clan_rank%\ufffd &7- &c&mDeleted clan!"),
    JSON_simple_clan_deleted_hover_text("Json.simple.clan_deleted.hover_text", "&cSoon it will leave this list!"),
    JSON_simple_clan_deleted_click_type("Json.simple.clan_deleted.click_type", ""),
    JSON_simple_clan_deleted_click_action("Json.simple.clan_deleted.click_action", ""),

    /**
     * Message for a clan reaching a new level, using %clan% and %num%. Hover and click keys
     * default to empty, so by default the line is plain text. The three extra children below add a
     * sound, a title and an action-bar message.
     */
    JSON_simple_clan_level("Json.simple.clan_level", ""),
    JSON_simple_clan_level_raw_text("Json.simple.clan_level.raw_text", "%tag% &eThe &b%clan% &eclan is now at level &b%num%"),
    JSON_simple_clan_level_hover_text("Json.simple.clan_level.hover_text", ""),
    JSON_simple_clan_level_click_type("Json.simple.clan_level.click_type", ""),
    JSON_simple_clan_level_click_action("Json.simple.clan_level.click_action", ""),
    /**
     * The three-argument form passes one comment string through the varargs parameter, so
     * getComments returns a one-element array here and an empty array for two-argument constants.
     * The path is Json.simple.clan_level.extra.sound, under an extra section beside click_action,
     * whatever the constant name says.
     */
    JSON_simple_clan_level_click_action_extra_sound("Json.simple.clan_level.extra.sound", "", "# use '' to disable sound"),
    /**
     * Default title text contains %nl%, which per the attached comment string splits title from
     * subtitle. It also uses %num% and %clan%, the same tokens as this group's raw text.
     */
    JSON_simple_clan_level_click_action_extra_title("Json.simple.clan_level.extra.title", "&6Level %num% %nl% %clan%", "# use '' to disable title, use %nl% to separate Title and Subtitle"),
    /**
     * Action-bar default repeats the level and clan tokens in one line. Like the sound and title
     * keys, its path sits under the extra section of clan_level.
     */
    JSON_simple_clan_level_click_action_extra_actionbar("Json.simple.clan_level.extra.actionbar", "&6Level %num% &7| %clan%", "# use '' to disable actionbar message."),

    /**
     * Reward message sent when a clan reaches a level. It has the same key layout as clan_level,
     * including the extra sound, title and action-bar children.
     */
    JSON_simple_clan_reward_level("Json.simple.clan_reward_level", ""),
    JSON_simple_clan_reward_level_raw_text("Json.simple.clan_reward_level.raw_text", "%tag% &eYou earned rewards for your clan reaching level %num%"),
    JSON_simple_clan_reward_level_hover_text("Json.simple.clan_reward_level.hover_text", ""),
    JSON_simple_clan_reward_level_click_type("Json.simple.clan_reward_level.click_type", ""),
    JSON_simple_clan_reward_level_click_action("Json.simple.clan_reward_level.click_action", ""),
    /**
     * All three extra defaults in this group are empty strings, so by the attached comment strings
     * the reward message starts with no sound, title or action bar. clan_level differs here: only
     * its sound defaults to empty.
     */
    JSON_simple_clan_reward_level_click_action_extra_sound("Json.simple.clan_reward_level.extra.sound", "", "# use '' to disable sound"),
    JSON_simple_clan_reward_level_click_action_extra_title("Json.simple.clan_reward_level.extra.title", "", "# use '' to disable title, use %nl% to separate Title and Subtitle"),
    JSON_simple_clan_reward_level_click_action_extra_actionbar("Json.simple.clan_reward_level.extra.actionbar", "", "# use '' to disable actionbar message."),


    //::::::::::: ADVANCED

    JSON_advanced("Json.advanced", ""),

    //::::: HELP USERS

    JSON_advanced_help_pagination("Json.advanced.help_pagination", ""),
    /**
     * Container for the ordered lines of the user help pager. Its children are start, a
     * blank-looking line, and actions, a line built from sublines. Advanced groups differ from
     * simple ones by splitting a message into several named lines under a lines section, each with
     * its own text and click data.
     */
    JSON_advanced_help_pagination_lines("Json.advanced.help_pagination.lines", ""),

    JSON_advanced_help_pagination_lines_start("Json.advanced.help_pagination.lines.start", ""),
    JSON_advanced_help_pagination_lines_start_center("Json.advanced.help_pagination.lines.start.center", false),
    /**
     * A single space rather than an empty string gives this line visible, if blank, content. An
     * empty raw text could be treated as "nothing to show" by a reader.
     */
    JSON_advanced_help_pagination_lines_start_raw_text("Json.advanced.help_pagination.lines.start.raw_text", " "),

    JSON_advanced_help_pagination_lines_actions("Json.advanced.help_pagination.lines.actions", ""),
    JSON_advanced_help_pagination_lines_actions_center("Json.advanced.help_pagination.lines.actions.center", false),
    /**
     * The actions line's own raw text defaults to empty. Its visible content comes from the
     * sublines section below, which holds three clickable pieces: prev, join and next.
     */
    JSON_advanced_help_pagination_lines_actions_raw_text("Json.advanced.help_pagination.lines.actions.raw_text", ""),

    JSON_advanced_help_pagination_lines_actions_sublines("Json.advanced.help_pagination.lines.actions.sublines", ""),

    /**
     * Previous-page button of the help pager. "RUN_COMMAND" with "/clan help %prev_page%" runs the
     * help command for the page number that replaces the token. raw_base_color is present but
     * empty.
     */
    JSON_advanced_help_pagination_lines_actions_sublines_prev("Json.advanced.help_pagination.lines.actions.sublines.prev", ""),
    JSON_advanced_help_pagination_lines_actions_sublines_prev_raw_text("Json.advanced.help_pagination.lines.actions.sublines.prev.raw_text", " &a<< Previous "),
    JSON_advanced_help_pagination_lines_actions_sublines_prev_hover_text("Json.advanced.help_pagination.lines.actions.sublines.prev.hover_text", "&aClick to see the previous page."),
    JSON_advanced_help_pagination_lines_actions_sublines_prev_click_type("Json.advanced.help_pagination.lines.actions.sublines.prev.click_type", "RUN_COMMAND"),
    JSON_advanced_help_pagination_lines_actions_sublines_prev_click_action("Json.advanced.help_pagination.lines.actions.sublines.prev.click_action", "/clan help %prev_page%"),
    JSON_advanced_help_pagination_lines_actions_sublines_prev_raw_base_color("Json.advanced.help_pagination.lines.actions.sublines.prev.raw_base_color", ""),

    JSON_advanced_help_pagination_lines_actions_sublines_join("Json.advanced.help_pagination.lines.actions.sublines.join", ""),
    /**
     * Separator placed between the previous and next buttons. Its hover text is a single space,
     * and its click type and action are empty, so it carries no command by default.
     */
    JSON_advanced_help_pagination_lines_actions_sublines_join_raw_text("Json.advanced.help_pagination.lines.actions.sublines.join.raw_text", " &7| "),
    JSON_advanced_help_pagination_lines_actions_sublines_join_hover_text("Json.advanced.help_pagination.lines.actions.sublines.join.hover_text", " "),
    JSON_advanced_help_pagination_lines_actions_sublines_join_click_type("Json.advanced.help_pagination.lines.actions.sublines.join.click_type", ""),
    JSON_advanced_help_pagination_lines_actions_sublines_join_click_action("Json.advanced.help_pagination.lines.actions.sublines.join.click_action", ""),
    JSON_advanced_help_pagination_lines_actions_sublines_join_raw_base_color("Json.advanced.help_pagination.lines.actions.sublines.join.raw_base_color", ""),

    /**
     * Next-page button, mirroring prev with %next_page% and "/clan help". The order prev, join,
     * next is the declaration order of these constants and of their paths under sublines.
     */
    JSON_advanced_help_pagination_lines_actions_sublines_next("Json.advanced.help_pagination.lines.actions.sublines.next", ""),
    JSON_advanced_help_pagination_lines_actions_sublines_next_raw_text("Json.advanced.help_pagination.lines.actions.sublines.next.raw_text", " &aNext >> "),
    JSON_advanced_help_pagination_lines_actions_sublines_next_hover_text("Json.advanced.help_pagination.lines.actions.sublines.next.hover_text", "&aClick to see the next page."),
    JSON_advanced_help_pagination_lines_actions_sublines_next_click_type("Json.advanced.help_pagination.lines.actions.sublines.next.click_type", "RUN_COMMAND"),
    JSON_advanced_help_pagination_lines_actions_sublines_next_click_action("Json.advanced.help_pagination.lines.actions.sublines.next.click_action", "/clan help %next_page%"),
    JSON_advanced_help_pagination_lines_actions_sublines_next_raw_base_color("Json.advanced.help_pagination.lines.actions.sublines.next.raw_base_color", ""),

    //:::::: HELP ADMINS

    JSON_advanced_help_pagination_admin("Json.advanced.help_pagination_admin", ""),
    /**
     * Admin help pager, with a key layout identical to the user pager. The only default that
     * differs is the command in the two click actions, which use "/uclan help" instead of "/clan
     * help".
     */
    JSON_advanced_help_pagination_admin_lines("Json.advanced.help_pagination_admin.lines", ""),

    JSON_advanced_help_pagination_admin_lines_start("Json.advanced.help_pagination_admin.lines.start", ""),
    JSON_advanced_help_pagination_admin_lines_start_center("Json.advanced.help_pagination_admin.lines.start.center", false),
    JSON_advanced_help_pagination_admin_lines_start_raw_text("Json.advanced.help_pagination_admin.lines.start.raw_text", " "),

    JSON_advanced_help_pagination_admin_lines_actions("Json.advanced.help_pagination_admin.lines.actions", ""),
    JSON_advanced_help_pagination_admin_lines_actions_center("Json.advanced.help_pagination_admin.lines.actions.center", false),
    JSON_advanced_help_pagination_admin_lines_actions_raw_text("Json.advanced.help_pagination_admin.lines.actions.raw_text", ""),

    JSON_advanced_help_pagination_admin_lines_actions_sublines("Json.advanced.help_pagination_admin.lines.actions.sublines", ""),

    JSON_advanced_help_pagination_admin_lines_actions_sublines_prev("Json.advanced.help_pagination_admin.lines.actions.sublines.prev", ""),
    JSON_advanced_help_pagination_admin_lines_actions_sublines_prev_raw_text("Json.advanced.help_pagination_admin.lines.actions.sublines.prev.raw_text", " &a<< Previous "),
    JSON_advanced_help_pagination_admin_lines_actions_sublines_prev_hover_text("Json.advanced.help_pagination_admin.lines.actions.sublines.prev.hover_text", "&aClick to see the previous page."),
    JSON_advanced_help_pagination_admin_lines_actions_sublines_prev_click_type("Json.advanced.help_pagination_admin.lines.actions.sublines.prev.click_type", "RUN_COMMAND"),
    /**
     * Admin previous-page target. The page token is substituted the same way as in the user pager,
     * but the command root is /uclan.
     */
    JSON_advanced_help_pagination_admin_lines_actions_sublines_prev_click_action("Json.advanced.help_pagination_admin.lines.actions.sublines.prev.click_action", "/uclan help %prev_page%"),
    JSON_advanced_help_pagination_admin_lines_actions_sublines_prev_raw_base_color("Json.advanced.help_pagination_admin.lines.actions.sublines.prev.raw_base_color", ""),

    JSON_advanced_help_pagination_admin_lines_actions_sublines_join("Json.advanced.help_pagination_admin.lines.actions.sublines.join", ""),
    JSON_advanced_help_pagination_admin_lines_actions_sublines_join_raw_text("Json.advanced.help_pagination_admin.lines.actions.sublines.join.raw_text", " &7| "),
    JSON_advanced_help_pagination_admin_lines_actions_sublines_join_hover_text("Json.advanced.help_pagination_admin.lines.actions.sublines.join.hover_text", " "),
    JSON_advanced_help_pagination_admin_lines_actions_sublines_join_click_type("Json.advanced.help_pagination_admin.lines.actions.sublines.join.click_type", ""),
    JSON_advanced_help_pagination_admin_lines_actions_sublines_join_click_action("Json.advanced.help_pagination_admin.lines.actions.sublines.join.click_action", ""),
    JSON_advanced_help_pagination_admin_lines_actions_sublines_join_raw_base_color("Json.advanced.help_pagination_admin.lines.actions.sublines.join.raw_base_color", ""),

    JSON_advanced_help_pagination_admin_lines_actions_sublines_next("Json.advanced.help_pagination_admin.lines.actions.sublines.next", ""),
    JSON_advanced_help_pagination_admin_lines_actions_sublines_next_raw_text("Json.advanced.help_pagination_admin.lines.actions.sublines.next.raw_text", " &aNext >> "),
    JSON_advanced_help_pagination_admin_lines_actions_sublines_next_hover_text("Json.advanced.help_pagination_admin.lines.actions.sublines.next.hover_text", "&aClick to see the next page."),
    JSON_advanced_help_pagination_admin_lines_actions_sublines_next_click_type("Json.advanced.help_pagination_admin.lines.actions.sublines.next.click_type", "RUN_COMMAND"),
    JSON_advanced_help_pagination_admin_lines_actions_sublines_next_click_action("Json.advanced.help_pagination_admin.lines.actions.sublines.next.click_action", "/uclan help %next_page%"),
    JSON_advanced_help_pagination_admin_lines_actions_sublines_next_raw_base_color("Json.advanced.help_pagination_admin.lines.actions.sublines.next.raw_base_color", ""),


    //:::::::: INVITE RECEIVED

    JSON_advanced_invite_receive("Json.advanced.invite_receive",""),
    /**
     * Invitation message, laid out as lines in this order: space1, start, name, expires, space2,
     * actions, space3, end and spaceX. The space lines hold only a single-space raw_text and no
     * center flag. The start and end lines draw the same ruled border string.
     */
    JSON_advanced_invite_receive_lines("Json.advanced.invite_receive.lines",""),

    JSON_advanced_invite_receive_lines_space1("Json.advanced.invite_receive.lines.space1",""),
    /**
     * Spacer line. Its only child is a raw_text of one space, with no hover or click keys.
     */
    JSON_advanced_invite_receive_lines_space1_raw_text("Json.advanced.invite_receive.lines.space1.raw_text"," "),

    JSON_advanced_invite_receive_lines_start("Json.advanced.invite_receive.lines.start",""),
    /**
     * Unlike the action_* prompts further down, the four request-received messages (invite, ally,
     * rival_remove and regroup) default their line center flags to true.
     */
    JSON_advanced_invite_receive_lines_start_center("Json.advanced.invite_receive.lines.start.center",true),
    JSON_advanced_invite_receive_lines_start_raw_text("Json.advanced.invite_receive.lines.start.raw_text","&c&m-&7&m---------------------------------------------&c&m-"),

    JSON_advanced_invite_receive_lines_name("Json.advanced.invite_receive.lines.name",""),
    JSON_advanced_invite_receive_lines_name_center("Json.advanced.invite_receive.lines.name.center",true),
    /**
     * Headline naming the inviting clan through %clan_tag%. "SUGGEST_COMMAND" with "/clan
     * <join/deny> %clan_tag_nocolor%" offers a command the player still has to edit, since
     * "<join/deny>" is literal text.
     */
    JSON_advanced_invite_receive_lines_name_raw_text("Json.advanced.invite_receive.lines.name.raw_text","&c&l! &eInvitation received to join Clan &f%clan_tag%"),
    JSON_advanced_invite_receive_lines_name_hover_text("Json.advanced.invite_receive.lines.name.hover_text","&aClick to ACCEPT or DENY."),
    JSON_advanced_invite_receive_lines_name_click_type("Json.advanced.invite_receive.lines.name.click_type","SUGGEST_COMMAND"),
    JSON_advanced_invite_receive_lines_name_click_action("Json.advanced.invite_receive.lines.name.click_action","/clan <join/deny> %clan_tag_nocolor%"),
    /**
     * "SILVER" as base colour is stored unchanged. The request messages use it on their name and
     * expires lines, while their action sublines leave raw_base_color empty.
     */
    JSON_advanced_invite_receive_lines_name_raw_base_color("Json.advanced.invite_receive.lines.name.raw_base_color","SILVER"),

    JSON_advanced_invite_receive_lines_expires("Json.advanced.invite_receive.lines.expires",""),
    JSON_advanced_invite_receive_lines_expires_center("Json.advanced.invite_receive.lines.expires.center",true),
    /**
     * Shows the remaining time through %sec_expires%, followed by "sec". The value has to be
     * substituted per message, so the template itself holds no time limit. Hover and click repeat
     * the headline's suggest-command data.
     */
    JSON_advanced_invite_receive_lines_expires_raw_text("Json.advanced.invite_receive.lines.expires.raw_text","&7Expires in &b%sec_expires% sec&7."),
    JSON_advanced_invite_receive_lines_expires_hover_text("Json.advanced.invite_receive.lines.expires.hover_text","&aClick to ACCEPT or DENY."),
    JSON_advanced_invite_receive_lines_expires_click_type("Json.advanced.invite_receive.lines.expires.click_type","SUGGEST_COMMAND"),
    JSON_advanced_invite_receive_lines_expires_click_action("Json.advanced.invite_receive.lines.expires.click_action","/clan <join/deny> %clan_tag_nocolor%"),
    JSON_advanced_invite_receive_lines_expires_raw_base_color("Json.advanced.invite_receive.lines.expires.raw_base_color","SILVER"),

    JSON_advanced_invite_receive_lines_space2("Json.advanced.invite_receive.lines.space2",""),
    JSON_advanced_invite_receive_lines_space2_raw_text("Json.advanced.invite_receive.lines.space2.raw_text"," "),

    JSON_advanced_invite_receive_lines_actions("Json.advanced.invite_receive.lines.actions",""),
    JSON_advanced_invite_receive_lines_actions_center("Json.advanced.invite_receive.lines.actions.center",true),
    /**
     * Empty raw text, as in the help pager, because the visible buttons live in the sublines
     * below. Here the sublines are numbered "1" and "2" rather than named, so those digits become
     * path segments.
     */
    JSON_advanced_invite_receive_lines_actions_raw_text("Json.advanced.invite_receive.lines.actions.raw_text",""),

    JSON_advanced_invite_receive_lines_actions_sublines("Json.advanced.invite_receive.lines.actions.sublines",""),
    JSON_advanced_invite_receive_lines_actions_sublines_1("Json.advanced.invite_receive.lines.actions.sublines.1",""),
    /**
     * Accept button. "RUN_COMMAND" runs "/clan join %clan_tag_nocolor%" directly, while its hover
     * text quotes the same command for players who prefer to type it.
     */
    JSON_advanced_invite_receive_lines_actions_sublines_1_raw_text("Json.advanced.invite_receive.lines.actions.sublines.1.raw_text","&a&l[ACCEPT]"),
    JSON_advanced_invite_receive_lines_actions_sublines_1_hover_text("Json.advanced.invite_receive.lines.actions.sublines.1.hover_text","&aClick to accept, or use &b/clan join %clan_tag_nocolor%"),
    JSON_advanced_invite_receive_lines_actions_sublines_1_click_type("Json.advanced.invite_receive.lines.actions.sublines.1.click_type","RUN_COMMAND"),
    JSON_advanced_invite_receive_lines_actions_sublines_1_click_action("Json.advanced.invite_receive.lines.actions.sublines.1.click_action","/clan join %clan_tag_nocolor%"),
    JSON_advanced_invite_receive_lines_actions_sublines_1_raw_base_color("Json.advanced.invite_receive.lines.actions.sublines.1.raw_base_color",""),

    JSON_advanced_invite_receive_lines_actions_sublines_2("Json.advanced.invite_receive.lines.actions.sublines.2",""),
    /**
     * Six leading spaces in the deny label put a visible gap after the accept label when the two
     * sublines share one line. No separate join subline exists in this group.
     */
    JSON_advanced_invite_receive_lines_actions_sublines_2_raw_text("Json.advanced.invite_receive.lines.actions.sublines.2.raw_text","      &c&l[DENY]"),
    JSON_advanced_invite_receive_lines_actions_sublines_2_hover_text("Json.advanced.invite_receive.lines.actions.sublines.2.hover_text","&aClick to deny the request, or use &b/clan deny %clan_tag_nocolor%"),
    JSON_advanced_invite_receive_lines_actions_sublines_2_click_type("Json.advanced.invite_receive.lines.actions.sublines.2.click_type","RUN_COMMAND"),
    /**
     * Deny target, "/clan deny" with the uncoloured clan tag, the counterpart of subline 1's join
     * command.
     */
    JSON_advanced_invite_receive_lines_actions_sublines_2_click_action("Json.advanced.invite_receive.lines.actions.sublines.2.click_action","/clan deny %clan_tag_nocolor%"),
    JSON_advanced_invite_receive_lines_actions_sublines_2_raw_base_color("Json.advanced.invite_receive.lines.actions.sublines.2.raw_base_color",""),

    JSON_advanced_invite_receive_lines_space3("Json.advanced.invite_receive.lines.space3",""),
    /**
     * Extra spacer between the buttons and the closing border. The ally, rival and regroup
     * messages have no space3 line.
     */
    JSON_advanced_invite_receive_lines_space3_raw_text("Json.advanced.invite_receive.lines.space3.raw_text"," "),

    JSON_advanced_invite_receive_lines_end("Json.advanced.invite_receive.lines.end",""),
    JSON_advanced_invite_receive_lines_end_center("Json.advanced.invite_receive.lines.end.center",true),
    /**
     * Closing border with the same string as the start line, so the message is framed
     * symmetrically.
     */
    JSON_advanced_invite_receive_lines_end_raw_text("Json.advanced.invite_receive.lines.end.raw_text","&c&m-&7&m---------------------------------------------&c&m-"),

    JSON_advanced_invite_receive_lines_spaceX("Json.advanced.invite_receive.lines.spaceX",""),
    /**
     * Trailing spacer after the border. Each advanced message from invite_receive through
     * regroup_receive ends with a spaceX line of one space.
     */
    JSON_advanced_invite_receive_lines_spaceX_raw_text("Json.advanced.invite_receive.lines.spaceX.raw_text"," "),


    ///////// ALLY REQUEST RECEIVED

    JSON_advanced_ally_receive("Json.advanced.ally_receive",""),
    /**
     * Alliance-request message, with the same line layout as invite_receive minus space3. Its
     * commands use the "/clan ally" prefix with accept or deny and the uncoloured tag of the
     * requesting clan.
     */
    JSON_advanced_ally_receive_lines("Json.advanced.ally_receive.lines",""),


    JSON_advanced_ally_receive_lines_space1("Json.advanced.ally_receive.lines.space1",""),
    JSON_advanced_ally_receive_lines_space1_raw_text("Json.advanced.ally_receive.lines.space1.raw_text"," "),

    JSON_advanced_ally_receive_lines_start("Json.advanced.ally_receive.lines.start",""),
    JSON_advanced_ally_receive_lines_start_center("Json.advanced.ally_receive.lines.start.center",true),
    JSON_advanced_ally_receive_lines_start_raw_text("Json.advanced.ally_receive.lines.start.raw_text","&c&m-&7&m---------------------------------------------&c&m-"),

    JSON_advanced_ally_receive_lines_name("Json.advanced.ally_receive.lines.name",""),
    JSON_advanced_ally_receive_lines_name_center("Json.advanced.ally_receive.lines.name.center",true),
    /**
     * The headline fills %clan_tag% with the requesting clan. The suggested command keeps
     * "<accept/deny>" as literal text for the player to replace.
     */
    JSON_advanced_ally_receive_lines_name_raw_text("Json.advanced.ally_receive.lines.name.raw_text","&c&l! &eAlliance request received from clan &f%clan_tag%"),
    JSON_advanced_ally_receive_lines_name_hover_text("Json.advanced.ally_receive.lines.name.hover_text","&aClick to ACCEPT or DENY."),
    JSON_advanced_ally_receive_lines_name_click_type("Json.advanced.ally_receive.lines.name.click_type","SUGGEST_COMMAND"),
    JSON_advanced_ally_receive_lines_name_click_action("Json.advanced.ally_receive.lines.name.click_action","/clan ally <accept/deny> %clan_tag_nocolor%"),
    JSON_advanced_ally_receive_lines_name_raw_base_color("Json.advanced.ally_receive.lines.name.raw_base_color","SILVER"),

    JSON_advanced_ally_receive_lines_expires("Json.advanced.ally_receive.lines.expires",""),
    JSON_advanced_ally_receive_lines_expires_center("Json.advanced.ally_receive.lines.expires.center",true),
    JSON_advanced_ally_receive_lines_expires_raw_text("Json.advanced.ally_receive.lines.expires.raw_text","&7Expires in &b%sec_expires% sec&7."),
    JSON_advanced_ally_receive_lines_expires_hover_text("Json.advanced.ally_receive.lines.expires.hover_text","&aClick to ACCEPT or DENY."),
    JSON_advanced_ally_receive_lines_expires_click_type("Json.advanced.ally_receive.lines.expires.click_type","SUGGEST_COMMAND"),
    JSON_advanced_ally_receive_lines_expires_click_action("Json.advanced.ally_receive.lines.expires.click_action","/clan ally <accept/deny> %clan_tag_nocolor%"),
    JSON_advanced_ally_receive_lines_expires_raw_base_color("Json.advanced.ally_receive.lines.expires.raw_base_color","SILVER"),

    JSON_advanced_ally_receive_lines_space2("Json.advanced.ally_receive.lines.space2",""),
    JSON_advanced_ally_receive_lines_space2_raw_text("Json.advanced.ally_receive.lines.space2.raw_text"," "),

    JSON_advanced_ally_receive_lines_actions("Json.advanced.ally_receive.lines.actions",""),
    JSON_advanced_ally_receive_lines_actions_center("Json.advanced.ally_receive.lines.actions.center",true),
    JSON_advanced_ally_receive_lines_actions_raw_text("Json.advanced.ally_receive.lines.actions.raw_text",""),

    JSON_advanced_ally_receive_lines_actions_sublines("Json.advanced.ally_receive.lines.actions.sublines",""),
    JSON_advanced_ally_receive_lines_actions_sublines_1("Json.advanced.ally_receive.lines.actions.sublines.1",""),
    JSON_advanced_ally_receive_lines_actions_sublines_1_raw_text("Json.advanced.ally_receive.lines.actions.sublines.1.raw_text","&a&l[ACCEPT]"),
    JSON_advanced_ally_receive_lines_actions_sublines_1_hover_text("Json.advanced.ally_receive.lines.actions.sublines.1.hover_text","&aClick to accept, or use &b/clan ally accept %clan_tag_nocolor%"),
    JSON_advanced_ally_receive_lines_actions_sublines_1_click_type("Json.advanced.ally_receive.lines.actions.sublines.1.click_type","RUN_COMMAND"),
    /**
     * Accept runs "/clan ally accept %clan_tag_nocolor%", so the tag token must already be
     * replaced before the command is sent.
     */
    JSON_advanced_ally_receive_lines_actions_sublines_1_click_action("Json.advanced.ally_receive.lines.actions.sublines.1.click_action","/clan ally accept %clan_tag_nocolor%"),
    JSON_advanced_ally_receive_lines_actions_sublines_1_raw_base_color("Json.advanced.ally_receive.lines.actions.sublines.1.raw_base_color",""),

    JSON_advanced_ally_receive_lines_actions_sublines_2("Json.advanced.ally_receive.lines.actions.sublines.2",""),
    JSON_advanced_ally_receive_lines_actions_sublines_2_raw_text("Json.advanced.ally_receive.lines.actions.sublines.2.raw_text","      &c&l[DENY]"),
    JSON_advanced_ally_receive_lines_actions_sublines_2_hover_text("Json.advanced.ally_receive.lines.actions.sublines.2.hover_text","&aClick to deny the request, or use &b/clan ally deny %clan_tag_nocolor%"),
    JSON_advanced_ally_receive_lines_actions_sublines_2_click_type("Json.advanced.ally_receive.lines.actions.sublines.2.click_type","RUN_COMMAND"),
    JSON_advanced_ally_receive_lines_actions_sublines_2_click_action("Json.advanced.ally_receive.lines.actions.sublines.2.click_action","/clan ally deny %clan_tag_nocolor%"),
    JSON_advanced_ally_receive_lines_actions_sublines_2_raw_base_color("Json.advanced.ally_receive.lines.actions.sublines.2.raw_base_color",""),


    JSON_advanced_ally_receive_lines_end("Json.advanced.ally_receive.lines.end",""),
    JSON_advanced_ally_receive_lines_end_center("Json.advanced.ally_receive.lines.end.center",true),
    JSON_advanced_ally_receive_lines_end_raw_text("Json.advanced.ally_receive.lines.end.raw_text","&c&m-&7&m---------------------------------------------&c&m-"),

    JSON_advanced_ally_receive_lines_spaceX("Json.advanced.ally_receive.lines.spaceX",""),
    JSON_advanced_ally_receive_lines_spaceX_raw_text("Json.advanced.ally_receive.lines.spaceX.raw_text"," "),


    ///////// RIVAL REMOVE (PEACE) REQUEST RECEIVED

    JSON_advanced_rival_remove("Json.advanced.rival_remove",""),
    /**
     * Message received when a rival clan asks for peace. It has the same layout as ally_receive,
     * and its commands use the "/clan rival" prefix with accept or deny.
     */
    JSON_advanced_rival_remove_lines("Json.advanced.rival_remove.lines",""),


    JSON_advanced_rival_remove_lines_space1("Json.advanced.rival_remove.lines.space1",""),
    JSON_advanced_rival_remove_lines_space1_raw_text("Json.advanced.rival_remove.lines.space1.raw_text"," "),

    JSON_advanced_rival_remove_lines_start("Json.advanced.rival_remove.lines.start",""),
    JSON_advanced_rival_remove_lines_start_center("Json.advanced.rival_remove.lines.start.center",true),
    JSON_advanced_rival_remove_lines_start_raw_text("Json.advanced.rival_remove.lines.start.raw_text","&c&m-&7&m---------------------------------------------&c&m-"),

    JSON_advanced_rival_remove_lines_name("Json.advanced.rival_remove.lines.name",""),
    JSON_advanced_rival_remove_lines_name_center("Json.advanced.rival_remove.lines.name.center",true),
    /**
     * The headline names the clan that sent the peace request, again through %clan_tag%, with the
     * click command suggested and not run.
     */
    JSON_advanced_rival_remove_lines_name_raw_text("Json.advanced.rival_remove.lines.name.raw_text", "&c&l! &eThe &f%clan_tag% &eclan has sent a peace request."),
    JSON_advanced_rival_remove_lines_name_hover_text("Json.advanced.rival_remove.lines.name.hover_text","&aClick to ACCEPT or DENY."),
    JSON_advanced_rival_remove_lines_name_click_type("Json.advanced.rival_remove.lines.name.click_type","SUGGEST_COMMAND"),
    JSON_advanced_rival_remove_lines_name_click_action("Json.advanced.rival_remove.lines.name.click_action","/clan rival <accept/deny> %clan_tag_nocolor%"),
    JSON_advanced_rival_remove_lines_name_raw_base_color("Json.advanced.rival_remove.lines.name.raw_base_color","SILVER"),

    JSON_advanced_rival_remove_lines_expires("Json.advanced.rival_remove.lines.expires",""),
    JSON_advanced_rival_remove_lines_expires_center("Json.advanced.rival_remove.lines.expires.center",true),
    JSON_advanced_rival_remove_lines_expires_raw_text("Json.advanced.rival_remove.lines.expires.raw_text","&7Expires in &b%sec_expires% sec&7."),
    JSON_advanced_rival_remove_lines_expires_hover_text("Json.advanced.rival_remove.lines.expires.hover_text","&aClick to ACCEPT or DENY."),
    JSON_advanced_rival_remove_lines_expires_click_type("Json.advanced.rival_remove.lines.expires.click_type","SUGGEST_COMMAND"),
    JSON_advanced_rival_remove_lines_expires_click_action("Json.advanced.rival_remove.lines.expires.click_action","/clan rival <accept/deny> %clan_tag_nocolor%"),
    JSON_advanced_rival_remove_lines_expires_raw_base_color("Json.advanced.rival_remove.lines.expires.raw_base_color","SILVER"),

    JSON_advanced_rival_remove_lines_space2("Json.advanced.rival_remove.lines.space2",""),
    JSON_advanced_rival_remove_lines_space2_raw_text("Json.advanced.rival_remove.lines.space2.raw_text"," "),

    JSON_advanced_rival_remove_lines_actions("Json.advanced.rival_remove.lines.actions",""),
    JSON_advanced_rival_remove_lines_actions_center("Json.advanced.rival_remove.lines.actions.center",true),
    JSON_advanced_rival_remove_lines_actions_raw_text("Json.advanced.rival_remove.lines.actions.raw_text",""),

    JSON_advanced_rival_remove_lines_actions_sublines("Json.advanced.rival_remove.lines.actions.sublines",""),
    JSON_advanced_rival_remove_lines_actions_sublines_1("Json.advanced.rival_remove.lines.actions.sublines.1",""),
    JSON_advanced_rival_remove_lines_actions_sublines_1_raw_text("Json.advanced.rival_remove.lines.actions.sublines.1.raw_text","&a&l[ACCEPT]"),
    JSON_advanced_rival_remove_lines_actions_sublines_1_hover_text("Json.advanced.rival_remove.lines.actions.sublines.1.hover_text","&aClick to accept, or use &b/clan rival accept %clan_tag_nocolor%"),
    JSON_advanced_rival_remove_lines_actions_sublines_1_click_type("Json.advanced.rival_remove.lines.actions.sublines.1.click_type","RUN_COMMAND"),
    /**
     * Accepting runs "/clan rival accept" with the uncoloured tag, and subline 2 runs "/clan rival
     * deny" the same way.
     */
    JSON_advanced_rival_remove_lines_actions_sublines_1_click_action("Json.advanced.rival_remove.lines.actions.sublines.1.click_action","/clan rival accept %clan_tag_nocolor%"),
    JSON_advanced_rival_remove_lines_actions_sublines_1_raw_base_color("Json.advanced.rival_remove.lines.actions.sublines.1.raw_base_color",""),

    JSON_advanced_rival_remove_lines_actions_sublines_2("Json.advanced.rival_remove.lines.actions.sublines.2",""),
    JSON_advanced_rival_remove_lines_actions_sublines_2_raw_text("Json.advanced.rival_remove.lines.actions.sublines.2.raw_text","      &c&l[DENY]"),
    JSON_advanced_rival_remove_lines_actions_sublines_2_hover_text("Json.advanced.rival_remove.lines.actions.sublines.2.hover_text","&aClick to deny the request, or use &b/clan rival deny %clan_tag_nocolor%"),
    JSON_advanced_rival_remove_lines_actions_sublines_2_click_type("Json.advanced.rival_remove.lines.actions.sublines.2.click_type","RUN_COMMAND"),
    JSON_advanced_rival_remove_lines_actions_sublines_2_click_action("Json.advanced.rival_remove.lines.actions.sublines.2.click_action","/clan rival deny %clan_tag_nocolor%"),
    JSON_advanced_rival_remove_lines_actions_sublines_2_raw_base_color("Json.advanced.rival_remove.lines.actions.sublines.2.raw_base_color",""),


    JSON_advanced_rival_remove_lines_end("Json.advanced.rival_remove.lines.end",""),
    JSON_advanced_rival_remove_lines_end_center("Json.advanced.rival_remove.lines.end.center",true),
    JSON_advanced_rival_remove_lines_end_raw_text("Json.advanced.rival_remove.lines.end.raw_text","&c&m-&7&m---------------------------------------------&c&m-"),

    JSON_advanced_rival_remove_lines_spaceX("Json.advanced.rival_remove.lines.spaceX",""),
    JSON_advanced_rival_remove_lines_spaceX_raw_text("Json.advanced.rival_remove.lines.spaceX.raw_text"," "),


    ///////// ACTION CREATE


    JSON_advanced_action_create("Json.advanced.action_create",""),
    /**
     * Prompt shown while waiting for the player to type a new clan name in chat. Each action_*
     * prompt from here through action_invite has the lines space1, start, name, end and spaceX,
     * with no expires or actions lines and center defaulting to false.
     */
    JSON_advanced_action_create_lines("Json.advanced.action_create.lines",""),


    JSON_advanced_action_create_lines_space1("Json.advanced.action_create.lines.space1",""),
    JSON_advanced_action_create_lines_space1_raw_text("Json.advanced.action_create.lines.space1.raw_text"," "),

    JSON_advanced_action_create_lines_start("Json.advanced.action_create.lines.start",""),
    JSON_advanced_action_create_lines_start_center("Json.advanced.action_create.lines.start.center",false),
    JSON_advanced_action_create_lines_start_raw_text("Json.advanced.action_create.lines.start.raw_text","&c&m-&7&m---------------------------------------------&c&m-"),

    JSON_advanced_action_create_lines_name("Json.advanced.action_create.lines.name",""),
    JSON_advanced_action_create_lines_name_center("Json.advanced.action_create.lines.name.center",false),
    /**
     * The name line carries the whole prompt, including a "[CLICK HERE]" label. The line as a
     * whole runs "/clan cancel" when clicked, so the cancel action does not depend on the label's
     * position in the text.
     */
    JSON_advanced_action_create_lines_name_raw_text("Json.advanced.action_create.lines.name.raw_text", "%tag% &7Type in the chat the name of the new clan you want to create or &c&l[CLICK &c&lHERE] &r&7to cancel!"),
    JSON_advanced_action_create_lines_name_hover_text("Json.advanced.action_create.lines.name.hover_text","&eClick to cancel action"),
    JSON_advanced_action_create_lines_name_click_type("Json.advanced.action_create.lines.name.click_type","RUN_COMMAND"),
    JSON_advanced_action_create_lines_name_click_action("Json.advanced.action_create.lines.name.click_action","/clan cancel"),
    /**
     * Base colour "SILVER" is set only on the name line. The border and spacer lines have no
     * raw_base_color key.
     */
    JSON_advanced_action_create_lines_name_raw_base_color("Json.advanced.action_create.lines.name.raw_base_color","SILVER"),


    JSON_advanced_action_create_lines_end("Json.advanced.action_create.lines.end",""),
    JSON_advanced_action_create_lines_end_center("Json.advanced.action_create.lines.end.center",false),
    JSON_advanced_action_create_lines_end_raw_text("Json.advanced.action_create.lines.end.raw_text","&c&m-&7&m---------------------------------------------&c&m-"),

    JSON_advanced_action_create_lines_spaceX("Json.advanced.action_create.lines.spaceX",""),
    JSON_advanced_action_create_lines_spaceX_raw_text("Json.advanced.action_create.lines.spaceX.raw_text"," "),

    ///////// ACTION DISBAND


    JSON_advanced_action_disband("Json.advanced.action_disband",""),
    /**
     * Disband confirmation prompt, with the same layout as action_create. Instead of free input,
     * the text asks the player to type the word supplied through %confirm_action%.
     */
    JSON_advanced_action_disband_lines("Json.advanced.action_disband.lines",""),


    JSON_advanced_action_disband_lines_space1("Json.advanced.action_disband.lines.space1",""),
    JSON_advanced_action_disband_lines_space1_raw_text("Json.advanced.action_disband.lines.space1.raw_text"," "),

    JSON_advanced_action_disband_lines_start("Json.advanced.action_disband.lines.start",""),
    JSON_advanced_action_disband_lines_start_center("Json.advanced.action_disband.lines.start.center",false),
    JSON_advanced_action_disband_lines_start_raw_text("Json.advanced.action_disband.lines.start.raw_text","&c&m-&7&m---------------------------------------------&c&m-"),

    JSON_advanced_action_disband_lines_name("Json.advanced.action_disband.lines.name",""),
    JSON_advanced_action_disband_lines_name_center("Json.advanced.action_disband.lines.name.center",false),
    /**
     * %confirm_action% is the only token besides %tag%, so the confirmation word is not part of
     * this default and must be provided when the message is built.
     */
    JSON_advanced_action_disband_lines_name_raw_text("Json.advanced.action_disband.lines.name.raw_text", "%tag% &7Type &b&l%confirm_action% &r&7in the chat to confirm or &c&l[CLICK &c&lHERE] &r&7to cancel!"),
    JSON_advanced_action_disband_lines_name_hover_text("Json.advanced.action_disband.lines.name.hover_text","&eClick to cancel action"),
    JSON_advanced_action_disband_lines_name_click_type("Json.advanced.action_disband.lines.name.click_type","RUN_COMMAND"),
    JSON_advanced_action_disband_lines_name_click_action("Json.advanced.action_disband.lines.name.click_action","/clan cancel"),
    JSON_advanced_action_disband_lines_name_raw_base_color("Json.advanced.action_disband.lines.name.raw_base_color","SILVER"),


    JSON_advanced_action_disband_lines_end("Json.advanced.action_disband.lines.end",""),
    JSON_advanced_action_disband_lines_end_center("Json.advanced.action_disband.lines.end.center",false),
    JSON_advanced_action_disband_lines_end_raw_text("Json.advanced.action_disband.lines.end.raw_text","&c&m-&7&m---------------------------------------------&c&m-"),

    JSON_advanced_action_disband_lines_spaceX("Json.advanced.action_disband.lines.spaceX",""),
    JSON_advanced_action_disband_lines_spaceX_raw_text("Json.advanced.action_disband.lines.spaceX.raw_text"," "),


    ///////// ACTION CHANGELEADER

    JSON_advanced_action_changeleader("Json.advanced.action_changeleader",""),
    /**
     * Leader-change confirmation, identical in layout and default text to action_disband. It is
     * read from its own path, so the two prompts can be worded differently in a config.
     */
    JSON_advanced_action_changeleader_lines("Json.advanced.action_changeleader.lines",""),


    JSON_advanced_action_changeleader_lines_space1("Json.advanced.action_changeleader.lines.space1",""),
    JSON_advanced_action_changeleader_lines_space1_raw_text("Json.advanced.action_changeleader.lines.space1.raw_text"," "),

    JSON_advanced_action_changeleader_lines_start("Json.advanced.action_changeleader.lines.start",""),
    JSON_advanced_action_changeleader_lines_start_center("Json.advanced.action_changeleader.lines.start.center",false),
    JSON_advanced_action_changeleader_lines_start_raw_text("Json.advanced.action_changeleader.lines.start.raw_text","&c&m-&7&m---------------------------------------------&c&m-"),

    JSON_advanced_action_changeleader_lines_name("Json.advanced.action_changeleader.lines.name",""),
    JSON_advanced_action_changeleader_lines_name_center("Json.advanced.action_changeleader.lines.name.center",false),
    JSON_advanced_action_changeleader_lines_name_raw_text("Json.advanced.action_changeleader.lines.name.raw_text", "%tag% &7Type &b&l%confirm_action% &r&7in the chat to confirm or &c&l[CLICK &c&lHERE] &r&7to cancel!"),
    JSON_advanced_action_changeleader_lines_name_hover_text("Json.advanced.action_changeleader.lines.name.hover_text","&eClick to cancel action"),
    JSON_advanced_action_changeleader_lines_name_click_type("Json.advanced.action_changeleader.lines.name.click_type","RUN_COMMAND"),
    JSON_advanced_action_changeleader_lines_name_click_action("Json.advanced.action_changeleader.lines.name.click_action","/clan cancel"),
    JSON_advanced_action_changeleader_lines_name_raw_base_color("Json.advanced.action_changeleader.lines.name.raw_base_color","SILVER"),


    JSON_advanced_action_changeleader_lines_end("Json.advanced.action_changeleader.lines.end",""),
    JSON_advanced_action_changeleader_lines_end_center("Json.advanced.action_changeleader.lines.end.center",false),
    JSON_advanced_action_changeleader_lines_end_raw_text("Json.advanced.action_changeleader.lines.end.raw_text","&c&m-&7&m---------------------------------------------&c&m-"),

    JSON_advanced_action_changeleader_lines_spaceX("Json.advanced.action_changeleader.lines.spaceX",""),
    JSON_advanced_action_changeleader_lines_spaceX_raw_text("Json.advanced.action_changeleader.lines.spaceX.raw_text"," "),

    ////// MODTAG

    JSON_advanced_action_modtag("Json.advanced.action_modtag",""),
    /**
     * Prompt asking the player to type a new clan tag in chat. Its cancel click runs "/clan
     * cancel", the same target used by every action_* prompt in this enum.
     */
    JSON_advanced_action_modtag_lines("Json.advanced.action_modtag.lines",""),


    JSON_advanced_action_modtag_lines_space1("Json.advanced.action_modtag.lines.space1",""),
    JSON_advanced_action_modtag_lines_space1_raw_text("Json.advanced.action_modtag.lines.space1.raw_text"," "),

    JSON_advanced_action_modtag_lines_start("Json.advanced.action_modtag.lines.start",""),
    JSON_advanced_action_modtag_lines_start_center("Json.advanced.action_modtag.lines.start.center",false),
    JSON_advanced_action_modtag_lines_start_raw_text("Json.advanced.action_modtag.lines.start.raw_text","&c&m-&7&m---------------------------------------------&c&m-"),

    JSON_advanced_action_modtag_lines_name("Json.advanced.action_modtag.lines.name",""),
    JSON_advanced_action_modtag_lines_name_center("Json.advanced.action_modtag.lines.name.center",false),
    JSON_advanced_action_modtag_lines_name_raw_text("Json.advanced.action_modtag.lines.name.raw_text", "%tag% &7Type in the chat the new TAG of the clan or &c&l[CLICK &c&lHERE] &r&7to cancel!"),
    JSON_advanced_action_modtag_lines_name_hover_text("Json.advanced.action_modtag.lines.name.hover_text","&eClick to cancel action"),
    JSON_advanced_action_modtag_lines_name_click_type("Json.advanced.action_modtag.lines.name.click_type","RUN_COMMAND"),
    JSON_advanced_action_modtag_lines_name_click_action("Json.advanced.action_modtag.lines.name.click_action","/clan cancel"),
    JSON_advanced_action_modtag_lines_name_raw_base_color("Json.advanced.action_modtag.lines.name.raw_base_color","SILVER"),


    JSON_advanced_action_modtag_lines_end("Json.advanced.action_modtag.lines.end",""),
    JSON_advanced_action_modtag_lines_end_center("Json.advanced.action_modtag.lines.end.center",false),
    JSON_advanced_action_modtag_lines_end_raw_text("Json.advanced.action_modtag.lines.end.raw_text","&c&m-&7&m---------------------------------------------&c&m-"),

    JSON_advanced_action_modtag_lines_spaceX("Json.advanced.action_modtag.lines.spaceX",""),
    JSON_advanced_action_modtag_lines_spaceX_raw_text("Json.advanced.action_modtag.lines.spaceX.raw_text"," "),

    ////// desc

    JSON_advanced_action_desc("Json.advanced.action_desc",""),
    /**
     * Prompt for a new clan description, built the same way as the other action_* prompts.
     */
    JSON_advanced_action_desc_lines("Json.advanced.action_desc.lines",""),


    JSON_advanced_action_desc_lines_space1("Json.advanced.action_desc.lines.space1",""),
    JSON_advanced_action_desc_lines_space1_raw_text("Json.advanced.action_desc.lines.space1.raw_text"," "),

    JSON_advanced_action_desc_lines_start("Json.advanced.action_desc.lines.start",""),
    JSON_advanced_action_desc_lines_start_center("Json.advanced.action_desc.lines.start.center",false),
    JSON_advanced_action_desc_lines_start_raw_text("Json.advanced.action_desc.lines.start.raw_text","&c&m-&7&m---------------------------------------------&c&m-"),

    JSON_advanced_action_desc_lines_name("Json.advanced.action_desc.lines.name",""),
    JSON_advanced_action_desc_lines_name_center("Json.advanced.action_desc.lines.name.center",false),
    JSON_advanced_action_desc_lines_name_raw_text("Json.advanced.action_desc.lines.name.raw_text", "%tag% &7Type in the chat the new clan description or &c&l[CLICK &c&lHERE] &r&7to cancel!"),
    JSON_advanced_action_desc_lines_name_hover_text("Json.advanced.action_desc.lines.name.hover_text","&eClick to cancel action"),
    JSON_advanced_action_desc_lines_name_click_type("Json.advanced.action_desc.lines.name.click_type","RUN_COMMAND"),
    JSON_advanced_action_desc_lines_name_click_action("Json.advanced.action_desc.lines.name.click_action","/clan cancel"),
    JSON_advanced_action_desc_lines_name_raw_base_color("Json.advanced.action_desc.lines.name.raw_base_color","SILVER"),


    JSON_advanced_action_desc_lines_end("Json.advanced.action_desc.lines.end",""),
    JSON_advanced_action_desc_lines_end_center("Json.advanced.action_desc.lines.end.center",false),
    JSON_advanced_action_desc_lines_end_raw_text("Json.advanced.action_desc.lines.end.raw_text","&c&m-&7&m---------------------------------------------&c&m-"),

    JSON_advanced_action_desc_lines_spaceX("Json.advanced.action_desc.lines.spaceX",""),
    JSON_advanced_action_desc_lines_spaceX_raw_text("Json.advanced.action_desc.lines.spaceX.raw_text"," "),

    /////////////// NAME

    JSON_advanced_action_name("Json.advanced.action_name",""),
    /**
     * Prompt for a new clan name. Its path segment is action_name, so its name line sits at
     * Json.advanced.action_name.lines.name.
     */
    JSON_advanced_action_name_lines("Json.advanced.action_name.lines",""),


    JSON_advanced_action_name_lines_space1("Json.advanced.action_name.lines.space1",""),
    JSON_advanced_action_name_lines_space1_raw_text("Json.advanced.action_name.lines.space1.raw_text"," "),

    JSON_advanced_action_name_lines_start("Json.advanced.action_name.lines.start",""),
    JSON_advanced_action_name_lines_start_center("Json.advanced.action_name.lines.start.center",false),
    JSON_advanced_action_name_lines_start_raw_text("Json.advanced.action_name.lines.start.raw_text","&c&m-&7&m---------------------------------------------&c&m-"),

    JSON_advanced_action_name_lines_name("Json.advanced.action_name.lines.name",""),
    JSON_advanced_action_name_lines_name_center("Json.advanced.action_name.lines.name.center",false),
    JSON_advanced_action_name_lines_name_raw_text("Json.advanced.action_name.lines.name.raw_text", "%tag% &7Type in the chat the new clan name or &c&l[CLICK &c&lHERE] &r&7to cancel!"),
    JSON_advanced_action_name_lines_name_hover_text("Json.advanced.action_name.lines.name.hover_text","&eClick to cancel action"),
    JSON_advanced_action_name_lines_name_click_type("Json.advanced.action_name.lines.name.click_type","RUN_COMMAND"),
    JSON_advanced_action_name_lines_name_click_action("Json.advanced.action_name.lines.name.click_action","/clan cancel"),
    JSON_advanced_action_name_lines_name_raw_base_color("Json.advanced.action_name.lines.name.raw_base_color","SILVER"),


    JSON_advanced_action_name_lines_end("Json.advanced.action_name.lines.end",""),
    JSON_advanced_action_name_lines_end_center("Json.advanced.action_name.lines.end.center",false),
    JSON_advanced_action_name_lines_end_raw_text("Json.advanced.action_name.lines.end.raw_text","&c&m-&7&m---------------------------------------------&c&m-"),

    JSON_advanced_action_name_lines_spaceX("Json.advanced.action_name.lines.spaceX",""),
    JSON_advanced_action_name_lines_spaceX_raw_text("Json.advanced.action_name.lines.spaceX.raw_text"," "),

    /////// HOME CREATE

    JSON_advanced_action_homecreate("Json.advanced.action_homecreate",""),
    /**
     * Prompt for the name of a new clan home. The bold highlight in its raw text covers only "name
     * of new home".
     */
    JSON_advanced_action_homecreate_lines("Json.advanced.action_homecreate.lines",""),


    JSON_advanced_action_homecreate_lines_space1("Json.advanced.action_homecreate.lines.space1",""),
    JSON_advanced_action_homecreate_lines_space1_raw_text("Json.advanced.action_homecreate.lines.space1.raw_text"," "),

    JSON_advanced_action_homecreate_lines_start("Json.advanced.action_homecreate.lines.start",""),
    JSON_advanced_action_homecreate_lines_start_center("Json.advanced.action_homecreate.lines.start.center",false),
    JSON_advanced_action_homecreate_lines_start_raw_text("Json.advanced.action_homecreate.lines.start.raw_text","&c&m-&7&m---------------------------------------------&c&m-"),

    JSON_advanced_action_homecreate_lines_name("Json.advanced.action_homecreate.lines.name",""),
    JSON_advanced_action_homecreate_lines_name_center("Json.advanced.action_homecreate.lines.name.center",false),
    JSON_advanced_action_homecreate_lines_name_raw_text("Json.advanced.action_homecreate.lines.name.raw_text", "%tag% &7Type in the chat the &b&lname of new home &7or &c&l[CLICK &c&lHERE] &r&7to cancel!"),
    JSON_advanced_action_homecreate_lines_name_hover_text("Json.advanced.action_homecreate.lines.name.hover_text","&eClick to cancel action"),
    JSON_advanced_action_homecreate_lines_name_click_type("Json.advanced.action_homecreate.lines.name.click_type","RUN_COMMAND"),
    JSON_advanced_action_homecreate_lines_name_click_action("Json.advanced.action_homecreate.lines.name.click_action","/clan cancel"),
    JSON_advanced_action_homecreate_lines_name_raw_base_color("Json.advanced.action_homecreate.lines.name.raw_base_color","SILVER"),


    JSON_advanced_action_homecreate_lines_end("Json.advanced.action_homecreate.lines.end",""),
    JSON_advanced_action_homecreate_lines_end_center("Json.advanced.action_homecreate.lines.end.center",false),
    JSON_advanced_action_homecreate_lines_end_raw_text("Json.advanced.action_homecreate.lines.end.raw_text","&c&m-&7&m---------------------------------------------&c&m-"),

    JSON_advanced_action_homecreate_lines_spaceX("Json.advanced.action_homecreate.lines.spaceX",""),
    JSON_advanced_action_homecreate_lines_spaceX_raw_text("Json.advanced.action_homecreate.lines.spaceX.raw_text"," "),

    /////// HOME DELETE

    JSON_advanced_action_homedelete("Json.advanced.action_homedelete",""),
    /**
     * Prompt for the name of a home to delete, laid out like homecreate.
     */
    JSON_advanced_action_homedelete_lines("Json.advanced.action_homedelete.lines",""),


    JSON_advanced_action_homedelete_lines_space1("Json.advanced.action_homedelete.lines.space1",""),
    JSON_advanced_action_homedelete_lines_space1_raw_text("Json.advanced.action_homedelete.lines.space1.raw_text"," "),

    JSON_advanced_action_homedelete_lines_start("Json.advanced.action_homedelete.lines.start",""),
    JSON_advanced_action_homedelete_lines_start_center("Json.advanced.action_homedelete.lines.start.center",false),
    JSON_advanced_action_homedelete_lines_start_raw_text("Json.advanced.action_homedelete.lines.start.raw_text","&c&m-&7&m---------------------------------------------&c&m-"),

    JSON_advanced_action_homedelete_lines_name("Json.advanced.action_homedelete.lines.name",""),
    JSON_advanced_action_homedelete_lines_name_center("Json.advanced.action_homedelete.lines.name.center",false),
    JSON_advanced_action_homedelete_lines_name_raw_text("Json.advanced.action_homedelete.lines.name.raw_text", "%tag% &7Type in the chat the &b&lname of the home&7 to delete or &c&l[CLICK &c&lHERE] &r&7to cancel!"),
    JSON_advanced_action_homedelete_lines_name_hover_text("Json.advanced.action_homedelete.lines.name.hover_text","&eClick to cancel action"),
    JSON_advanced_action_homedelete_lines_name_click_type("Json.advanced.action_homedelete.lines.name.click_type","RUN_COMMAND"),
    JSON_advanced_action_homedelete_lines_name_click_action("Json.advanced.action_homedelete.lines.name.click_action","/clan cancel"),
    JSON_advanced_action_homedelete_lines_name_raw_base_color("Json.advanced.action_homedelete.lines.name.raw_base_color","SILVER"),


    JSON_advanced_action_homedelete_lines_end("Json.advanced.action_homedelete.lines.end",""),
    JSON_advanced_action_homedelete_lines_end_center("Json.advanced.action_homedelete.lines.end.center",false),
    JSON_advanced_action_homedelete_lines_end_raw_text("Json.advanced.action_homedelete.lines.end.raw_text","&c&m-&7&m---------------------------------------------&c&m-"),

    JSON_advanced_action_homedelete_lines_spaceX("Json.advanced.action_homedelete.lines.spaceX",""),
    JSON_advanced_action_homedelete_lines_spaceX_raw_text("Json.advanced.action_homedelete.lines.spaceX.raw_text"," "),

    ////////// INVITE
    JSON_advanced_action_invite("Json.advanced.action_invite",""),
    /**
     * Prompt asking who to invite. It is the last action_* prompt and, like the others, cancels
     * through "/clan cancel".
     */
    JSON_advanced_action_invite_lines("Json.advanced.action_invite.lines",""),


    JSON_advanced_action_invite_lines_space1("Json.advanced.action_invite.lines.space1",""),
    JSON_advanced_action_invite_lines_space1_raw_text("Json.advanced.action_invite.lines.space1.raw_text"," "),

    JSON_advanced_action_invite_lines_start("Json.advanced.action_invite.lines.start",""),
    JSON_advanced_action_invite_lines_start_center("Json.advanced.action_invite.lines.start.center",false),
    JSON_advanced_action_invite_lines_start_raw_text("Json.advanced.action_invite.lines.start.raw_text","&c&m-&7&m---------------------------------------------&c&m-"),

    JSON_advanced_action_invite_lines_name("Json.advanced.action_invite.lines.name",""),
    JSON_advanced_action_invite_lines_name_center("Json.advanced.action_invite.lines.name.center",false),
    JSON_advanced_action_invite_lines_name_raw_text("Json.advanced.action_invite.lines.name.raw_text", "%tag% &7Write in the chat who you want to invite to &7the clan &7 or &c&l[CLICK &c&lHERE] &r&7to cancel!"),
    JSON_advanced_action_invite_lines_name_hover_text("Json.advanced.action_invite.lines.name.hover_text","&eClick to cancel action"),
    JSON_advanced_action_invite_lines_name_click_type("Json.advanced.action_invite.lines.name.click_type","RUN_COMMAND"),
    JSON_advanced_action_invite_lines_name_click_action("Json.advanced.action_invite.lines.name.click_action","/clan cancel"),
    JSON_advanced_action_invite_lines_name_raw_base_color("Json.advanced.action_invite.lines.name.raw_base_color","SILVER"),


    JSON_advanced_action_invite_lines_end("Json.advanced.action_invite.lines.end",""),
    JSON_advanced_action_invite_lines_end_center("Json.advanced.action_invite.lines.end.center",false),
    JSON_advanced_action_invite_lines_end_raw_text("Json.advanced.action_invite.lines.end.raw_text","&c&m-&7&m---------------------------------------------&c&m-"),

    JSON_advanced_action_invite_lines_spaceX("Json.advanced.action_invite.lines.spaceX",""),
    JSON_advanced_action_invite_lines_spaceX_raw_text("Json.advanced.action_invite.lines.spaceX.raw_text"," "),


    //:::: REGROUP

    JSON_advanced_regroup_receive("Json.advanced.regroup_receive",""),
    /**
     * Regroup request message, using %clan_sender% rather than %clan_tag%. Its commands carry no
     * clan argument, only "/clan regroup" followed by accept or deny.
     */
    JSON_advanced_regroup_receive_lines("Json.advanced.regroup_receive.lines",""),

    JSON_advanced_regroup_receive_lines_space1("Json.advanced.regroup_receive.lines.space1",""),
    JSON_advanced_regroup_receive_lines_space1_raw_text("Json.advanced.regroup_receive.lines.space1.raw_text"," "),

    JSON_advanced_regroup_receive_lines_start("Json.advanced.regroup_receive.lines.start",""),
    JSON_advanced_regroup_receive_lines_start_center("Json.advanced.regroup_receive.lines.start.center",true),
    JSON_advanced_regroup_receive_lines_start_raw_text("Json.advanced.regroup_receive.lines.start.raw_text","&c&m-&7&m---------------------------------------------&c&m-"),

    JSON_advanced_regroup_receive_lines_name("Json.advanced.regroup_receive.lines.name",""),
    JSON_advanced_regroup_receive_lines_name_center("Json.advanced.regroup_receive.lines.name.center",true),
    JSON_advanced_regroup_receive_lines_name_raw_text("Json.advanced.regroup_receive.lines.name.raw_text","&c&l! &eRegroup request received! &f%clan_sender%"),
    JSON_advanced_regroup_receive_lines_name_hover_text("Json.advanced.regroup_receive.lines.name.hover_text","&aClick to ACCEPT"),
    JSON_advanced_regroup_receive_lines_name_click_type("Json.advanced.regroup_receive.lines.name.click_type","SUGGEST_COMMAND"),
    /**
     * The suggested command has no token to substitute, so this default works without any
     * placeholder data except %clan_sender% in the text.
     */
    JSON_advanced_regroup_receive_lines_name_click_action("Json.advanced.regroup_receive.lines.name.click_action","/clan regroup <accept/deny>"),
    JSON_advanced_regroup_receive_lines_name_raw_base_color("Json.advanced.regroup_receive.lines.name.raw_base_color","SILVER"),

    JSON_advanced_regroup_receive_lines_expires("Json.advanced.regroup_receive.lines.expires",""),
    JSON_advanced_regroup_receive_lines_expires_center("Json.advanced.regroup_receive.lines.expires.center",true),
    JSON_advanced_regroup_receive_lines_expires_raw_text("Json.advanced.regroup_receive.lines.expires.raw_text","&7Expires in &b%sec_expires% sec&7."),
    JSON_advanced_regroup_receive_lines_expires_hover_text("Json.advanced.regroup_receive.lines.expires.hover_text","&aClick to ACCEPT or DENY."),
    JSON_advanced_regroup_receive_lines_expires_click_type("Json.advanced.regroup_receive.lines.expires.click_type","SUGGEST_COMMAND"),
    JSON_advanced_regroup_receive_lines_expires_click_action("Json.advanced.regroup_receive.lines.expires.click_action","/clan regroup <accept/deny>"),
    JSON_advanced_regroup_receive_lines_expires_raw_base_color("Json.advanced.regroup_receive.lines.expires.raw_base_color","SILVER"),

    JSON_advanced_regroup_receive_lines_space2("Json.advanced.regroup_receive.lines.space2",""),
    JSON_advanced_regroup_receive_lines_space2_raw_text("Json.advanced.regroup_receive.lines.space2.raw_text"," "),

    JSON_advanced_regroup_receive_lines_actions("Json.advanced.regroup_receive.lines.actions",""),
    JSON_advanced_regroup_receive_lines_actions_center("Json.advanced.regroup_receive.lines.actions.center",true),
    JSON_advanced_regroup_receive_lines_actions_raw_text("Json.advanced.regroup_receive.lines.actions.raw_text",""),

    JSON_advanced_regroup_receive_lines_actions_sublines("Json.advanced.regroup_receive.lines.actions.sublines",""),
    /**
     * Only subline "1", the accept button, exists in this group. There is no deny subline 2 here,
     * unlike the other request messages, although the expires line's hover still mentions DENY.
     */
    JSON_advanced_regroup_receive_lines_actions_sublines_1("Json.advanced.regroup_receive.lines.actions.sublines.1",""),
    JSON_advanced_regroup_receive_lines_actions_sublines_1_raw_text("Json.advanced.regroup_receive.lines.actions.sublines.1.raw_text","&a&l[ACCEPT]"),
    JSON_advanced_regroup_receive_lines_actions_sublines_1_hover_text("Json.advanced.regroup_receive.lines.actions.sublines.1.hover_text","&aClick to accept, or use &b/clan regroup accept"),
    JSON_advanced_regroup_receive_lines_actions_sublines_1_click_type("Json.advanced.regroup_receive.lines.actions.sublines.1.click_type","RUN_COMMAND"),
    JSON_advanced_regroup_receive_lines_actions_sublines_1_click_action("Json.advanced.regroup_receive.lines.actions.sublines.1.click_action","/clan regroup accept"),
    JSON_advanced_regroup_receive_lines_actions_sublines_1_raw_base_color("Json.advanced.regroup_receive.lines.actions.sublines.1.raw_base_color",""),


    JSON_advanced_regroup_receive_lines_end("Json.advanced.regroup_receive.lines.end",""),
    JSON_advanced_regroup_receive_lines_end_center("Json.advanced.regroup_receive.lines.end.center",true),
    JSON_advanced_regroup_receive_lines_end_raw_text("Json.advanced.regroup_receive.lines.end.raw_text","&c&m-&7&m---------------------------------------------&c&m-"),

    JSON_advanced_regroup_receive_lines_spaceX("Json.advanced.regroup_receive.lines.spaceX",""),
    JSON_advanced_regroup_receive_lines_spaceX_raw_text("Json.advanced.regroup_receive.lines.spaceX.raw_text"," "),



    /**
     * The semicolon ends the constant list. Java requires it before any field, constructor or
     * method in an enum body, even after a trailing comma.
     */
    ;









    /**
     * Dotted key for this constant, set once in the constructor. Nothing in this enum reassigns
     * it, although the field is not declared final.
     */
    private String path;
    /**
     * Typed as Object because the defaults mix String and Boolean values. Callers decide the type
     * from the key, for example Boolean for center keys.
     */
    private Object defaultValue;
    /**
     * Holds the varargs array. When a constant passes no comment strings, Java supplies a
     * zero-length array, so this field is empty rather than null for those constants.
     */
    private String[] comments;

    /**
     * Enum constructors are implicitly private and run once per constant during class
     * initialization. The comments array is stored by reference, not copied, so the same array
     * object is shared with every later getComments caller.
     */
    Json(String path, Object defaultValue, String... comments) {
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
        return comments;
    }
}
