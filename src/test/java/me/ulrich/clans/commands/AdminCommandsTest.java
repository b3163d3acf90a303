/*
 * Checks each /uclan admin subcommand on a fresh ServerHarness per test. start() writes
 * config.yml, creates the clan and adds its second member through ClanManager rather than through
 * commands. It then empties every player's and the console's output, so each test reads only what
 * its own commands caused. Outcomes are read three ways: text a player received through said(),
 * console text through printed(), and placeholder values through papi(). stop() checks the field
 * for null because exportdata stops its own harnesses and sets the field to null.
 */
package me.ulrich.clans.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.stream.Collectors;

import me.ulrich.clans.ServerHarness;
import me.ulrich.clans.data.ClanData;
import me.ulrich.clans.manager.storage.SqliteStorage;

import org.bukkit.ChatColor;
import org.bukkit.craftbukkit.StandInServer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The /uclan admin subcommands typed by the console and by an operator (Carol): Alice leads Wolf,
 * Bob is its member and sees the effect, Dave has no clan and no permission. A clan takes 2 members
 * before its extra slots here.
 */
class AdminCommandsTest {

    private ServerHarness server;
    private File dir;
    private File data;
    /**
     * The clan made in start(), read directly by tests that compare points before and after a
     * command.
     */
    private ClanData wolf;

    @BeforeEach
    void start() throws Exception {
        dir = Files.createTempDirectory("clans").toFile();
        data = new File(dir, "plugins/Clans");
        data.mkdirs();
        // limits.default of 2 is what fills the clan with its two members; delete_clan_commands
        // makes a clan deletion run resetplayerkdr for %player%, which the delete test checks.
        Files.write(new File(data, "config.yml").toPath(), ("Clan:\n  limits:\n    default: 2\n  command_actions:\n"
                + "    delete_clan_commands:\n    - /uclan resetplayerkdr %player%\n").getBytes(StandardCharsets.UTF_8));
        server = new ServerHarness("1.16.5", dir);
        // Only the operator gets permission; the player without a clan also lacks permission,
        // which the permission-denied checks rely on.
        server.run("join Alice", "join Bob", "join Carol", "join Dave", "op Carol");
        // Uses offlineId to get each player's UUID from the name, the same way the tests later
        // resolve players.
        wolf = server.plugin().getClanManager().createClan(StandInServer.offlineId("Alice"), "Wolf");
        server.plugin().getClanManager().joinClan(wolf.getId(), StandInServer.offlineId("Bob"));
        // Every buffer is drained here, so no test sees join, op or clan-creation messages.
        for (String name : new String[] {"Alice", "Bob", "Carol", "Dave"}) {
            said(name);
        }
        printed();
    }

    @AfterEach
    void stop() throws Exception {
        if (server != null) {
            server.stop();
        }
    }

    /** What the player received since the last call, without colours. */
    private String said(String name) {
        return server.said(name);
    }

    /** What the server printed (the console's messages among it) since the last call, without colours. */
    private String printed() {
        // Joins the console lines into one string with colours stripped, then clears output so the
        // next call starts fresh.
        String text = server.output.stream().map(ChatColor::stripColor).collect(Collectors.joining("\n"));
        server.output.clear();
        return text;
    }

    /** A placeholder text as PlaceholderAPI fills it in for the player. */
    private String papi(String name, String text) throws Exception {
        // Output is cleared first, so the only printed line is the placeholder echo; the "papi
        // <name>: " prefix is then cut off, leaving just the filled-in text.
        server.output.clear();
        server.run("papi " + name + " " + text);
        return printed().replace("papi " + name + ": ", "");
    }

