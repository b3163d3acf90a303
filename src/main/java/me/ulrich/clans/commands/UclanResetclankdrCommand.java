package me.ulrich.clans.commands;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;

import me.ulrich.clans.Clans;
import me.ulrich.clans.data.ClanData;
import me.ulrich.clans.data.ClanEnum.MsgUsage;
import me.ulrich.clans.data.CommandData;
import me.ulrich.clans.data.Flag;
import me.ulrich.clans.manager.EnumFiles.en_us.Lang;
import me.ulrich.clans.packets.interfaces.ClansCommand;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

/**
 * /uclan resetclankdr &lt;tag&gt;: the clan's kills and deaths start again from 0; its members are told.
 */
public class UclanResetclankdrCommand implements ClansCommand {

    @Override
    public boolean execute(Clans plugin, CommandSender sender, Command command, String label, String[] args, EnumMap<Flag, String> flags) {
        CommandData data = plugin.getCommandManager().getUclan_commands().get(flags.get(Flag.COMMAND));
        ClanData clan = ClanChecks.taggedClan(plugin, sender, data, args, 1);
        if (clan == null) {
            return false;
        }
        clan.getStats().setKills(0);
        clan.getStats().setDeaths(0);
        plugin.getClanManager().updateClan(clan);
        // the texts name the clan by %uclans_tag_color%, which would otherwise be the sender's own clan
        List<String> replacements = Arrays.asList("%uclans_tag_color%;" + clan.getTag());
        plugin.getMessenger().sendCommandMessage(sender, data, MsgUsage.success, replacements);
        plugin.getMessenger().sendToClan(clan, plugin.getFileManager().getLang().getString(Lang.CLAN_RESETED_KDR, replacements));
        return true;
    }
}
