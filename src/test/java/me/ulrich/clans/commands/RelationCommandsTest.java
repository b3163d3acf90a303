/*
 * Exercises alliances and rivalries between three clans, AB, BC and CD, led by Alice, Bob and
 * Carol. Dave is put into AB by a console forcejoin, so he is a member but not the leader. Each
 * clan is set to level 3 before a test, since the relation limits follow the level, and each
 * player's setup output is drained. Proposals are expired by zeroing their configured time and
 * advancing ticks. Results are checked in the messages and in the clan id sets held by
 * getRivalAlly.
 */
package me.ulrich.clans.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import me.ulrich.clans.ServerHarness;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Alliances and rivalries between three clans as their leaders type them: ally, alliances, rival
 * and rivalries.
 */
class RelationCommandsTest {

    private ServerHarness server;

    @BeforeEach
    void start() throws Exception {
        server = new ServerHarness().withoutLevelActions();
        server.run("join Alice", "join Bob", "join Carol", "join Dave", "money Alice 5000", "money Bob 5000", "money Carol 5000",
                "Alice: /clan create AB", "Bob: /clan create BC", "Carol: /clan create CD", "console: uclan forcejoin Dave AB");
        for (String name : new String[] {"Alice", "Bob", "Carol"}) {
            // At level 3 a clan may hold one rivalry, and at level 2 its ally limit is 0, as the
            // limit messages in the tests report.
            server.level(server.clanOf(name), 3);
            server.said(name);
        }
        server.said("Dave");
    }

    @AfterEach
    void stop() throws Exception {
        server.stop();
    }

    @Test
    void anAllianceIsProposedAcceptedListedAndRemoved() throws Exception {
        server.run("Alice: /clan ally add BC");
        assertTrue(server.said("Alice").contains("Invitation sent, wait for the clan to accept or deny."));
        String proposal = server.said("Bob");
        assertTrue(proposal.contains("! Alliance request received from clan AB"));
        assertTrue(proposal.contains("Expires in 60 sec.") && proposal.contains("[ACCEPT]") && proposal.contains("[DENY]"));
        server.run("Bob: /clan ally accept AB");
        assertTrue(server.said("Bob").contains("List of alliances is updated.\nUClans | ! A new alliance was formed with the clan AB"));
        // Accepting notifies the members of the proposing clan too, so Dave in AB hears of it.
        assertTrue(server.said("Dave").contains("A new alliance was formed with the clan BC"));
        // Relations are stored as clan ids in each clan's ally set.
        assertTrue(server.clanOf("Alice").getRivalAlly().getAlly().contains(server.clanOf("Bob").getId()));
        server.run("Dave: /clan alliances");
        // Columns are tag, KDR and member count: BC has a KDR of 0 and 1 member, Bob.
        assertEquals("List of Allies. (tag/kdr/members)\n BC - 0 - 1", server.said("Dave"));
        // Unlike a rivalry, an alliance is removed at once by either side, without a request, and
        // is cleared from both clans.
        server.run("Bob: /clan ally remove AB");
        assertTrue(server.said("Alice").contains("The alliance with the clan BC has removed."));
        assertTrue(server.clanOf("Bob").getRivalAlly().getAlly().isEmpty());
        server.run("Alice: /clan alliances");
        assertEquals("List of Allies. (tag/kdr/members)\n No Clan in this list.", server.said("Alice"));
    }

