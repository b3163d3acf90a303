/*
 * Tests work that happens over time by advancing the server with 'tick N' console actions. Each
 * test writes a config.yml with the task timing it needs, then checks the state one tick before
 * and exactly at a task run. server(dir, config) lets a test restart on the same folder to check
 * work done at start, and the skin test points the plug-in at a local session server.
 */
package me.ulrich.clans;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;

import com.mojang.sessionserver.StandInSessionServer;

import me.ulrich.clans.data.ClanData;
import me.ulrich.clans.data.ClanEnum.PlaceholderTop;
import me.ulrich.clans.data.PlayerData;
import me.ulrich.clans.manager.ClanManager;

import org.bukkit.craftbukkit.StandInServer;
import org.junit.jupiter.api.Test;

/**
 * The work the plug-in does over time: the invitation and list tasks (here every second), inactive
 * clans, and the skin cache filled on join.
 */
class TimedTasksTest {

    static final UUID ALICE = StandInServer.offlineId("Alice");
    static final UUID BOB = StandInServer.offlineId("Bob");

    /** A server whose plug-in starts with this config.yml (the rest of it the defaults). */
    private static ServerHarness server(File dir, String config) throws Exception {
        File data = new File(dir, "plugins/Clans");
        data.mkdirs();
        Files.write(new File(data, "config.yml").toPath(), config.getBytes("UTF-8"));
        return new ServerHarness("1.16.5", dir);
    }

    private static ServerHarness server(String config) throws Exception {
        return server(Files.createTempDirectory("clans").toFile(), config);
    }

    @Test
    void anInvitationIsDroppedByTheInviteTaskOnceItsTimeIsOver() throws Exception {
        // Invites expire after 1 second, and the invite task first runs after 1 and then every 1,
        // which the ticks below show to be 20 ticks.
        ServerHarness server = server("Clan:\n  invite:\n    max_time_seconds: 1\n  tasks:\n    update_invite:\n      start: 1\n      next: 1\n");
        server.run("join Alice", "join Bob");
        server.plugin().getClanManager().createClan(ALICE, "AB");
        // 20 ticks reach the task's first run, but the invite is under a second old and survives;
        // said then clears Alice's earlier messages.
        server.run("Alice: /clan invite Bob", "tick 20");
        server.said("Alice");
        assertFalse(server.said("Bob").contains("expired"));
        assertTrue(server.plugin().getClanManager().getInvites().containsKey(BOB));
        // Real time must pass too: expiry is judged by the clock, the task period by ticks.
        Thread.sleep(1000);
        // 19 ticks fall one short of the next run, so the expired invite is still stored; the 20th
        // tick runs the task.
        server.run("tick 19");
        assertTrue(server.plugin().getClanManager().getInvites().containsKey(BOB));
        server.run("tick");
        // Both sides are told, and with the invite gone Bob's join finds nothing.
        assertEquals("UClans | Your invitation to join the Clan AB has expired.", server.said("Bob"));
        assertEquals("UClans | Your player invite has expired and there has been no response.", server.said("Alice"));
        server.run("Bob: /clan join AB");
        assertTrue(server.said("Bob").contains("You have no invitations."));
        server.stop();
    }

    @Test
    void theRankingFollowsTheKillsAtTheListTasksNextRun() throws Exception {
        ServerHarness server = server("Clan:\n  tasks:\n    update_list:\n      start: 1\n      next: 1\n");
        server.run("join Alice", "join Bob");
        ClanManager clans = server.plugin().getClanManager();
        ClanData wolf = clans.createClan(ALICE, "Wolf");
        ClanData bear = clans.createClan(BOB, "Bear");
        // a new clan is ranked at once
        assertEquals(Arrays.asList(wolf.getId(), bear.getId()), new ArrayList<>(clans.getTop(PlaceholderTop.KILL).keySet()));
        // The first run comes at tick 20; Bob's kill then shows only after the next 20 ticks, not
        // after 19.
        server.run("tick 20");
        server.run("kill Bob Alice", "tick 19");
        assertEquals(Arrays.asList(wolf.getId(), bear.getId()), new ArrayList<>(clans.getTop(PlaceholderTop.KILL).keySet()));
        server.run("tick");
        // Bear overtakes Wolf on kills once the list task recomputes the ranking.
        assertEquals(Arrays.asList(bear.getId(), wolf.getId()), new ArrayList<>(clans.getTop(PlaceholderTop.KILL).keySet()));
        server.stop();
    }