    @Test
    void addpoints() throws Exception {
        // The starting points are read rather than assumed, and the expected totals are computed
        // from them.
        int points = wolf.getQuest().getPoints();
        server.run("Dave: /uclan addpoints Wolf 5");
        assertTrue(said("Dave").contains("You do not have permission"));
        // The target is a player name, not a tag, and it resolves to that player's clan; the
        // QUEST_FINISHED reason is shown to members as "Finished quest 0".
        server.run("Carol: /uclan addpoints Alice 150 QUEST_FINISHED");
        assertTrue(said("Carol").contains("You have added 150 points to the Wolf clan"));
        String bob = said("Bob");
        assertTrue(bob.contains("Your clan received 150 points, and now has " + (points + 150) + " points (Finished quest 0)"));
        assertTrue(bob.contains("The Wolf clan is now at level 3"));
        assertEquals((points + 150) + " 3", papi("Bob", "%uclans_points% %uclans_level%"));
        // Five bad inputs: an unknown tag, a player with no clan, a non-number, a negative amount
        // and a missing amount.
        server.run("console: uclan addpoints Nope 5", "console: uclan addpoints Dave 5", "console: uclan addpoints Wolf many",
                "console: uclan addpoints Wolf -5", "console: uclan addpoints Wolf");
        String console = printed();
        assertTrue(console.contains("Clan with this TAG does not exist."));
        assertTrue(console.contains("This player does not have a clan."));
        assertTrue(console.contains("Value must be greater than zero"));
        // split with limit -1 keeps trailing empties, so pieces minus one counts the usage lines;
        // two of them fit the two inputs not covered by the other three messages, "many" and the
        // missing amount.
        assertEquals(2, console.split("Use /uclan addpoints <player\\|tag> <amount> \\[reason\\]", -1).length - 1);
        // None of the failed calls changed the points.
        assertEquals(points + 150, wolf.getQuest().getPoints());
    }

    @Test
    void removepoints() throws Exception {
        int points = wolf.getQuest().getPoints();
        // Removing one point more than the clan holds is refused; the player-name target and the
        // two-word reason "bad luck" are then accepted.
        server.run("console: uclan removepoints Wolf " + (points + 1), "console: uclan removepoints Bob 30 bad luck");
        String console = printed();
        assertTrue(console.contains("The clan has only " + points + " points"));
        assertTrue(console.contains("You have removed 30 points to the Wolf clan"));
        assertTrue(said("Bob").contains("Your clan lost 30 points, and now has " + (points - 30) + " points (bad luck)"));
        assertEquals((points - 30) + " 1", papi("Bob", "%uclans_points% %uclans_level%"));
        // Once the clan is set to zero points, any removal gets the "no points" message.
        server.run("console: uclan setpoints Wolf 0", "console: uclan removepoints Wolf 1");
        assertTrue(printed().contains("Clan does not have points to remove"));
    }

    @Test
    void setpoints() throws Exception {
        // 250 is accepted and gives level 3; -1 is refused with the same "greater than zero"
        // message that addpoints uses.
        server.run("Carol: /uclan setpoints Wolf 250", "Carol: /uclan setpoints Wolf -1");
        String carol = said("Carol");
        assertTrue(carol.contains("You have set 250 points to the Wolf clan"));
        assertTrue(carol.contains("Value must be greater than zero"));
        assertTrue(said("Bob").contains("Your clan points have been changed to 250 points (No reason)"));
        assertEquals("250 3", papi("Bob", "%uclans_points% %uclans_level%"));
    }

    @Test
    void addslot() throws Exception {
        // The first forcejoin fails because the two members already fill the default limit;
        // addslot 0 is refused, and adding 1 slot through a member's name makes room.
        server.run("console: uclan forcejoin Dave Wolf", "console: uclan addslot Wolf 0", "console: uclan addslot Bob 1");
        String console = printed();
        assertTrue(console.contains("This Clan already has the maximum number of players."));
        assertTrue(console.contains("Value must be greater than zero"));
        assertTrue(console.contains("You have added 1 slots to the Wolf clan"));
        assertEquals("1", papi("Bob", "%uclans_slots_extra%"));
        // With one extra slot the same forcejoin now succeeds, and the existing member is told.
        server.run("console: uclan forcejoin Dave Wolf");
        assertTrue(said("Bob").contains("The player Dave entered the Clan."));
    }

