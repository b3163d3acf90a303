/*
 * Plays the /clan membership subcommands through a ServerHarness that runs scripted lines and
 * checks the results. The lines are player joins, money grants, ticks, and "Name: text" chat or
 * commands. Each test checks what each player was told through said(), and clan state through
 * clanOf and the plugin's ClanManager. said() is also called with its result ignored to drain
 * earlier output, so exact-match assertions see only the lines from the commands that follow.
 * Config values are changed at runtime through the FileManager to reach the expiry paths.
 */
package me.ulrich.clans.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;


import me.ulrich.clans.ServerHarness;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The membership subcommands of /clan as players type them: create, invite, join, deny, kick,
 * leave, disband, cancel, chat and help.
 */
class MembershipCommandsTest {

    private ServerHarness server;

    @BeforeEach
    void start() throws Exception {
        server = new ServerHarness();
        server.run("join Alice", "join Bob", "join Carol", "money Alice 5000");
        // Alice alone is funded here, and tests that need Bob or Carol to found a clan grant them
        // money first. The join messages are drained so each test's first said() holds only what
        // its own commands produced.
        server.said("Alice");
        server.said("Bob");
        server.said("Carol");
    }

    @AfterEach
    void stop() throws Exception {
        server.stop();
    }

    @Test
    void aClanIsFoundedJoinedLeftByKickAndDisbanded() throws Exception {
        server.run("Alice: /clan create AB");
        assertTrue(server.said("Alice").contains("You have created a new clan!"));
        assertTrue(server.said("Bob").contains("A new Clan AB was created by Alice."));
        server.run("Alice: /clan invite Bob");
        assertTrue(server.said("Alice").contains("An invitation has been sent to the player, please wait!"));
        // Read once into a variable because a second said() would no longer hold the invitation
        // lines.
        String invitation = server.said("Bob");
        assertTrue(invitation.contains("! Invitation received to join Clan AB"));
        assertTrue(invitation.contains("Expires in 60 sec."));
        assertTrue(invitation.contains("[ACCEPT]") && invitation.contains("[DENY]"));
        server.run("Bob: /clan join AB");
        assertTrue(server.said("Bob").contains("You have accepted the invitation to enter the clan!"));
        assertTrue(server.said("Alice").contains("The player Bob entered the Clan."));
        // Carol is invited and denies within one run, and she must stay without a clan, which
        // clanOf reports as null.
        server.run("Alice: /clan invite Carol", "Carol: /clan deny AB");
        assertTrue(server.said("Carol").contains("You have danied invite!"));
        assertTrue(server.said("Alice").contains("The player denied the invitation."));
        assertNull(server.clanOf("Carol"));
        server.run("Alice: /clan kick Bob");
        assertTrue(server.said("Alice").contains("Player has been removed from clan."));
        assertTrue(server.said("Bob").contains("You have been kicked out of the clan AB by Alice"));
        assertNull(server.clanOf("Bob"));
        // Passing CONFIRM as the argument disbands at once, without the chat prompt shown when it
        // is left out.
        server.run("Alice: /clan disband CONFIRM");
        assertTrue(server.said("Alice").contains("You have deleted you clan!"));
        assertTrue(server.said("Carol").contains("The Clan AB was deleted by Alice."));
        assertNull(server.clanOf("Alice"));
        assertTrue(server.plugin().getClanManager().getClans().isEmpty());
    }

    @Test
    void createFollowsTheTagRules() throws Exception {
        // Four tags are rejected: A has 1 character, below the minimum of 2; ABCDE has 5, above
        // the maximum of 4; A$ contains a disallowed character; and MOD is refused as a tag that
        // cannot be used.
        server.run("Alice: /clan create A", "Alice: /clan create ABCDE", "Alice: /clan create A$", "Alice: /clan create MOD");
        assertEquals("UClans | The value must have a size between 2 and 4\n"
                + "UClans | The value must have a size between 2 and 4\n"
                + "UClans | This contains invalid characters.\n"
                + "UClans | This Tag cannot be used in Clans.", server.said("Alice"));
        // The tag is stored as AB, so the &k code does not reach the saved tag; Bob's lowercase ab
        // is then refused as in use, so the comparison ignores case.
        server.run("Alice: /clan create &kAB", "money Bob 5000", "Bob: /clan create ab");
        assertEquals("AB", server.clanOf("Alice").getTag());
        assertTrue(server.said("Bob").contains("This Tag is already in use."));
        server.run("Alice: /clan create CD");
        assertTrue(server.said("Alice").contains("You already have a clan."));
    }

