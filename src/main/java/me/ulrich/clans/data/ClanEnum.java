package me.ulrich.clans.data;

/**
 * The fixed choices the managers, menus, placeholders and economy pass around.
 */
public class ClanEnum {

    /**
     * The economy backend chosen by Config.money.type; DISABLED until one is hooked.
     */
    public enum MoneyType {
        DISABLED, VAULT, PLAYERPOINTS, CLANSOULS
    }

    /**
     * The rankings of ClanManager.getTop and the %uclans_top:TYPE:n% keys; ALL is the order of
     * creation.
     */
    public enum PlaceholderTop {
        ALL, KDR, KILL, DEATH, MEMBER, LEVEL, BANK, WAR
    }

    public enum RivalAllyCount {
        ALLY, RIVAL
    }

    /**
     * The clan settings the settings menu toggles; CLANFF is ClanData's ff.
     */
    public enum SettingsType {
        WARINVITE, ALLYSHAREDCHAT, ALLYSHAREDHOME, JOINLEAVE, CLANFF, MEMBERMANAGERHOMES, MEMBERMANAGERWARS
    }

    /**
     * Which of a command's texts is sent: on_error or on_success.
     */
    public enum MsgUsage {
        error, success
    }

    /**
     * The Clan.command_actions.*_clan_commands lists.
     */
    public enum ClanCommandActions {
        CREATE, DELETE, JOIN, LEAVE, MODTAG
    }

    /**
     * The bars BossBarAPI.startBossBar shows.
     */
    public enum BarActions {
    }
}
