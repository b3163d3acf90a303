/*
 * Dispatches the clan home subcommand by comparing its first word with the configured create,
 * delete, list and teleport words, after checking that homes are enabled and the sender has a
 * clan. list opens the home menu at once. create and delete check who may manage homes and prompt
 * for a name when none is given; teleport needs a name. Deletion runs before the world and region
 * checks, so a home can be removed from anywhere, while create and teleport are refused in
 * disabled worlds and regions. The HomeModule does the lookups, limits, storing and teleporting.
 */
package me.ulrich.clans.commands;

import java.util.Arrays;
import java.util.EnumMap;

import me.ulrich.clans.Clans;
import me.ulrich.clans.data.ClanData;
import me.ulrich.clans.data.ClanEnum.MsgUsage;
import me.ulrich.clans.data.CommandData;
import me.ulrich.clans.data.Flag;
import me.ulrich.clans.data.HomesData;
import me.ulrich.clans.manager.EnumFiles.Config;
import me.ulrich.clans.manager.EnumFiles.en_us.Lang;
import me.ulrich.clans.manager.HomeModule;
import me.ulrich.clans.packets.interfaces.ClansCommand;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

/**
 * /clan home &lt;create|delete|list|teleport&gt; &lt;name&gt; (the words of Clan.match.home.*), while
 * Home.enabled. create and delete are for the leader and moderators, and for every member when the
 * clan's MemberManagerHomes setting is on; create keeps to HomeModule.getHomeLimit; typed without a
 * name they ask for it in chat. list opens the home menu (HomeGuis).
 * teleport takes a member to a home of the clan or, when not found there, to a shared ally home
 * of that name, after Config.teleport_delay. No home is made or used in Clan.disabled_home_worlds, nor
 * in Clan.disabled_home_regions.
 */
public class ClanHomeCommand implements ClansCommand {

