package me.ulrich.clans.data;

import lombok.Getter;

import me.ulrich.clans.packets.interfaces.ClansCommand;

/**
 * One subcommand of /clan or /uclan as commands.yml and the language file configure it: base is
 * "clan" or "uclan"; title and actionbar hold on_help, on_success and on_error texts ("" when not
 * configured); the texts (onHelp ... onUsage) come from the language file's
 * "COMMANDS.&lt;base&gt; &lt;name&gt; show ..." keys.
 */
@Getter
public class CommandData {

    private String base;
    private String name;
    private String permission;
    private String alias;
    private int cooldown;
    private String clickType;
    private String clickAction;
    private String titleOnHelp;
    private String titleOnSuccess;
    private String titleOnError;
    private String actionbarOnHelp;
    private String actionbarOnSuccess;
    private String actionbarOnError;
    private String onHelp;
    private String hoverText;
    private String onSuccess;
    private String onError;
    private String onUsage;
    private ClansCommand command;

    public CommandData(String base, String name, String permission, String alias, int cooldown, String clickType, String clickAction,
            String[] title, String[] actionbar, String[] texts, ClansCommand command) {
        this.base = base;
        this.name = name;
        this.permission = permission;
        this.alias = alias;
        this.cooldown = cooldown;
        this.clickType = clickType;
        this.clickAction = clickAction;
        this.titleOnHelp = title[0];
        this.titleOnSuccess = title[1];
        this.titleOnError = title[2];
        this.actionbarOnHelp = actionbar[0];
        this.actionbarOnSuccess = actionbar[1];
        this.actionbarOnError = actionbar[2];
        this.onHelp = texts[0];
        this.hoverText = texts[1];
        this.onSuccess = texts[2];
        this.onError = texts[3];
        this.onUsage = texts[4];
        this.command = command;
    }

    /** Whether a typed subcommand is this one, by name or alias, in any case. */
    public boolean matches(String typed) {
        return name.equalsIgnoreCase(typed) || (alias != null && !alias.isEmpty() && alias.equalsIgnoreCase(typed));
    }
}
