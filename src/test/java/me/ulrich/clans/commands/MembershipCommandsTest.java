package me.ulrich.clans.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import me.ulrich.clans.ServerHarness;
import me.ulrich.clans.data.ClanData;

import org.bukkit.ChatColor;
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
        said("Alice");
        said("Bob");
        said("Carol");
    }

    @AfterEach
    void stop() throws Exception {
        server.stop();
    }

    /** What the player received since the last call, without colours. */
    private String said(String name) {
        List<String> received = server.player(name).getReceived();
        String text = received.stream().map(ChatColor::stripColor).collect(Collectors.joining("\n"));
        received.clear();
        return text;
    }

    private ClanData clanOf(String name) {
        return server.plugin().getPlayerManager().getClan(server.player(name).getUniqueId());
    }

    @Test
    void aClanIsFoundedJoinedLeftByKickAndDisbanded() throws Exception {
        server.run("Alice: /clan create AB");
        assertTrue(said("Alice").contains("You have created a new clan!"));
        assertTrue(said("Bob").contains("A new Clan AB was created by Alice."));
        server.run("Alice: /clan invite Bob");
        assertTrue(said("Alice").contains("An invitation has been sent to the player, please wait!"));
        String invitation = said("Bob");
        assertTrue(invitation.contains("! Invitation received to join Clan AB"));
        assertTrue(invitation.contains("Expires in 60 sec."));
        assertTrue(invitation.contains("[ACCEPT]") && invitation.contains("[DENY]"));
        server.run("Bob: /clan join AB");
        assertTrue(said("Bob").contains("You have accepted the invitation to enter the clan!"));
        assertTrue(said("Alice").contains("The player Bob entered the Clan."));
        server.run("Alice: /clan invite Carol", "Carol: /clan deny AB");
        assertTrue(said("Carol").contains("You have danied invite!"));
        assertTrue(said("Alice").contains("The player denied the invitation."));
        assertNull(clanOf("Carol"));
        server.run("Alice: /clan kick Bob");
        assertTrue(said("Alice").contains("Player has been removed from clan."));
        assertTrue(said("Bob").contains("You have been kicked out of the clan AB by Alice"));
        assertNull(clanOf("Bob"));
        server.run("Alice: /clan disband CONFIRM");
        assertTrue(said("Alice").contains("You have deleted you clan!"));
        assertTrue(said("Carol").contains("The Clan AB was deleted by Alice."));
        assertNull(clanOf("Alice"));
        assertTrue(server.plugin().getClanManager().getClans().isEmpty());
    }

    @Test
    void createFollowsTheTagRules() throws Exception {
        server.run("Alice: /clan create A", "Alice: /clan create ABCDE", "Alice: /clan create A$", "Alice: /clan create MOD");
        assertEquals("UClans | The value must have a size between 2 and 4\n"
                + "UClans | The value must have a size between 2 and 4\n"
                + "UClans | This contains invalid characters.\n"
                + "UClans | This Tag cannot be used in Clans.", said("Alice"));
        server.run("Alice: /clan create &kAB", "money Bob 5000", "Bob: /clan create ab");
        assertEquals("AB", clanOf("Alice").getTag());
        assertTrue(said("Bob").contains("This Tag is already in use."));
        server.run("Alice: /clan create CD");
        assertTrue(said("Alice").contains("You already have a clan."));
    }

    @Test
    void inviteNeedsAFreeOnlinePlayerAndExpires() throws Exception {
        server.run("Alice: /clan invite Bob");
        assertTrue(said("Alice").contains("You dont have a Clan."));
        server.run("Alice: /clan create AB", "Alice: /clan invite Nobody", "Alice: /clan invite Alice", "Alice: /clan invite B.b",
                "Alice: /clan invite Bob", "Alice: /clan invite Bob");
        String answers = said("Alice");
        assertTrue(answers.contains("The player is offline or does not exist!"));
        assertTrue(answers.contains("This player is you."));
        assertTrue(answers.contains("This contains invalid characters."));
        assertTrue(answers.contains("There is already an invitation for this player in progress!"));
        said("Bob");
        server.plugin().getFileManager().getConfig().set("Clan.invite.max_time_seconds", 0);
        server.run("tick 1201");
        assertTrue(said("Bob").contains("Your invitation to join the Clan AB has expired."));
        assertTrue(said("Alice").contains("Your player invite has expired and there has been no response."));
        server.run("Bob: /clan join AB");
        assertTrue(said("Bob").contains("You have no invitations."));
        server.run("Alice: /clan invite Bob", "Bob: /clan join AB", "Alice: /clan invite Bob", "Bob: /clan invite Carol");
        assertTrue(said("Alice").contains("This player already has a clan."));
        assertTrue(said("Bob").contains("You are not the leader or Mod of the Clan."));
    }

    @Test
    void joinAndDenyNeedTheInvitingClansTag() throws Exception {
        server.run("money Carol 5000", "Alice: /clan create AB", "Carol: /clan create CD", "Alice: /clan invite Bob");
        said("Bob");
        server.run("Bob: /clan join CD", "Bob: /clan deny CD", "Bob: /clan join");
        assertEquals("UClans | You have no invitations.\nUClans | You have no invitations.\nUClans | Use /clan join <tag>", said("Bob"));
        server.run("Carol: /clan join AB");
        assertTrue(said("Carol").contains("You already have a clan."));
    }

    @Test
    void kickKeepsTheLeaderAndOtherClans() throws Exception {
        server.run("money Carol 5000", "Alice: /clan create AB", "Carol: /clan create CD", "Alice: /clan invite Bob", "Bob: /clan join AB");
        said("Alice");
        server.run("Bob: /clan kick Alice", "Alice: /clan kick Carol", "Alice: /clan kick Alice", "Alice: /clan kick");
        assertTrue(said("Bob").contains("You are not the leader or Mod of the Clan."));
        assertEquals("UClans | This player is not in your Clan.\nUClans | This player is you.\nUClans | Use /clan kick <player>", said("Alice"));
        assertEquals(2, clanOf("Alice").getMembers().size());
    }

    @Test
    void leaveIsForMembersAndTellsTheClan() throws Exception {
        server.run("Alice: /clan create AB", "Alice: /clan invite Bob", "Bob: /clan join AB");
        said("Alice");
        server.run("Alice: /clan leave", "Bob: /clan leave");
        assertTrue(said("Alice").startsWith("UClans | You are the Clan Leader, to leave use /clan disband"));
        assertTrue(said("Bob").contains("You left the Clan!"));
        assertNull(clanOf("Bob"));
        assertEquals(1, clanOf("Alice").getMembers().size());
    }

    @Test
    void disbandIsTheLeadersAndAsksForConfirm() throws Exception {
        server.run("Alice: /clan create AB", "Alice: /clan invite Bob", "Bob: /clan join AB", "Bob: /clan disband CONFIRM", "Alice: /clan disband");
        assertTrue(said("Bob").contains("You are not the leader of the Clan."));
        assertTrue(said("Alice").contains("Type CONFIRM in the chat to confirm or [CLICK HERE] to cancel!"));
        assertTrue(clanOf("Alice") != null);
    }

    @Test
    void cancelDropsThePendingAction() throws Exception {
        server.run("Alice: /clan cancel");
        assertTrue(said("Alice").contains("There are no outstanding actions to cancel."));
        server.run("Alice: /clan create", "Alice: /clan cancel", "Alice: XY", "tick");
        assertTrue(said("Alice").contains("Successfully canceled!!"));
        assertTrue(said("Bob").contains("<Alice> XY"));
        assertNull(clanOf("Alice"));
    }

    @Test
    void clanChatReachesOnlyTheClan() throws Exception {
        server.run("Alice: /clan chat");
        assertTrue(said("Alice").contains("You dont have a Clan."));
        server.run("Alice: /clan create AB", "Alice: /clan invite Bob", "Bob: /clan join AB", "Alice: /clan chat");
        assertTrue(said("Alice").contains("Clan locked chat as now: ENABLED"));
        said("Bob");
        said("Carol");
        server.run("Alice: hello clan", "Bob: /clan chat &ahi &kthere");
        String bob = said("Bob");
        assertTrue(bob.contains("Alice: hello clan"));
        assertTrue(bob.contains("Bob: hi there"));
        assertFalse(said("Carol").contains("hello clan"));
        server.run("Alice: /clan chat", "Alice: hello all");
        assertTrue(said("Alice").contains("Clan locked chat as now: DISABLED"));
        assertTrue(said("Carol").contains("<Alice> hello all"));
    }

    @Test
    void helpPagesThroughTheCommandsThePlayerMayUse() throws Exception {
        server.run("Alice: /clan help");
        String page = said("Alice");
        assertTrue(page.startsWith("Help with Clan:\n /clan help - Show help menu.\n /clan create - Create a new Clan."));
        assertTrue(page.contains("/clan kick <player> - Remove player from Clan."));
        server.run("Alice: /uclan help", "op Alice", "Alice: /uclan help");
        String admin = said("Alice");
        assertTrue(admin.startsWith("UClans | You do not have permission\nAdmin Clan Help:\n /uclan help - Show help menu."));
    }
}