    @Test
    void inviteNeedsAFreeOnlinePlayerAndExpires() throws Exception {
        server.run("Alice: /clan invite Bob");
        assertTrue(server.said("Alice").contains("You dont have a Clan."));
        // In order: Nobody is not online, Alice is the sender herself, B.b holds an invalid
        // character, the first Bob invite is sent, and the second finds it still pending.
        server.run("Alice: /clan create AB", "Alice: /clan invite Nobody", "Alice: /clan invite Alice", "Alice: /clan invite B.b",
                "Alice: /clan invite Bob", "Alice: /clan invite Bob");
        String answers = server.said("Alice");
        assertTrue(answers.contains("The player is offline or does not exist!"));
        assertTrue(answers.contains("This player is you."));
        assertTrue(answers.contains("This contains invalid characters."));
        assertTrue(answers.contains("There is already an invitation for this player in progress!"));
        server.said("Bob");
        // Max time is zeroed and 1201 ticks pass, just over 60 seconds at Bukkit's 20 ticks per
        // second, so the pending invitation lapses.
        server.plugin().getFileManager().getConfig().set("Clan.invite.max_time_seconds", 0);
        server.run("tick 1201");
        assertTrue(server.said("Bob").contains("Your invitation to join the Clan AB has expired."));
        assertTrue(server.said("Alice").contains("Your player invite has expired and there has been no response."));
        server.run("Bob: /clan join AB");
        assertTrue(server.said("Bob").contains("You have no invitations."));
        // Once Bob has joined, a new invite for him is refused, and as a plain member he may not
        // invite anyone.
        server.run("Alice: /clan invite Bob", "Bob: /clan join AB", "Alice: /clan invite Bob", "Bob: /clan invite Carol");
        assertTrue(server.said("Alice").contains("This player already has a clan."));
        assertTrue(server.said("Bob").contains("You are not the leader or Mod of the Clan."));
    }

    @Test
    void joinAndDenyNeedTheInvitingClansTag() throws Exception {
        server.run("money Carol 5000", "Alice: /clan create AB", "Carol: /clan create CD", "Alice: /clan invite Bob");
        server.said("Bob");
        // Join and deny look up the invitation by the named tag, so CD finds none even though an
        // AB invitation is pending; without a tag the usage line is shown.
        server.run("Bob: /clan join CD", "Bob: /clan deny CD", "Bob: /clan join");
        assertEquals("UClans | You have no invitations.\nUClans | You have no invitations.\nUClans | Use /clan join <tag>", server.said("Bob"));
        // Carol has no invitation from AB, yet the reply concerns her own clan, so that check runs
        // before the invitation lookup.
        server.run("Carol: /clan join AB");
        assertTrue(server.said("Carol").contains("You already have a clan."));
    }

    @Test
    void kickKeepsTheLeaderAndOtherClans() throws Exception {
        server.run("money Carol 5000", "Alice: /clan create AB", "Carol: /clan create CD", "Alice: /clan invite Bob", "Bob: /clan join AB");
        server.said("Alice");
        // A member cannot kick, a leader cannot kick someone of another clan or herself, and kick
        // without a name prints its usage.
        server.run("Bob: /clan kick Alice", "Alice: /clan kick Carol", "Alice: /clan kick Alice", "Alice: /clan kick");
        assertTrue(server.said("Bob").contains("You are not the leader or Mod of the Clan."));
        assertEquals("UClans | This player is not in your Clan.\nUClans | This player is you.\nUClans | Use /clan kick <player>", server.said("Alice"));
        assertEquals(2, server.clanOf("Alice").getMembers().size());
    }