    @Test
    void removeslot() throws Exception {
        // Adding 3 and then removing 4 fails with the error line; removing 2 then leaves 3 - 2 = 1
        // extra slot.
        server.run("console: uclan addslot Wolf 3", "console: uclan removeslot Wolf 4", "Carol: /uclan removeslot Wolf 2");
        assertTrue(printed().contains("There was an error adding."));
        assertTrue(said("Carol").contains("You have removed 2 slots to the Wolf clan"));
        assertEquals("1", papi("Bob", "%uclans_slots_extra%"));
    }

    @Test
    void setslot() throws Exception {
        // Unlike addslot, setslot accepts 0, so the order 4, 0, -1 leaves 0 extra slots after the
        // refused -1.
        server.run("console: uclan setslot Wolf 4", "console: uclan setslot Wolf 0", "console: uclan setslot Wolf -1");
        String console = printed();
        assertTrue(console.contains("You have set 4 slots to the Wolf clan"));
        assertTrue(console.contains("You have set 0 slots to the Wolf clan"));
        assertTrue(console.contains("Value must be greater than zero"));
        assertEquals("0", papi("Bob", "%uclans_slots_extra%"));
    }

    @Test
    void changetag() throws Exception {
        // A second clan takes the tag Fox, so renaming to it is refused as in use.
        server.plugin().getClanManager().createClan(StandInServer.offlineId("Dave"), "Fox");
        server.run("console: uclan changetag Nope Bear", "console: uclan changetag Wolf Wolf", "console: uclan changetag Wolf Fox",
                "console: uclan changetag Wolf Bearish", "console: uclan changetag Wolf &bBear");
        String console = printed();
        assertTrue(console.contains("Clan with this TAG does not exist."));
        assertTrue(console.contains("Unchanged TAG, appears to be the same."));
        assertTrue(console.contains("This Tag is already in use."));
        assertTrue(console.contains("The value must have a size between 2 and 4"));
        assertTrue(console.contains("The clan tag Wolf has been changed to Bear"));
        assertEquals("Bear", papi("Bob", "%uclans_tag_nocolor%"));
        // The old tag no longer resolves once it is renamed.
        assertNull(server.plugin().getClanManager().getClanByTag("Wolf"));
    }

    @Test
    void chatspy() throws Exception {
        // The console is refused because chatspy needs a player; the operator then gets each clan
        // chat line mirrored with a [SPY] prefix, while a player outside the clan does not.
        server.run("console: uclan chatspy", "Carol: /uclan chatspy", "Alice: /clan chat hello");
        assertTrue(printed().contains("This command must be used by a player."));
        String carol = said("Carol");
        assertTrue(carol.contains("Chat Spy is now: ENABLED"));
        assertTrue(carol.contains("[SPY] Wolf > **Alice: hello"));
        assertFalse(said("Dave").contains("hello"));
        // The second toggle turns spying off, so the next chat line never reaches the operator.
        server.run("Carol: /uclan chatspy", "Alice: /clan chat again");
        carol = said("Carol");
        assertTrue(carol.contains("Chat Spy is now: DISABLED"));
        assertFalse(carol.contains("again"));
    }

    @Test
    void delete() throws Exception {
        // Kills are set before deleting, so the reset run by the delete command action has
        // something to clear.
        server.plugin().getPlayerManager().getPlayerData("Alice").setKills(4);
        server.run("console: uclan delete Nope", "Carol: /uclan delete Wolf");
        assertTrue(printed().contains("Clan with this TAG does not exist."));
        assertTrue(said("Carol").contains("You have deleted a clan!"));
        // The deletion is announced even to a player outside the clan.
        assertTrue(said("Dave").contains("The Clan Wolf was deleted by Carol."));
        assertEquals("", papi("Bob", "%uclans_tag_nocolor%"));
        assertTrue(server.plugin().getClanManager().getClans().isEmpty());
        // the delete command actions run a second later, the leader as %player%
        server.run("tick 20");
        // The action ran for the former leader, whose 4 kills are now 0.
        assertTrue(printed().contains("You have reset the KDR of the player Alice"));
        assertEquals(0, server.plugin().getPlayerManager().getPlayerData("Alice").getKills());
    }

