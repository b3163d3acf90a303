/*
 * Checks the clan rules through ClanManager on a harness server that first runs scripted player
 * joins. The tests cover unique tags and one clan per player, what a leader may not do, the order
 * of the rankings, and how the member limit is built up. Each test starts its own harness and
 * stops it when it ends.
 */
package me.ulrich.clans;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;

import me.ulrich.clans.data.ClanData;
import me.ulrich.clans.data.ClanEnum.PlaceholderTop;
import me.ulrich.clans.manager.ClanManager;

import org.bukkit.craftbukkit.StandInServer;
import org.junit.jupiter.api.Test;

class ClanRulesTest {

    /**
     * Fixed ids obtained from the same names that each test joins with, so clan calls refer to the
     * joined players.
     */
    private static final UUID ALICE = StandInServer.offlineId("Alice");
    private static final UUID BOB = StandInServer.offlineId("Bob");
    private static final UUID CAROL = StandInServer.offlineId("Carol");
    private static final UUID DAVE = StandInServer.offlineId("Dave");

    @Test
    void aTagIsUsedOnceAndAPlayerIsInOneClan() throws Exception {
        ServerHarness server = new ServerHarness().run("join Alice", "join Bob");
        ClanManager clans = server.plugin().getClanManager();
        ClanData wolf = clans.createClan(ALICE, "&cWolf");
        assertNotNull(wolf);
        // The null shows that tags clash regardless of colour codes and case: "&cWolf" already
        // holds the tag "WOLF".
        assertNull(clans.createClan(BOB, "WOLF"));
        // A player who already leads a clan cannot create a second one.
        assertNull(clans.createClan(ALICE, "Bear"));
        assertTrue(clans.joinClan(wolf.getId(), BOB));
        // Membership blocks creating too, not only leadership.
        assertNull(clans.createClan(BOB, "Bear"));
        assertNull(clans.getClan(UUID.randomUUID()));
        // Unknown ids give null rather than an exception.
        assertNull(server.plugin().getPlayerManager().getClan(UUID.randomUUID()));
        server.stop();
    }

    @Test
    void theLeaderCannotLeaveOrBeKickedButMembersCan() throws Exception {
        ServerHarness server = new ServerHarness().run("join Alice", "join Bob", "join Carol");
        ClanManager clans = server.plugin().getClanManager();
        ClanData wolf = clans.createClan(ALICE, "Wolf");
        clans.joinClan(wolf.getId(), BOB);
        clans.joinClan(wolf.getId(), CAROL);
        // The leader can neither leave nor be kicked; kickPlayer takes only the target.
        assertFalse(clans.leaveClan(ALICE));
        assertFalse(clans.kickPlayer(ALICE));
        assertTrue(clans.leaveClan(BOB));
        assertTrue(clans.kickPlayer(CAROL));
        assertFalse(server.plugin().getPlayerManager().hasClan(BOB));
        // Each counter rose by exactly one: one member left and one was kicked.
        assertEquals(1, wolf.getStats().getMemberLeft());
        assertEquals(1, wolf.getStats().getMemberKicked());
        clans.joinClan(wolf.getId(), BOB);
        // Only the leader may delete. Once changeLeader has run, the former leader leaves as an
        // ordinary member.
        assertFalse(clans.deleteClan(BOB));
        assertTrue(clans.changeLeader(wolf.getId(), BOB));
        assertTrue(clans.leaveClan(ALICE));
        assertTrue(clans.deleteClan(BOB));
        assertNull(clans.getClan(wolf.getId()));
        // Deleting removes the clan and frees its remaining member.
        assertFalse(server.plugin().getPlayerManager().hasClan(BOB));
        server.stop();
    }

    @Test
    void theRankingsPutTheBestClanFirst() throws Exception {
        ServerHarness server = new ServerHarness().run("join Alice", "join Bob", "join Carol");
        ClanManager clans = server.plugin().getClanManager();
        ClanData wolf = clans.createClan(ALICE, "Wolf");
        ClanData bear = clans.createClan(BOB, "Bear");
        clans.joinClan(bear.getId(), CAROL);
        wolf.getStats().setKills(5);
        // The rankings only reflect the new kill count after updateTops.
        clans.updateTops();
        assertEquals(Arrays.asList(wolf.getId(), bear.getId()), new ArrayList<>(clans.getTop(PlaceholderTop.KILL).keySet()));
        // Bear has 2 members and Wolf has 1, so the member ranking reverses the kill ranking.
        assertEquals(Arrays.asList(bear.getId(), wolf.getId()), new ArrayList<>(clans.getTop(PlaceholderTop.MEMBER).keySet()));
        server.stop();
    }

    @Test
    void theMemberLimitComesFromTheDefaultTheLevelSlotsAndTheExtraSlots() throws Exception {
        ServerHarness server = new ServerHarness().run("join Alice", "join Bob", "join Carol", "join Dave");
        Clans plugin = server.plugin();
        plugin.getFileManager().getConfig().set("Clan.limits.default", 2);
        // three members from level 1
        plugin.getFileManager().getConfigurations().get("level").getConfig().set("Level.unlocker.slots.3", 1);
        // a new clan without the Level.actions.CREATE points stays at level 0
        plugin.getFileManager().getConfigurations().get("level").getConfig().set("Level.actions.CREATE", 0);
        ClanManager clans = plugin.getClanManager();
        ClanData wolf = clans.createClan(ALICE, "Wolf");
        assertTrue(clans.joinClan(wolf.getId(), BOB));
        // With the default limit of 2, the clan is full after the second player joins.
        assertFalse(clans.joinClan(wolf.getId(), CAROL));
        wolf.setLevel(1);
        // Level 1 reaches the slots.3 entry, raising the limit from 2 to 3.
        assertEquals(3, clans.getSlots(wolf));
        assertTrue(clans.joinClan(wolf.getId(), CAROL));
        assertFalse(clans.joinClan(wolf.getId(), DAVE));
        // Extra slots add on top of the level's limit: 3 + 1 = 4 admits the fourth player.
        wolf.setExtraSlots(1);
        assertTrue(clans.joinClan(wolf.getId(), DAVE));
        server.stop();
    }
}
