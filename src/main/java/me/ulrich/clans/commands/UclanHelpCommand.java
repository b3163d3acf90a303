package me.ulrich.clans.commands;

/**
 * /uclan help [page]: the admin subcommands, paged with Json.advanced.help_pagination_admin.
 */
public class UclanHelpCommand extends ClanHelpCommand {

    @Override
    protected String base() {
        return "uclan";
    }
}
