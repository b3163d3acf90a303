/*
 * Copies all clans and players of the running storage into another storage. The command checks the
 * target name, refuses the storage already in use, and saves every clan and player so the load
 * that follows sees them. It then opens the target and hands the loaded lists to Export. Export
 * runs once right away and then every 20 ticks, writing up to a configured number of records per
 * run, clans before players, and sends progress after each run; it closes the target and cancels
 * itself when done or on a failure.
 */
package me.ulrich.clans.commands;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;

import me.ulrich.clans.Clans;
import me.ulrich.clans.data.ClanData;
import me.ulrich.clans.data.ClanEnum.MsgUsage;
import me.ulrich.clans.data.CommandData;
import me.ulrich.clans.data.Flag;
import me.ulrich.clans.data.PlayerData;
import me.ulrich.clans.manager.EnumFiles.Config;
import me.ulrich.clans.manager.EnumFiles.Storage;
import me.ulrich.clans.manager.EnumFiles.en_us.Lang;
import me.ulrich.clans.manager.storage.DataStorage;
import me.ulrich.clans.manager.storage.MySqlStorage;
import me.ulrich.clans.manager.storage.SqliteStorage;
import me.ulrich.clans.manager.storage.YamlStorage;
import me.ulrich.clans.packets.interfaces.ClansCommand;
import me.ulrich.clans.packets.methods.enums.EnumConfiguration;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * /uclan exportdata &lt;MYSQL|SQLITE|YAML&gt; (YML as the help line spells it): copies every clan and
 * player of the current storage (Storage.type) into another one: the Storage.mysql database, the
 * SQLite file clans.db or the YAML files of the data folder, each in the Storage.databases tables.
 * Config.export_consumer_by_second of them are written a second, on the server's scheduler, and the
 * sender is told how far it got after each second.
 */
public class UclanExportdataCommand implements ClansCommand {

    /**
     * Name of the SQLite file, resolved inside the plugin's data folder.
     */
    public static final String SQLITE_FILE = "clans.db";
    private static final List<String> TYPES = Arrays.asList("MYSQL", "SQLITE", "YAML");
    // the language file has no texts for the progress and the end of an export
    private static final String PROGRESS = "%tag% &7Export to &b%type%&7: &b%done%&7/&b%total%";
    private static final String FINISHED = "%tag% &aExport to &b%type% &afinished: &b%clans% &aclans and &b%players% &aplayers.";

    @Override
    public boolean execute(Clans plugin, CommandSender sender, Command command, String label, String[] args, EnumMap<Flag, String> flags) {
        CommandData data = plugin.getCommandManager().getUclan_commands().get(flags.get(Flag.COMMAND));
        if (args.length == 0) {
            plugin.getMessenger().sendUsage(sender, data);
            return false;
        }
        // YML is taken as YAML and other names are upper-cased, so sqlite and SQLite both match.
        String type = args[0].equalsIgnoreCase("YML") ? "YAML" : args[0].toUpperCase();
        if (!TYPES.contains(type)) {
            plugin.getMessenger().sendLang(sender, Lang.ACCEPTED_VALUES, "%types%;" + String.join(", ", TYPES));
            return false;
        }
        EnumConfiguration storage = plugin.getFileManager().getConfigurations().get("storage");
        // Only a mysql Storage.type is told apart; any other setting counts as YAML for the
        // same-storage check.
        String current = "mysql".equalsIgnoreCase(storage.getString(Storage.STORAGE_type)) ? "MYSQL" : "YAML";
        if (type.equals(current)) {
            plugin.getMessenger().sendLang(sender, Lang.EXPORT_SAME_STORAGE);
            return false;
        }
        // Saving first makes the storage hold what is in memory, since the lists below are read
        // back from it.
        plugin.getClanManager().saveAll();
        plugin.getPlayerManager().saveAll();
        List<ClanData> clans = new ArrayList<>(plugin.getStorage().loadClans().values());
        List<PlayerData> players = new ArrayList<>(plugin.getStorage().loadPlayers().values());
        // There is nothing to copy when both lists are empty; one empty list alone still exports.
        if (clans.isEmpty() && players.isEmpty()) {
            plugin.getMessenger().sendLang(sender, Lang.EXPORT_NO_DATA);
            return false;
        }
        DataStorage target = open(plugin, sender, type, storage);
        if (target == null) {
            return false;
        }
        plugin.getMessenger().sendCommandMessage(sender, data, MsgUsage.success, null);
        // A delay of 0 runs the first batch at once; a period of 20 ticks is one second at the
        // normal tick rate.
        new Export(plugin, sender, type, target, clans, players).runTaskTimer(plugin, 0, 20);
        return true;
    }