    @Test
    void forcejoin() throws Exception {
        // setslot 1 gives room for one more member later; the four failures are an unknown player,
        // a player who already has a clan, an unknown tag and a missing tag (the usage line).
        server.run("console: uclan setslot Wolf 1", "console: uclan forcejoin Nobody Wolf", "console: uclan forcejoin Bob Wolf",
                "console: uclan forcejoin Dave Nope", "console: uclan forcejoin Dave");
        String console = printed();
        assertTrue(console.contains("The player is offline or does not exist!"));
        assertTrue(console.contains("This player already has a clan."));
        assertTrue(console.contains("Clan with this TAG does not exist."));
        assertTrue(console.contains("Use /uclan forcejoin <player> <tag>"));
        server.run("Carol: /uclan forcejoin Dave Wolf");
        assertTrue(said("Carol").contains("You added the player!"));
        assertTrue(said("Alice").contains("The player Dave entered the Clan."));
        assertEquals("Wolf", papi("Dave", "%uclans_tag_nocolor%"));
    }

    @Test
    void globalff() throws Exception {
        // The first hit between clan members is cancelled; after global friendly fire is on, the
        // second deals 1.0 and leaves 19.0 health.
        server.run("hit Alice Bob", "Carol: /uclan globalff", "hit Alice Bob");
        assertTrue(said("Carol").contains("You have changed a global ff to ENABLED"));
        // The toggle is announced to every player, including one outside the clan.
        assertTrue(said("Dave").contains("Global friendly fire is ENABLED."));
        String hits = printed();
        assertTrue(hits.contains("Alice hits Bob: cancelled"));
        assertTrue(hits.contains("Alice hits Bob for 1.0 (health 19.0)"));
        // The console can toggle it too; turning it off makes member hits cancelled again.
        server.run("console: uclan globalff", "hit Alice Bob");
        assertTrue(said("Bob").contains("Global friendly fire is DISABLED."));
        assertTrue(printed().contains("Alice hits Bob: cancelled"));
    }

    @Test
    void reload() throws Exception {
        File lang = new File(data, "lang/en_us.yml");
        String text = new String(Files.readAllBytes(lang.toPath()), StandardCharsets.UTF_8);
        // The language file is edited on disk after the plug-in has loaded, so the new texts only
        // appear after a reload.
        Files.write(lang.toPath(), text.replace("Plugin reloaded successfully", "Read again").replace("&9&lClan Menu", "&9&lWolf Menu")
                .getBytes(StandardCharsets.UTF_8));
        server.run("Alice: /clan", "Dave: /uclan reload", "Carol: /uclan reload");
        assertTrue(said("Dave").contains("You do not have permission"));
        // The reload time varies, so only its digits-and-ms shape is matched.
        assertTrue(said("Carol").matches("(?s).*Read again \\(\\d+ms\\)\\..*"));
        // The menu the leader had open before the reload is closed by it, and the next /clan shows
        // the new title.
        assertTrue(said("Alice").matches("(?s)\\(menu\\) Clan Menu\\n.*\\(menu closed\\) Clan Menu"));
        server.run("Alice: /clan");
        assertTrue(said("Alice").startsWith("(menu) Wolf Menu"));
    }

    @Test
    void reloadaddons() throws Exception {
        File addons = new File(data, "addons");
        // An addon whose addon.yml names a main class that does not exist is logged as an error,
        // while the reload as a whole still reports success.
        try (JarOutputStream jar = new JarOutputStream(new FileOutputStream(new File(addons, "Late.jar")))) {
            jar.putNextEntry(new JarEntry("addon.yml"));
            jar.write("name: Late\nmain: NoSuchClass\n".getBytes(StandardCharsets.UTF_8));
        }
        server.run("console: uclan reloadaddons");
        String console = printed();
        assertTrue(console.contains("Could not find main class for addon Late"));
        assertTrue(console.matches("(?s).*Addons successfully reloaded! \\(\\d+ms\\)\\..*"));
    }

