/*
 * Runs one save-and-reload scenario against both backends: survivesRestart changes a clan and a
 * player through the managers, stops the server, starts another on the same folder and compares
 * what was loaded. The MySQL test writes storage.yml with table names unique to the run, counts
 * rows over its own connection and drops both tables afterwards.
 */
package me.ulrich.clans;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Arrays;
import java.util.UUID;

import me.ulrich.clans.data.ClanData;
import me.ulrich.clans.data.PlayerData;

import org.bukkit.craftbukkit.StandInServer;
import org.junit.jupiter.api.Test;

/**
 * Clans and players made through the managers survive a restart of the stand-in server, with the
 * YAML files and with MySQL (the MariaDB of .ci/run; clans.mysql.* system properties or CLANS_MYSQL_*
 * variables override host, port, base, user and pass).
 */
class StorageTest {

    private static final UUID ALICE = StandInServer.offlineId("Alice");
    private static final UUID BOB = StandInServer.offlineId("Bob");

    @Test
    void clansAndPlayersSurviveARestartInYaml() throws Exception {
        File dir = Files.createTempDirectory("clans").toFile();
        survivesRestart(dir);
        // With no storage.yml the data lands in clans.yml in the plug-in folder.
        assertTrue(new File(dir, "plugins/Clans/clans.yml").isFile());
    }

    @Test
    void clansAndPlayersSurviveARestartInMySql() throws Exception {
        File dir = Files.createTempDirectory("clans").toFile();
        // A hex nanoTime suffix gives each run its own tables, so rows left by another run are not
        // counted.
        String suffix = Long.toHexString(System.nanoTime());
        String clans = "uclans-clans-" + suffix;
        String players = "uclans-players-" + suffix;
        File folder = new File(dir, "plugins/Clans");
        folder.mkdirs();
        Files.write(new File(folder, "storage.yml").toPath(), Arrays.asList(
                "Storage:", "  type: mysql", "  mysql:",
                "    host: " + setting("host", "localhost"), "    port: " + setting("port", "3306"),
                "    user: " + setting("user", "uclans"), "    pass: " + setting("pass", "uclans"),
                "    base: " + setting("base", "uclans_test"),
                "  databases:", "    clan_table: " + clans, "    player_table: " + players), StandardCharsets.UTF_8);
        // The finally block drops both tables even when the scenario or its assertions fail.
        try {
            survivesRestart(dir);
            // With MySQL no clans.yml is written, and the player table holds exactly two rows,
            // Alice and Bob.
            assertFalse(new File(folder, "clans.yml").exists());
            try (Statement statement = connect().createStatement();
                 ResultSet rows = statement.executeQuery("SELECT COUNT(*) FROM `" + players + "`")) {
                rows.next();
                assertEquals(2, rows.getInt(1));
            }
        } finally {
            try (Statement statement = connect().createStatement()) {
                // IF EXISTS lets the drop succeed even when the plug-in never created the tables.
                statement.executeUpdate("DROP TABLE IF EXISTS `" + clans + "`, `" + players + "`");
            }
        }
    }

    private void survivesRestart(File dir) throws Exception {
        ServerHarness server = new ServerHarness("1.16.5", dir);
        server.run("join Alice", "join Bob");
        Clans plugin = server.plugin();
        // The &a colour code is stored with the tag; after reload getTagNoColor gives 'Wolf'.
        ClanData clan = plugin.getClanManager().createClan(ALICE, "&aWolf");
        assertTrue(plugin.getClanManager().joinClan(clan.getId(), BOB));
        // Bob becomes a moderator, which the reload is checked against through getMods and
        // isModerator.
        assertTrue(plugin.getClanManager().promotePlayer(BOB));
        // Souls are set on the object and then saved explicitly through updateClan.
        clan.getStats().setSouls(7);
        plugin.getClanManager().updateClan(clan);
        // changed in place without a save: written on stop
        plugin.getPlayerManager().getPlayerData(BOB).setLastSeen(12345L);
        // The join date is captured before stop so the reloaded value can be compared with it.
        long joined = plugin.getPlayerManager().getPlayerData(ALICE).getJoinDate();
        server.stop();

        server = new ServerHarness("1.16.5", dir);
        plugin = server.plugin();
        ClanData loaded = plugin.getClanManager().getClan(clan.getId());
        assertNotNull(loaded);
        assertEquals("Wolf", loaded.getTagNoColor());
        assertEquals(ALICE, loaded.getLeader());
        assertEquals(Arrays.asList(ALICE, BOB), loaded.getMembers());
        assertEquals(Arrays.asList(BOB), loaded.getMods());
        assertEquals(7, loaded.getStats().getSouls());
        assertEquals(clan.getCreationDate(), loaded.getCreationDate());
        // The lookup uses lower-case 'bob' and still finds Bob, so lookup by name ignores case.
        PlayerData bob = plugin.getPlayerManager().getPlayerData("bob");
        assertEquals(clan.getId(), bob.getClan_id());
        assertEquals(12345L, bob.getLastSeen());
        assertEquals(joined, plugin.getPlayerManager().getPlayerData(ALICE).getJoinDate());
        assertTrue(plugin.getClanManager().isModerator(BOB));
        server.stop();
    }

    private static String setting(String key, String def) {
        String env = System.getenv("CLANS_MYSQL_" + key.toUpperCase());
        // A system property wins over the CLANS_MYSQL_ variable, which wins over the default; with
        // neither set, setting("port", "3306") gives 3306.
        return System.getProperty("clans.mysql." + key, env != null ? env : def);
    }

    private static Connection connect() throws Exception {
        // Opens a new JDBC connection from the same settings written to storage.yml, with SSL off
        // and public key retrieval allowed for the driver.
        return DriverManager.getConnection("jdbc:mysql://" + setting("host", "localhost") + ":" + setting("port", "3306") + "/"
                + setting("base", "uclans_test") + "?useSSL=false&allowPublicKeyRetrieval=true", setting("user", "uclans"), setting("pass", "uclans"));
    }
}
