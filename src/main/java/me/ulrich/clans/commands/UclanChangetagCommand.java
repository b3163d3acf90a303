/*
 * Renames a clan found by its current tag; the new tag must differ and pass
 * ClanCreateCommand.checkTag, which returns the tag to store or null to stop. The clan's
 * tag-change count rises by one and the clan is saved. The modtag command actions then run with
 * the old tag, the new tag and the leader's name.
 */
package me.ulrich.clans.commands;

import java.util.Arrays;
import java.util.EnumMap;

import me.ulrich.clans.Clans;
import me.ulrich.clans.data.ClanData;
import me.ulrich.clans.data.ClanEnum.ClanCommandActions;
import me.ulrich.clans.data.ClanEnum.MsgUsage;
import me.ulrich.clans.data.CommandData;
import me.ulrich.clans.data.Flag;
import me.ulrich.clans.data.PlayerData;
import me.ulrich.clans.manager.ClanFormatter;
import me.ulrich.clans.manager.EnumFiles.en_us.Lang;
import me.ulrich.clans.packets.interfaces.ClansCommand;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

/**
 * /uclan changetag &lt;tag&gt; &lt;newtag&gt;: gives a clan another tag under the rules of /clan create
 * (ClanCreateCommand.checkTag, the sender's permissions counting for the colours) and runs the modtag
 * command actions (%player% the clan's leader).
 */
public class UclanChangetagCommand implements ClansCommand {

    @Override
    public boolean execute(Clans plugin, CommandSender sender, Command command, String label, String[] args, EnumMap<Flag, String> flags) {
        CommandData data = plugin.getCommandManager().getUclan_commands().get(flags.get(Flag.COMMAND));
        ClanData clan = ClanChecks.taggedClan(plugin, sender, data, args, 2);
        if (clan == null) {
            return false;
        }
        // The comparison is exact and case-sensitive, so a new tag that differs only in case goes
        // on to checkTag.
        if (args[1].equals(clan.getTag())) {
            plugin.getMessenger().sendLang(sender, Lang.CLAN_TAG_EQUALS);
            return false;
        }
        String tag = ClanCreateCommand.checkTag(plugin, sender, args[1], clan);
        if (tag == null) {
            return false;
        }
        // The old tag is kept before setTag because both the message and the actions need it.
        String oldTag = clan.getTag();
        clan.setTag(tag);
        clan.getStats().setTagChanged(clan.getStats().getTagChanged() + 1);
        plugin.getClanManager().updateClan(clan);
        plugin.getMessenger().sendCommandMessage(sender, data, MsgUsage.success, Arrays.asList("%clan%;" + oldTag, "%newtag%;" + tag));
        // A leader with no player data gives an empty %player% rather than stopping the rename,
        // which is already saved.
        PlayerData leader = plugin.getPlayerManager().getPlayerData(clan.getLeader());
        new ClanFormatter(plugin).runCommandActions(ClanCommandActions.MODTAG, Arrays.asList("%player%;" + (leader == null ? "" : leader.getName()),
                "%oldtag%;" + oldTag, "%newtag%;" + tag));
        return true;
    }
}