    @Test
    void aClanWhoseMembersAllWereAwayTooLongIsDeletedByTheListTaskAndAtStart() throws Exception {
        File dir = Files.createTempDirectory("clans").toFile();
        // Clans whose members have all been away more than 30 days are deleted, running the delete
        // command with the clan's tag; the list task runs every 20 ticks.
        String config = "Config:\n  inactivity:\n    enabled: true\n    delete_after: 30\n"
                + "Clan:\n  command_actions:\n    delete_clan_commands:\n    - /uclan help %clantag%\n"
                + "  tasks:\n    update_list:\n      start: 1\n      next: 1\n";
        ServerHarness server = server(dir, config);
        server.run("join Alice", "join Bob");
        ClanManager clans = server.plugin().getClanManager();
        ClanData wolf = clans.createClan(ALICE, "Wolf");
        ClanData bear = clans.createClan(BOB, "Bear");
        PlayerData alice = server.plugin().getPlayerManager().getPlayerData(ALICE);
        // Last seen is in seconds, so 31 days back from now exceeds the 30-day limit.
        alice.setLastSeen(System.currentTimeMillis() / 1000 - 31 * 86400L);
        server.run("tick 20");
        // Alice is online, so Wolf stays although her last seen is old.
        assertNotNull(clans.getClan(wolf.getId()), "a member online keeps the clan");
        // Once both quit, the next run deletes Wolf, keeps Bear and leaves Alice without a clan.
        server.run("quit Alice", "quit Bob", "tick 20");
        assertNull(clans.getClan(wolf.getId()));
        assertNotNull(clans.getClan(bear.getId()));
        assertFalse(server.plugin().getPlayerManager().hasClan(ALICE));
        server.run("tick 20");
        // The configured delete command ran with Wolf's tag, and its admin help appears in the
        // server output.
        assertTrue(server.output.stream().anyMatch(line -> line.contains("Admin Clan Help:")));
        PlayerData bob = server.plugin().getPlayerManager().getPlayerData(BOB);
        // 29 days is under the limit, so Bear survives the next run.
        bob.setLastSeen(System.currentTimeMillis() / 1000 - 29 * 86400L);
        server.run("tick 20");
        assertNotNull(clans.getClan(bear.getId()));
        // At 31 days Bear qualifies, but the server stops before another list run; the player data
        // is saved so the restart sees it.
        bob.setLastSeen(System.currentTimeMillis() / 1000 - 31 * 86400L);
        server.plugin().getPlayerManager().savePlayerData(bob, null);
        server.stop();

        // The check at start deletes Bear, leaving no clans at all.
        ServerHarness again = new ServerHarness("1.16.5", dir);
        assertNull(again.plugin().getClanManager().getClan(bear.getId()));
        assertTrue(again.plugin().getClanManager().getClans().isEmpty());
        again.stop();
    }

    @Test
    void aJoiningPlayersSkinComesFromTheSessionServerIntoTheCacheAndHisHead() throws Exception {
        // A local session server holds a skin for Alice only; Bob has none.
        StandInSessionServer sessions = new StandInSessionServer();
        sessions.putSkin(ALICE, "Alice", "dGV4dHVyZXMgb2YgQWxpY2U=", "c2lnbmVk");
        ServerHarness server = server("Skins:\n  cache:\n    session_server: " + sessions.getAddress() + "\n");
        // Two ticks let the skin fetch for the joining players complete into their player data's
        // cache.
        server.run("join Alice", "join Bob", "tick 2");
        PlayerData alice = server.plugin().getPlayerManager().getPlayerData(ALICE);
        assertEquals("dGV4dHVyZXMgb2YgQWxpY2U=", alice.getCache());
        ClanManager clans = server.plugin().getClanManager();
        clans.createClan(ALICE, "Wolf");
        clans.createClan(BOB, "Bear");
        // The head placeholder prefixes the cached value with 'base64:'.
        assertEquals("base64:dGV4dHVyZXMgb2YgQWxpY2U=", clans.replacePlaceholders(ALICE, "%uclans_player_head%"));
        // Opens the clan menu and clicks slots 30 and 20, which leads to the member list whose
        // lines Alice receives.
        server.run("Alice: /clan", "click Alice 30", "click Alice 20");
        assertTrue(server.player("Alice").getReceived().stream().anyMatch(line -> line.contains("Nickname: \u00a7bAlice")
                && line.contains("textured dGV4dHVyZXMg..")), "the member list shows Alice's head with her cached skin");
        // A player with an empty cache gets the Skins.cache.on_empty value in the head placeholder
        // instead.
        String onEmpty = server.plugin().getFileManager().getConfig().getString("Skins.cache.on_empty");
        assertEquals("", server.plugin().getPlayerManager().getPlayerData(BOB).getCache(), "the session server has no skin for Bob");
        assertEquals("base64:" + onEmpty, clans.replacePlaceholders(BOB, "%uclans_player_head%"));
        // With the session server stopped, Alice's fetch on rejoin fails and the cached texture
        // stays.
        sessions.stop();
        server.run("quit Alice", "join Alice", "tick 2");
        assertEquals("dGV4dHVyZXMgb2YgQWxpY2U=", alice.getCache(), "a failed fetch keeps the cache");
        server.stop();
    }
}