    @Test
    void resetclankdr() throws Exception {
        server.plugin().getClanManager().createClan(StandInServer.offlineId("Dave"), "Fox");
        // A second clan makes the kills count between clans: two kills by the Wolf leader and one
        // death of a Wolf member give Wolf "2 1".
        server.run("kill Alice Dave", "kill Alice Dave", "kill Dave Bob");
        assertEquals("2 1", papi("Bob", "%uclans_clan_kills% %uclans_clan_deaths%"));
        server.run("console: uclan resetclankdr Nope", "console: uclan resetclankdr Wolf");
        String console = printed();
        assertTrue(console.contains("Clan with this TAG does not exist."));
        assertTrue(console.contains("You have reset the KDR of the clan Wolf"));
        assertTrue(said("Bob").contains("The clan Wolf had the KDR reset!"));
        assertEquals("0 0", papi("Bob", "%uclans_clan_kills% %uclans_clan_deaths%"));
        // Resetting the clan KDR leaves each player's own kills untouched.
        assertEquals("2", papi("Alice", "%uclans_player_kills%"));
    }

    @Test
    void resetplayerkdr() throws Exception {
        server.plugin().getClanManager().createClan(StandInServer.offlineId("Dave"), "Fox");
        // Resetting one player's KDR zeroes that player's kills, while the clan's kill count stays
        // at 1.
        server.run("kill Alice Dave", "console: uclan resetplayerkdr Nobody", "Carol: /uclan resetplayerkdr Alice");
        assertTrue(printed().contains("The player is offline or does not exist!"));
        assertTrue(said("Carol").contains("You have reset the KDR of the player Alice"));
        assertTrue(said("Alice").contains("The player Alice had the KDR reset!"));
        assertEquals("0 1", papi("Alice", "%uclans_player_kills% %uclans_clan_kills%"));
    }

    @Test
    void verify() throws Exception {
        server.run("console: uclan verify Nope", "console: uclan verify Wolf");
        String console = printed();
        assertTrue(console.contains("Clan with this TAG does not exist."));
        assertTrue(console.contains("You have toggled clan verification!"));
        assertTrue(said("Bob").contains("The clan was changed to NO."));
        // The placeholder keeps its & colour codes because ChatColor.stripColor only removes §
        // codes.
        assertEquals("&c&lNO", papi("Bob", "%uclans_verified%"));
        server.run("Carol: /uclan verify Wolf");
        // The second call toggles verification back to YES.
        assertTrue(said("Alice").contains("The clan was changed to YES."));
    }