    /** The storage to export into, or null once the sender is told it is not configured or cannot be opened. */
    private DataStorage open(Clans plugin, CommandSender sender, String type, EnumConfiguration storage) {
        // Both table names come from storage.yml and are used for MySQL and SQLite; the YAML
        // target takes only the data folder.
        String clanTable = storage.getString(Storage.STORAGE_databases_clan_table);
        String playerTable = storage.getString(Storage.STORAGE_databases_player_table);
        try {
            if (type.equals("MYSQL")) {
                if (!configured(storage)) {
                    plugin.getMessenger().sendLang(sender, Lang.EXPORT_MYSQL_DECONFIGURED);
                    return null;
                }
                return new MySqlStorage(storage.getString(Storage.STORAGE_mysql_host), storage.getInt(Storage.STORAGE_mysql_port),
                        storage.getString(Storage.STORAGE_mysql_base), storage.getString(Storage.STORAGE_mysql_user),
                        storage.getString(Storage.STORAGE_mysql_pass), storage.getBoolean(Storage.STORAGE_mysql_ssl),
                        storage.getString(Storage.STORAGE_mysql_charset), clanTable, playerTable);
            }
            if (type.equals("SQLITE")) {
                return new SqliteStorage(new File(plugin.getDataFolder(), SQLITE_FILE), clanTable, playerTable);
            }
            return new YamlStorage(plugin.getDataFolder());
        } catch (RuntimeException ex) {
            plugin.getLogger().warning("Export to " + type + ": " + ex.getMessage());
            plugin.getMessenger().sendLang(sender, Lang.valueOf("EXPORT_" + type + "_CONNECTION_ERROR"));
            return null;
        }
    }

    /** Host, base and user are set, and base, user and pass are not the placeholders storage.yml starts with. */
    private boolean configured(EnumConfiguration storage) {
        // A null, blank or whitespace-only host, base or user counts as not configured.
        for (Storage key : new Storage[] {Storage.STORAGE_mysql_host, Storage.STORAGE_mysql_base, Storage.STORAGE_mysql_user}) {
            if (storage.getString(key) == null || storage.getString(key).trim().isEmpty()) {
                return false;
            }
        }
        for (Storage key : new Storage[] {Storage.STORAGE_mysql_base, Storage.STORAGE_mysql_user, Storage.STORAGE_mysql_pass}) {
            // Comparing with the key's default value catches a storage.yml still holding its
            // starting placeholders.
            if (key.getDefaultValue().equals(storage.getString(key))) {
                return false;
            }
        }
        return true;
    }

    /** Each second writes the next Config.export_consumer_by_second clans, then players, and tells the sender. */
    private static class Export extends BukkitRunnable {

        private final Clans plugin;
        private final CommandSender sender;
        private final String type;
        private final DataStorage target;
        /**
         * Iterators keep their position between runs, so each second resumes where the last one
         * stopped.
         */
        private final Iterator<ClanData> clans;
        private final Iterator<PlayerData> players;
        /**
         * Totals are fixed at the start for the progress and finish messages.
         */
        private final int clanCount;
        private final int playerCount;
        private final int perSecond;
        /**
         * Records written so far, clans and players together.
         */
        private int done;

        Export(Clans plugin, CommandSender sender, String type, DataStorage target, List<ClanData> clans, List<PlayerData> players) {
            this.plugin = plugin;
            this.sender = sender;
            this.type = type;
            this.target = target;
            this.clans = clans.iterator();
            this.players = players.iterator();
            this.clanCount = clans.size();
            this.playerCount = players.size();
            // At least 1 record is written per run, so a zero or negative setting still makes
            // progress.
            this.perSecond = Math.max(1, plugin.getFileManager().getConfig().getInt(Config.CONFIG_export_consumer_by_second.getPath()));
        }

        @Override
        public void run() {
            try {
                // Clans are drained before players. With 50 per run, 120 clans and 30 players, the
                // first run writes 50 and the second reaches 100; the third writes the last 20
                // clans and all 30 players, reaching 150 and finishing.
                for (int i = 0; i < perSecond && (clans.hasNext() || players.hasNext()); i++) {
                    if (clans.hasNext()) {
                        target.saveClan(clans.next());
                    } else {
                        target.savePlayer(players.next());
                    }
                    done++;
                }
            } catch (RuntimeException ex) {
                plugin.getLogger().warning("Export to " + type + ": " + ex.getMessage());
                plugin.getMessenger().sendLang(sender, Lang.valueOf("EXPORT_" + type + "_CONNECTION_ERROR"));
                target.close();
                cancel();
                return;
            }
            // Progress goes out after every successful run, including the last, before the finish
            // message.
            plugin.getMessenger().sendMessage(sender, plugin.getMessenger().replace(PROGRESS,
                    Arrays.asList("%type%;" + type, "%done%;" + done, "%total%;" + (clanCount + playerCount))));
            // The task ends only when both iterators are empty, and the target is closed before
            // the finish message.
            if (!clans.hasNext() && !players.hasNext()) {
                target.close();
                cancel();
                plugin.getMessenger().sendMessage(sender, plugin.getMessenger().replace(FINISHED,
                        Arrays.asList("%type%;" + type, "%clans%;" + clanCount, "%players%;" + playerCount)));
            }
        }
    }
}
