/*
 * Refuses a pending clan invitation. The invitation that the sender's arguments point to is looked
 * up and removed from the invite map under the sender's UUID. The sender then gets the success
 * message, and the inviter is told who declined.
 */
package me.ulrich.clans.commands;

import java.util.EnumMap;

import me.ulrich.clans.Clans;
import me.ulrich.clans.data.ClanEnum.MsgUsage;
import me.ulrich.clans.data.CommandData;
import me.ulrich.clans.data.Flag;
import me.ulrich.clans.data.InviteData;
import me.ulrich.clans.manager.EnumFiles.en_us.Lang;
import me.ulrich.clans.packets.interfaces.ClansCommand;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * /clan deny &lt;tag&gt;: turns down the invitation of the clan with that tag; the inviter is told.
 */
public class ClanDenyCommand implements ClansCommand {

    @Override
    public boolean execute(Clans plugin, CommandSender sender, Command command, String label, String[] args, EnumMap<Flag, String> flags) {
        Player player = (Player) sender;
        CommandData data = plugin.getCommandManager().getClan_commands().get(flags.get(Flag.COMMAND));
        InviteData invite = ClanChecks.invitation(plugin, player, data, args);
        if (invite == null) {
            return false;
        }
        // Invitations are keyed by the invited player's UUID, so this clears the single invitation
        // the sender holds and lets any clan invite them again.
        plugin.getClanManager().getInvites().remove(player.getUniqueId());
        plugin.getMessenger().sendCommandMessage(player, data, MsgUsage.success, null);
        plugin.getMessenger().sendLang(Bukkit.getPlayer(invite.getInviter()), Lang.PLAYER_INVITATION_DANIED, "%player%;" + player.getName());
        return true;
    }
}