    /**
     * From the YAML files into MySQL (the MariaDB of .ci/run, overridden as in StorageTest) and into
     * SQLite, two clans and four players at the default pace of 2 a second; the server then runs
     * on the MySQL copy.
     */
    @Test
    void exportdata() throws Exception {
        // The second clan brings the data to 2 clans and the four joined players, 6 records in
        // all.
        server.plugin().getClanManager().createClan(StandInServer.offlineId("Dave"), "Fox");
        // Exporting to the current storage, an unknown type and MySQL with no settings each fail
        // with their own message.
        server.run("console: uclan exportdata yml", "console: uclan exportdata csv", "console: uclan exportdata mysql");
        String console = printed();
        assertTrue(console.contains("You must choose a different storage than the current one to export."));
        assertTrue(console.contains("The type is invalid, use: MYSQL, SQLITE, YAML"));
        assertTrue(console.contains("An error occurred, mysql fields are misconfigured."));
        // A per-run suffix gives the tables unique names, so runs do not share tables; the finally
        // block drops them.
        String suffix = Long.toHexString(System.nanoTime());
        // %s stands for the port and is filled by String.format, first with 1 so the connection
        // fails, then with the real port.
        String storage = "Storage:\n  type: yaml\n  mysql:\n    host: " + setting("host", "localhost") + "\n    port: %s\n    user: "
                + setting("user", "uclans") + "\n    pass: " + setting("pass", "uclans") + "\n    base: " + setting("base", "uclans_test")
                + "\n  databases:\n    clan_table: uclans-clans-" + suffix + "\n    player_table: uclans-players-" + suffix + "\n";
        File storageFile = new File(data, "storage.yml");
        Files.write(storageFile.toPath(), String.format(storage, "1").getBytes(StandardCharsets.UTF_8));
        // The reload is needed so the rewritten storage.yml is read before the export.
        server.run("console: uclan reload", "console: uclan exportdata mysql");
        assertTrue(printed().contains("There was an error connecting to MYSQL."));
        Files.write(storageFile.toPath(), String.format(storage, setting("port", "3306")).getBytes(StandardCharsets.UTF_8));
        try {
            // One tick after starting, the first batch of 2 out of 6 is shown but not the second
            // batch.
            server.run("console: uclan reload", "console: uclan exportdata MYSQL", "tick");
            console = printed();
            assertTrue(console.contains("Data export started, you can follow the progress below."));
            assertTrue(console.contains("Export to MYSQL: 2/6") && !console.contains("4/6"));
            // 40 more ticks finish the MySQL export; the SQLite export then gets 41 ticks of its
            // own.
            server.run("tick 40", "console: uclan exportdata sqlite", "tick 41");
            console = printed();
            assertTrue(console.contains("Export to MYSQL finished: 2 clans and 4 players."));
            assertTrue(console.contains("Export to SQLITE finished: 2 clans and 4 players."));
            // Reads the exported SQLite file back with the same table names and compares its keys
            // with the live clans and players.
            SqliteStorage sqlite = new SqliteStorage(new File(data, UclanExportdataCommand.SQLITE_FILE), "uclans-clans-" + suffix, "uclans-players-" + suffix);
            assertEquals(server.plugin().getClanManager().getClans().keySet(), sqlite.loadClans().keySet());
            assertEquals(server.plugin().getPlayerManager().getPlayerDataMap().keySet(), sqlite.loadPlayers().keySet());
            // The second clan is looked up by its founder's clan id to show that its tag was
            // exported with it.
            assertEquals("Fox", sqlite.loadClans().get(server.plugin().getPlayerManager().getClanId(StandInServer.offlineId("Dave"))).getTag());
            sqlite.close();

            server.stop();
            // The server is restarted on MySQL with the YAML data files deleted, so the 2 clans
            // and 4 players can only have come from the export.
            Files.write(storageFile.toPath(), String.format(storage, setting("port", "3306")).replace("type: yaml", "type: mysql")
                    .getBytes(StandardCharsets.UTF_8));
            new File(data, "clans.yml").delete();
            new File(data, "players.yml").delete();
            server = new ServerHarness("1.16.5", dir);
            assertEquals(2, server.plugin().getClanManager().getClans().size());
            assertEquals(4, server.plugin().getPlayerManager().getPlayerDataMap().size());
            assertEquals("Wolf", papi("Bob", "%uclans_tag_nocolor%"));
            server.stop();
            // Cleared so the @AfterEach stop() does not stop this already stopped harness again.
            server = null;
        } finally {
            // Runs in finally, so the uniquely named tables are dropped even when an assertion
            // above fails.
            try (Connection connection = DriverManager.getConnection("jdbc:mysql://" + setting("host", "localhost") + ":" + setting("port", "3306")
                    + "/" + setting("base", "uclans_test") + "?useSSL=false&allowPublicKeyRetrieval=true", setting("user", "uclans"), setting("pass", "uclans"));
                 Statement statement = connection.createStatement()) {
                statement.executeUpdate("DROP TABLE IF EXISTS `uclans-clans-" + suffix + "`, `uclans-players-" + suffix + "`");
            }
        }
        // A harness with no clans or players answers the export with "no data to export".
        ServerHarness empty = new ServerHarness();
        empty.run("console: uclan exportdata sqlite");
        assertTrue(empty.output.stream().anyMatch(line -> line.contains("There is currently no data to export.")));
        empty.stop();
    }

    private static String setting(String key, String def) {
        String env = System.getenv("CLANS_MYSQL_" + key.toUpperCase());
        // A system property clans.mysql.<key> wins, then the environment variable
        // CLANS_MYSQL_<KEY>, then the default; for example, with neither set, setting("port",
        // "3306") returns "3306".
        return System.getProperty("clans.mysql." + key, env != null ? env : def);
    }
}
