/*
 * Manages the clan's banner for its leader and moderators, checked inline as in
 * ClanChecks.staffClan. execute accepts exactly one argument naming open, send or delete, and any
 * other input gets the usage. send converts the main-hand item to a string through BannerFactory
 * and stores it on the clan. delete clears that string. After both, ClanManager.updateClan is
 * called with the changed clan.
 */
package me.ulrich.clans.commands;

import java.util.EnumMap;

import me.ulrich.clans.Clans;
import me.ulrich.clans.data.ClanData;
import me.ulrich.clans.data.ClanEnum.MsgUsage;
import me.ulrich.clans.data.CommandData;
import me.ulrich.clans.data.Flag;
import me.ulrich.clans.manager.EnumFiles.en_us.Lang;
import me.ulrich.clans.packets.interfaces.ClansCommand;
import me.ulrich.clans.utils.BannerFactory;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * /clan banner &lt;open|send|delete&gt;, for the leader and moderators: send stores the banner held in
 * the main hand as the clan banner (BannerFactory), delete removes it, open opens the banner editor menu.
 */
public class ClanBannerCommand implements ClansCommand {

    @Override
    public boolean execute(Clans plugin, CommandSender sender, Command command, String label, String[] args, EnumMap<Flag, String> flags) {
        Player player = (Player) sender;
        CommandData data = plugin.getCommandManager().getClan_commands().get(flags.get(Flag.COMMAND));
        ClanData clan = plugin.getPlayerManager().getClan(player.getUniqueId());
        if (clan == null) {
            plugin.getMessenger().sendLang(player, Lang.YOU_DONT_HAVE_CLAN);
            return false;
        }
        if (!clan.getLeader().equals(player.getUniqueId()) && !clan.getMods().contains(player.getUniqueId())) {
            plugin.getMessenger().sendLang(player, Lang.PLAYER_DONT_MOD_AND_LEADER);
            return false;
        }
        // Every subcommand requires exactly one argument, so a trailing extra word leads to the
        // usage.
        if (args.length == 1 && args[0].equalsIgnoreCase("open")) {
            plugin.getGuiManager().getBannerGuis().openBannerEditor(player, null);
            return true;
        }
        if (args.length == 1 && args[0].equalsIgnoreCase("send")) {
            ItemStack item = player.getInventory().getItemInMainHand();
            // A null item or one of type AIR counts as an empty hand.
            if (item == null || item.getType() == Material.AIR) {
                plugin.getMessenger().sendLang(player, Lang.BANNER_HAND_EMPTY);
                return false;
            }
            // BannerFactory.toString returns null here for an item it cannot turn into a banner
            // string, which is reported as "not a banner".
            String banner = new BannerFactory(plugin).toString(item);
            if (banner == null) {
                plugin.getMessenger().sendLang(player, Lang.BANNER_NOT_BANNER);
                return false;
            }
            clan.setBanner(banner);
            plugin.getClanManager().updateClan(clan);
            plugin.getMessenger().sendCommandMessage(player, data, MsgUsage.success, null);
            return true;
        }
        if (args.length == 1 && args[0].equalsIgnoreCase("delete")) {
            // The empty string marks "no banner", and delete writes "" rather than null. The check
            // covers both, so deleting twice is refused the second time.
            if (clan.getBanner() == null || clan.getBanner().isEmpty()) {
                plugin.getMessenger().sendLang(player, Lang.BANNER_EMPTY);
                return false;
            }
            clan.setBanner("");
            plugin.getClanManager().updateClan(clan);
            plugin.getMessenger().sendLang(player, Lang.BANNER_DELETE_SUCCESS);
            return true;
        }
        plugin.getMessenger().sendUsage(player, data);
        return false;
    }
}
