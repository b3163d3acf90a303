/*
 * Lists each setting of the clan level section as an enum constant that pairs a dotted
 * configuration path with a default value and optional comment lines, all three read through
 * Lombok-generated getters. Parent entries such as LEVEL, LEVEL_actions and LEVEL_unlocker carry
 * only placeholder defaults plus the header comments, while the child entries below them hold the
 * actual values. The default's Java type follows the literal: 40 becomes an Integer, 2.5 a Double
 * and the rewards entry a List of strings.
 */
package me.ulrich.clans.manager.EnumFiles;

import java.util.Arrays;

import lombok.Getter;
import me.ulrich.clans.packets.methods.enums.interfaces.ConfigurationEnum;

@Getter
public enum Level implements ConfigurationEnum {

    LEVEL("Level", " ", "# Level configurations",
            "# Configure the amount of points required according to the points set in the created quests, create a balance according to your server"),
    /**
     * Paired with LEVEL_multiplier_by_level, but the two defaults have different boxed types,
     * Integer 40 and Double 2.5, so a reader of these values must not assume one number type for
     * both.
     */
    LEVEL_required_points("Level.required_points", 40, "#Required points are the basis for scoring points for levels."),
    LEVEL_multiplier_by_level("Level.multiplier_by_level", 2.5),
    LEVEL_max_clan_level("Level.max_clan_level", 10, "# This is the maximum limit the clan can reach"),
    LEVEL_actions("Level.actions", "", " ", "#The actions give points to the clan according to the development",
            "#The actions are under development.", "#If you dont want to use this use values 0 \"zero\""),
    /**
     * Action scores are signed, and each loss is the negative of its matching gain, for example
     * WARWIN 150 against WARLOSE -150 and PROMOTEMEMBER 30 against DEMOTEMEMBER -30.
     */
    LEVEL_actions_CREATE("Level.actions.CREATE", 100),
    LEVEL_actions_NEWMEMBER("Level.actions.NEWMEMBER", 20),
    LEVEL_actions_REMOVEMEMBER("Level.actions.REMOVEMEMBER", -20),
    LEVEL_actions_WARWIN("Level.actions.WARWIN", 150),
    LEVEL_actions_WARLOSE("Level.actions.WARLOSE", -150),
    /**
     * The configuration key comes from the path string, spelled NEWALLIANCE, not from the constant
     * name, so code refers to the constant while the file uses the path.
     */
    LEVEL_actions_NEWALLINCE("Level.actions.NEWALLIANCE", 10),
    LEVEL_actions_REMOVEALLINCE("Level.actions.REMOVEALLIANCE", -10),
    LEVEL_actions_NEWRIVAL("Level.actions.NEWRIVAL", 10),
    LEVEL_actions_REMOVERIVAL("Level.actions.REMOVERIVAL", -10),
    LEVEL_actions_PROMOTEMEMBER("Level.actions.PROMOTEMEMBER", 30),
    LEVEL_actions_DEMOTEMEMBER("Level.actions.DEMOTEMEMBER", -30),
    LEVEL_unlocker("Level.unlocker", "", " ",
            "#Unlocking allows clans to use resources only if the clan is at a specific level",
            "#The unlock are under development.", "#If you dont want to use this use values 0 \"zero\""),
    LEVEL_unlocker_home("Level.unlocker.home", " ", " ", "# format: CLAN_HOMES/REQUIRED_LEVEL",
            "#You can add multiple homes for various clan levels.", "#example:", "#    home:",
            "#      '1': 1 #The clan can have 1 home if it is level 1",
            "#      '5': 10 #The clan can have 5 home if it is level 10",
            "#      '10': 30 #The clan can have 10 home if it is level 30", "#",
            "#Use '1': 0 to not need levels for 1 home"),
    /**
     * In the home map each child key is a count and its value the required level, so this default
     * grants one home at level 1; the ally and rival entries below use the same shape with level
     * 3.
     */
    LEVEL_unlocker_home_one("Level.unlocker.home.1", 1),
    LEVEL_unlocker_ally("Level.unlocker.ally", " ", " ", "# format: CLAN_ALLIED/REQUIRED_LEVEL",
            "#You can add multiple allys for various clan levels.", "#example:", "#    ally:",
            "#      '1': 1 #The clan can have 1 ally if it is level 1",
            "#      '5': 10 #The clan can have 5 ally if it is level 10",
            "#      '10': 30 #The clan can have 10 ally if it is level 30", "#",
            "#Use '1': 0 to not need levels for 1 ally"),
    LEVEL_unlocker_ally_one("Level.unlocker.ally.1", 3),
    LEVEL_unlocker_rival("Level.unlocker.rival", " ", " ", "# format: CLAN_RIVALRIES/REQUIRED_LEVEL",
            "#You can add multiple rivals for various clan levels.", "#example:", "#    rival:",
            "#      '1': 1 #The clan can have 1 rival if it is level 1",
            "#      '5': 10 #The clan can have 5 rival if it is level 10",
            "#      '10': 30 #The clan can have 10 rival if it is level 30", "#",
            "#Use '1': 0 to not need levels for 1 rival"),
    LEVEL_unlocker_rival_one("Level.unlocker.rival.1", 3),
    LEVEL_unlocker_slots("Level.unlocker.slots", " ", " ", "# format: CLAN_SLOTS/REQUIRED_LEVEL",
            "#You can add multiple slots for various clan levels.", "#example:", "#    slots:",
            "#      '10': 0 #The clan can have 10 slots if it is level 0",
            "#      '15': 10 #The clan can have 15 slots if it is level 10",
            "#      '20': 30 #The clan can have 20 slots if it is level 30", "#",
            "#Use '1': 0 to not need levels for 1 slots"),
    LEVEL_unlocker_slots_one("Level.unlocker.slots.0", 0),
    /**
     * From here on, each unlocker gate is a single Integer minimum level, default 1, rather than a
     * count-to-level map.
     */
    LEVEL_unlocker_name("Level.unlocker.name", 1, " ",
            "# Minimum amount of level to change name, Use 0 \"zero\" to not need levels."),
    LEVEL_unlocker_desc("Level.unlocker.desc", 1,
            "# Minimum amount of level to change desc, Use 0 \"zero\" to not need levels."),
    LEVEL_unlocker_modtag("Level.unlocker.modtag", 1,
            "# Minimum amount of level to tag, Use 0 \"zero\" to not need levels."),
    LEVEL_unlocker_invite_members("Level.unlocker.invite_members", 1,
            "# Minimum amount of level to invite members, Use 0 \"zero\" to not need levels."),
    LEVEL_unlocker_remove_members("Level.unlocker.remove_members", 1,
            "# Minimum amount of level to remove members, Use 0 \"zero\" to not need levels."),
    LEVEL_unlocker_invite_war("Level.unlocker.invite_war", 1,
            "# Minimum amount of level to send war challenges, Use 0 \"zero\" to not need levels."),
    LEVEL_unlocker_accept_war("Level.unlocker.accept_war", 1,
            "# Minimum amount of level to accept war challenges, Use 0 \"zero\" to not need levels."),
    LEVEL_unlocker_regroup("Level.unlocker.regroup", 1,
            "# Minimum amount of level to send regroup, Use 0 \"zero\" to not need levels."),
    LEVEL_unlocker_promote("Level.unlocker.promote", 1,
            "# Minimum amount of level to promote members, Use 0 \"zero\" to not need levels."),
    LEVEL_unlocker_demote("Level.unlocker.demote", 1,
            "# Minimum amount of level to demote members, Use 0 \"zero\" to not need levels."),
    LEVEL_rewards("Level.rewards", "", " ", "# Level rewards are added to all clan players.",
            "# To add or edit use the format level_<NUMBER>:", "# The variable for players nickname is %player%"),
    /**
     * Arrays.asList gives a fixed-size list, and this one instance is the default for every
     * caller, so commands cannot be added or removed on it, and any element change would be seen
     * by every later reader.
     */
    LEVEL_rewards_level_5("Level.rewards.level_5", Arrays.asList("eco give %player% 1000000"));

    /**
     * Set once in the constructor and never reassigned here; comments is the varargs array itself,
     * which is empty when a constant passes no comment lines.
     */
    private String path;
    private Object defaultValue;
    private String[] comments;

    Level(String path, Object defaultValue, String... comments) {
        this.path = path;
        this.defaultValue = defaultValue;
        this.comments = comments;
    }
}