    @Test
    void leaveIsForMembersAndTellsTheClan() throws Exception {
        server.run("Alice: /clan create AB", "Alice: /clan invite Bob", "Bob: /clan join AB");
        server.said("Alice");
        server.run("Alice: /clan leave", "Bob: /clan leave");
        assertTrue(server.said("Alice").startsWith("UClans | You are the Clan Leader, to leave use /clan disband"));
        assertTrue(server.said("Bob").contains("You left the Clan!"));
        assertNull(server.clanOf("Bob"));
        assertEquals(1, server.clanOf("Alice").getMembers().size());
    }

    @Test
    void disbandIsTheLeadersAndAsksForConfirm() throws Exception {
        // Bob, a member, is refused disband even with CONFIRM, and gets the leader-only message;
        // Alice without CONFIRM gets only the prompt.
        server.run("Alice: /clan create AB", "Alice: /clan invite Bob", "Bob: /clan join AB", "Bob: /clan disband CONFIRM", "Alice: /clan disband");
        assertTrue(server.said("Bob").contains("You are not the leader of the Clan."));
        assertTrue(server.said("Alice").contains("Type CONFIRM in the chat to confirm or [CLICK HERE] to cancel!"));
        assertTrue(server.clanOf("Alice") != null);
    }

    @Test
    void cancelDropsThePendingAction() throws Exception {
        server.run("Alice: /clan cancel");
        assertTrue(server.said("Alice").contains("There are no outstanding actions to cancel."));
        // Create without a tag leaves a pending action. After cancel, the chat line XY is no
        // longer taken for it and reaches Bob as normal chat, and no clan is founded.
        server.run("Alice: /clan create", "Alice: /clan cancel", "Alice: XY", "tick");
        assertTrue(server.said("Alice").contains("Successfully canceled!!"));
        assertTrue(server.said("Bob").contains("<Alice> XY"));
        assertNull(server.clanOf("Alice"));
    }

    @Test
    void clanChatReachesOnlyTheClan() throws Exception {
        server.run("Alice: /clan chat");
        assertTrue(server.said("Alice").contains("You dont have a Clan."));
        // Chat with no text toggles the locked clan chat, after which Alice's plain chat lines go
        // to the clan only.
        server.run("Alice: /clan create AB", "Alice: /clan invite Bob", "Bob: /clan join AB", "Alice: /clan chat");
        assertTrue(server.said("Alice").contains("Clan locked chat as now: ENABLED"));
        server.said("Bob");
        server.said("Carol");
        // The & codes in the message text are removed, so &ahi &kthere arrives as hi there.
        server.run("Alice: hello clan", "Bob: /clan chat &ahi &kthere");
        String bob = server.said("Bob");
        assertTrue(bob.contains("Alice: hello clan"));
        assertTrue(bob.contains("Bob: hi there"));
        assertFalse(server.said("Carol").contains("hello clan"));
        server.run("Alice: /clan chat", "Alice: hello all");
        assertTrue(server.said("Alice").contains("Clan locked chat as now: DISABLED"));
        assertTrue(server.said("Carol").contains("<Alice> hello all"));
    }

    @Test
    void helpPagesThroughTheCommandsThePlayerMayUse() throws Exception {
        server.run("Alice: /clan help");
        String page = server.said("Alice");
        assertTrue(page.startsWith("Help with Clan:\n /clan help - Show help menu.\n /clan create - Create a new Clan."));
        assertTrue(page.contains("/clan kick <player> - Remove player from Clan."));
        // Before op the admin help is refused, and after op the admin page follows, so both
        // replies are read together in one said().
        server.run("Alice: /uclan help", "op Alice", "Alice: /uclan help");
        String admin = server.said("Alice");
        assertTrue(admin.startsWith("UClans | You do not have permission\nAdmin Clan Help:\n /uclan help - Show help menu."));
    }
}