    @Override
    public boolean execute(Clans plugin, CommandSender sender, Command command, String label, String[] args, EnumMap<Flag, String> flags) {
        Player player = (Player) sender;
        CommandData data = plugin.getCommandManager().getClan_commands().get(flags.get(Flag.COMMAND));
        FileConfiguration config = plugin.getFileManager().getConfig();
        HomeModule homes = plugin.getModuleManager().getHomeModule();
        if (!config.getBoolean(Config.HOME_enabled.getPath())) {
            plugin.getMessenger().sendLang(player, Lang.DISABLED_FUNCTION);
            return false;
        }
        ClanData clan = plugin.getPlayerManager().getClan(player.getUniqueId());
        if (clan == null) {
            plugin.getMessenger().sendLang(player, Lang.YOU_DONT_HAVE_CLAN);
            return false;
        }
        if (args.length == 0) {
            plugin.getMessenger().sendUsage(player, data);
            return false;
        }
        String action = args[0];
        // Both flags are worked out before branching because later steps reuse them. An action
        // that matches neither these nor list must be the teleport word.
        boolean create = action.equalsIgnoreCase(config.getString(Config.CLAN_match_home_create.getPath()));
        boolean delete = action.equalsIgnoreCase(config.getString(Config.CLAN_match_home_delete.getPath()));
        if (action.equalsIgnoreCase(config.getString(Config.CLAN_match_home_list.getPath()))) {
            plugin.getGuiManager().getHomeGuis().openHomeList(player, 1, null);
            return true;
        }
        if (create || delete) {
            // The leader and moderators may always manage homes; ordinary members may do so only
            // when the clan's MemberManagerHomes setting is on.
            if (!clan.getLeader().equals(player.getUniqueId()) && !clan.getMods().contains(player.getUniqueId())
                    && !clan.getSettings().isMemberManagerHomes()) {
                plugin.getMessenger().sendLang(player, Lang.PLAYER_DONT_MOD_AND_LEADER);
                return false;
            }
            if (args.length < 2) {
                // The chat prompt rebuilds the command with the action exactly as typed, so the
                // configured word keeps whatever case the player used.
                plugin.getCommandManager().startAction(player, data, create ? "homecreate" : "homedelete",
                        "clan home " + action + " %act%", null);
                return false;
            }
        } else if (!action.equalsIgnoreCase(config.getString(Config.CLAN_match_home_teleport.getPath())) || args.length < 2) {
            plugin.getMessenger().sendUsage(player, data);
            return false;
        }
        String name = args[1];
        if (delete) {
            // The home is fetched before deletion so its name and server are still at hand for the
            // clan notice.
            HomesData home = homes.getHome(clan, name);
            if (!homes.deleteHome(clan, name)) {
                plugin.getMessenger().sendLang(player, Lang.HOME_NOT_EXISTS);
                return false;
            }
            plugin.getMessenger().sendLang(player, Lang.HOME_DELETE_SUCCESS);
            plugin.getMessenger().sendToClan(clan, plugin.getFileManager().getLang().getString(Lang.HOME_REMOVED,
                    Arrays.asList("%name%;" + home.getName(), "%server%;" + home.getServer())));
            return true;
        }
        if (homes.isDisabledWorld(player.getWorld())) {
            plugin.getMessenger().sendLang(player, Lang.DISABLED_WORLD_HOME);
            return false;
        }
        if (plugin.getCommandManager().isInDisabledRegion(player, Config.CLAN_disabled_home_regions)) {
            plugin.getMessenger().sendLang(player, Lang.DISABLED_REGION_HOME);
            return false;
        }
        if (create) {
            if (homes.getHome(clan, name) != null) {
                plugin.getMessenger().sendLang(player, Lang.HOME_ALREADY_EXISTS);
                return false;
            }
            int limit = homes.getHomeLimit(clan, player);
            // The limit counts all homes of the clan, not the player's own. With a limit of 3 and
            // 3 homes, a fourth is refused.
            if (clan.getHome().size() >= limit) {
                plugin.getMessenger().sendLang(player, Lang.HOME_LIMIT_REACHED, "%homes%;" + limit);
                return false;
            }
            if (!homes.createHome(clan, name, player.getLocation())) {
                plugin.getMessenger().sendLang(player, Lang.HOME_CREATE_ERROR);
                return false;
            }
            plugin.getMessenger().sendLang(player, Lang.HOME_CREATE_SUCCESS);
            plugin.getMessenger().sendToClan(clan, plugin.getFileManager().getLang().getString(Lang.HOME_NEW_CREATE,
                    Arrays.asList("%name%;" + name, "%server%;" + homes.getServerName())));
            return true;
        }
        HomesData home = homes.getHome(clan, name);
        // A home of the clan itself wins. Otherwise the first sharing ally, in the order
        // getSharingAllies returns, that has a home of this name is used, and later matches are
        // ignored.
        for (ClanData ally : homes.getSharingAllies(clan)) {
            home = home == null ? homes.getHome(ally, name) : home;
        }
        if (home == null) {
            plugin.getMessenger().sendLang(player, Lang.HOME_NOT_EXISTS);
            return false;
        }
        // Copied into a variable the lambdas below can capture, since home is reassigned in the
        // loop above.
        HomesData target = home;
        // The destination is checked too: a home whose location cannot be resolved, or that lies
        // in a disabled world, gives the error message instead of a teleport.
        if (homes.getLocation(target) == null || homes.isDisabledWorld(homes.getLocation(target).getWorld())) {
            plugin.getMessenger().sendCommandMessage(player, data, MsgUsage.error, null);
            return false;
        }
        // The location and success message are passed as suppliers, so they are read and sent when
        // the module calls them rather than now.
        plugin.getModuleManager().teleport(player, () -> homes.getLocation(target),
                () -> plugin.getMessenger().sendCommandMessage(player, data, MsgUsage.success, null));
        return true;
    }
}