    @Test
    void allyProposalsAreDeniedExpireAndKeepTheirRules() throws Exception {
        // Only one proposal may be pending for a target clan, so Carol's offer to BC is refused
        // while AB's waits.
        server.run("Alice: /clan ally add BC", "Carol: /clan ally add BC", "Bob: /clan ally deny AB");
        assertTrue(server.said("Carol").contains("There is already an invitation from your clan or another one in progress"));
        assertTrue(server.said("Bob").contains("You have denied the invitation to the alliance."));
        assertTrue(server.said("Alice").contains("The other clan denied the request for an alliance."));
        server.plugin().getFileManager().getConfig().set("Clan.ally_invite.max_time_seconds", 0);
        // The denied proposal is gone, so Bob's accept finds none; the AB-to-CD proposal then
        // expires and both leaders hear of it.
        server.run("Bob: /clan ally accept AB", "Alice: /clan ally add CD", "tick 1201");
        assertTrue(server.said("Bob").contains("There are no invitations for allies."));
        assertTrue(server.said("Alice").contains("The invitation to alliance has expired!"));
        assertTrue(server.said("Carol").contains("The invitation to alliance has expired!"));
        // Dave is a member, not a leader or Mod. XY names no clan, AB is Alice's own, and BC is no
        // ally. Both the missing tag and the unknown action join print the usage.
        server.run("Dave: /clan ally add BC", "Alice: /clan ally add XY", "Alice: /clan ally add AB", "Alice: /clan ally remove BC",
                "Alice: /clan ally add", "Alice: /clan ally join BC");
        assertTrue(server.said("Dave").contains("You are not the leader or Mod of the Clan."));
        assertEquals("UClans | Clan with this TAG does not exist.\nUClans | This is your Clan.\nUClans | This Clan is not an ally.\n"
                + "UClans | Use /clan ally <add/remove/accept/deny> <tag>.\nUClans | Use /clan ally <add/remove/accept/deny> <tag>.", server.said("Alice"));
        // At level 2 the ally limit is 0, so the add is refused.
        server.level(server.clanOf("Alice"), 2);
        server.run("Alice: /clan ally add BC", "quit Bob");
        assertTrue(server.said("Alice").contains("Your clan has reached the allies limit and needs to gain levels to unlock more allies, Your clans current limit is 0"));
        server.level(server.clanOf("Alice"), 3);
        // Back at level 3, with Bob offline, BC has no leader or Mod online to receive the
        // proposal.
        server.run("Alice: /clan ally add BC");
        assertTrue(server.said("Alice").contains("There are no moderators or online leaders in the other clan."));
        // Without confirmation the add forms the alliance at once, so the repeat finds CD already
        // an ally.
        server.plugin().getFileManager().getConfig().set("Clan.ally_invite.need_confirmation", false);
        server.run("Alice: /clan ally add CD", "Alice: /clan ally add CD");
        assertTrue(server.said("Carol").contains("A new alliance was formed with the clan AB"));
        assertTrue(server.said("Alice").contains("This Clan is already an ally."));
    }

    @Test
    void aRivalryIsDeclaredAndEndsByPeace() throws Exception {
        // A rivalry needs no consent and is formed by one add.
        server.run("Alice: /clan rival add BC");
        assertTrue(server.said("Alice").contains("List of rivalries is updated.\nUClans | ! New rivalry with the Clan BC"));
        assertTrue(server.said("Bob").contains("New rivalry with the Clan AB"));
        server.run("Bob: /clan rivalries");
        assertEquals("List of Rivals. (tag/kdr/members)\n AB - 0 - 2", server.said("Bob"));
        // Three requests are refused: repeating the rival add, proposing an alliance to a rival,
        // and a second rivalry past the level 3 limit of 1.
        server.run("Alice: /clan rival add BC", "Alice: /clan ally add BC", "Alice: /clan rival add CD");
        assertEquals("UClans | This Clan is already a rival.\nUClans | This Clan is already an rival.\n"
                + "UClans | Your clan has reached the rivalries limit and needs to gain levels to unlock more rivalries, Your clans current limit is 1",
                server.said("Alice"));
        // Ending a rivalry, unlike forming one, needs a peace request that the other clan accepts.
        server.run("Bob: /clan rival remove AB");
        assertTrue(server.said("Bob").contains("Peace request sent, wait for the clan to accept or deny."));
        assertTrue(server.said("Alice").contains("! The BC clan has sent a peace request."));
        server.run("Carol: /clan rival remove AB", "Alice: /clan rival deny BC");
        assertTrue(server.said("Carol").contains("This Clan is not a rival."));
        assertTrue(server.said("Alice").contains("You denied the request to remove the rivalry."));
        assertTrue(server.said("Bob").contains("The other clan denied the request for peace."));
        server.plugin().getFileManager().getConfig().set("Clan.rival_remove.max_time_seconds", 0);
        server.run("Bob: /clan rival remove AB", "tick 1201");
        assertTrue(server.said("Bob").contains("The invitation to peace has expired!"));
        // With the earlier request expired, a fresh one is needed before accept dissolves the
        // rivalry on both sides.
        server.run("Bob: /clan rival remove AB", "Alice: /clan rival accept BC");
        assertTrue(server.said("Alice").contains("The rivalry with clan BC has been dissolved."));
        assertTrue(server.said("Bob").contains("The rivalry with clan AB has been dissolved."));
        assertFalse(server.clanOf("Bob").getRivalAlly().getRival().contains(server.clanOf("Alice").getId()));
        server.run("Alice: /clan rival accept BC");
        assertTrue(server.said("Alice").contains("There are no peace requests."));
        // With confirmation off, remove ends the rivalry at once and the other clan is told; AB
        // has no rivals left, so CD fits the limit of 1.
        server.plugin().getFileManager().getConfig().set("Clan.rival_remove.need_confirmation", false);
        server.run("Alice: /clan rival add CD", "Alice: /clan rival remove CD");
        assertTrue(server.said("Carol").contains("The rivalry with the Clan AB was undone."));
    }
}
