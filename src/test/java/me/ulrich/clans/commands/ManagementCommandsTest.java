/*
 * Tests the clan management subcommands as players type them. These are promote, demote,
 * changeleader, desc, modtag, ff, settings, list, info, members, profile and clan chat. Each test
 * starts from the same four players and two clans, types lines through the harness, then compares
 * the text received against the clan data read back from the plugin. Config and level values are
 * changed at runtime between typed lines. Checks also cover the rank needed (leader, or leader or
 * mod), the text rules for descriptions and tags, paging, and who gets chat messages.
 */
package me.ulrich.clans.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import me.ulrich.clans.ServerHarness;
import me.ulrich.clans.data.ClanData;
import me.ulrich.clans.data.SettingsData;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.craftbukkit.StandInServer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The clan management subcommands of /clan as players type them: promote, demote, changeleader,
 * desc, modtag, ff, settings, list, info, members, profile, and the clan chat between allies.
 * Alice leads AB with Bob in it, Carol leads CD, Dave has no clan.
 */
class ManagementCommandsTest {

    /**
     * A fresh server for each test, built in start and stopped in stop.
     */
    private ServerHarness server;

    @BeforeEach
    void start() throws Exception {
        server = new ServerHarness();
        // Alice and Carol each get 5000 money so both creates pass, and Bob joins AB through an
        // invite.
        server.run("join Alice", "join Bob", "join Carol", "join Dave", "money Alice 5000", "money Carol 5000",
                "Alice: /clan create AB", "Carol: /clan create CD", "Alice: /clan invite Bob", "Bob: /clan join AB");
        // Drains setup text from all four players, so each test sees only its own output.
        for (String name : Arrays.asList("Alice", "Bob", "Carol", "Dave")) {
            server.said(name);
        }
    }

    @AfterEach
    void stop() throws Exception {
        server.stop();
    }

    private ClanData clanOf(String name) {
        return server.plugin().getPlayerManager().getClan(uuid(name));
    }

    private UUID uuid(String name) {
        return server.player(name).getUniqueId();
    }

    /**
     * Changes the main config at runtime; the change applies to the commands typed after it.
     */
    private void config(String path, Object value) {
        server.plugin().getFileManager().getConfig().set(path, value);
    }

    @Test
    void promoteAndDemoteAreTheLeaders() throws Exception {
        server.run("Bob: /clan promote Bob", "Bob: /clan demote Alice");
        assertEquals("UClans | You cannot promote players.\nUClans | You cannot demote players.", server.said("Bob"));
        // In order, the refusals are an unknown player, then Carol from another clan. Then comes a
        // successful promote, with the clan notice that Alice also receives, and finally a repeat
        // refused because Bob is already a mod.
        server.run("Alice: /clan promote Nobody", "Alice: /clan promote Carol", "Alice: /clan promote Bob", "Alice: /clan promote Bob");
        assertEquals("UClans | The player is offline or does not exist!\nUClans | This player is not in your Clan.\n"
                + "UClans | Player as promoted to Mod of clan.\nUClans | ! The player Bob got promoted.\n"
                + "UClans | This player is already a moderator.", server.said("Alice"));
        assertTrue(server.said("Bob").contains("The player Bob got promoted."));
        // Bob is the only mod after the promote.
        assertEquals(Arrays.asList(uuid("Bob")), clanOf("Alice").getMods());
        // A repeat demote is refused because Bob is no longer a mod.
        server.run("Alice: /clan demote Bob", "Alice: /clan demote Bob");
        assertEquals("UClans | Player has been demoted in clan.\nUClans | ! The player Bob was demoted.\n"
                + "UClans | This player is not a moderator.", server.said("Alice"));
        assertTrue(clanOf("Alice").getMods().isEmpty());
    }

    @Test
    void changeleaderIsConfirmedInChat() throws Exception {
        server.run("Bob: /clan changeleader Alice", "Alice: /clan changeleader Carol", "Alice: /clan changeleader Bob");
        assertTrue(server.said("Bob").contains("You are not the leader of the Clan."));
        String alice = server.said("Alice");
        assertTrue(alice.contains("This player is not in your Clan."));
        // The handover waits for CONFIRM in chat, so the leader is unchanged until then.
        assertTrue(alice.contains("Type CONFIRM in the chat to confirm"));
        assertEquals(uuid("Alice"), clanOf("Alice").getLeader());
        // The CONFIRM line and a tick complete the change, and Bob becomes leader.
        server.run("Alice: CONFIRM", "tick");
        assertTrue(server.said("Alice").contains("You have changed clan leadership to Bob"));
        assertTrue(server.said("Bob").contains("New leader of clan AB is Bob"));
        assertEquals(uuid("Bob"), clanOf("Alice").getLeader());
    }

    @Test
    void descFollowsTheDescRules() throws Exception {
        server.run("Dave: /clan desc hello", "Bob: /clan desc hello");
        assertTrue(server.said("Dave").contains("You dont have a Clan."));
        assertTrue(server.said("Bob").contains("You are not the leader or Mod of the Clan."));
        // "x" is below the 2 to 32 size range and "$" is refused. In the accepted line the &k code
        // is removed and &a is kept, giving "&aWe win".
        server.run("Alice: /clan desc x", "Alice: /clan desc no$way", "Alice: /clan desc &aWe &kwin");
        assertEquals("UClans | The value must have a size between 2 and 32\nUClans | This contains invalid characters.\n"
                + "UClans | You have changed the description of clan!", server.said("Alice"));
        assertEquals("&aWe win", clanOf("Alice").getDesc());
        // Without text, desc prompts in chat, and the next line becomes the description as typed.
        server.run("Alice: /clan desc", "Alice: typed in chat", "tick");
        assertEquals("typed in chat", clanOf("Alice").getDesc());
    }

    @Test
    void levelMinimumsRefuseTheCommandsBelowTheirLevel() throws Exception {
        // Raises the level needed for desc and invites to 5 at runtime; AB starts below it, so
        // both are refused until it is raised to 5.
        FileConfiguration level = server.plugin().getFileManager().getConfigurations().get("level").getConfig();
        level.set("Level.unlocker.desc", 5);
        level.set("Level.unlocker.invite_members", 5);
        server.run("Alice: /clan desc We win", "Alice: /clan invite Dave");
        assertEquals("UClans | Your Clan must have at least 5 for this!\nUClans | Your Clan must have at least 5 for this!", server.said("Alice"));
        server.level(clanOf("Alice"), 5);
        server.run("Alice: /clan desc We win", "Alice: /clan invite Dave");
        assertEquals("We win", clanOf("Alice").getDesc());
        // The invite is recorded under Dave's id in the clan manager's invites.
        assertTrue(server.plugin().getClanManager().getInvites().containsKey(uuid("Dave")));
    }

    @Test
    void modtagFollowsTheTagRulesAndRunsItsActions() throws Exception {
        List<String> actions = new ArrayList<>();
        ((StandInServer) server.main.getServer()).getCommandMap().register("test", new Command("record") {
            @Override
            public boolean execute(CommandSender sender, String label, String[] args) {
                actions.add(String.join(" ", args));
                return true;
            }
        });
        // Each successful tag change runs "record" with the old tag, the new tag and the player.
        config("Clan.command_actions.modtag_clan_commands", Arrays.asList("record %oldtag% %newtag% %player%"));
        // In order, the refusals are Bob, who is not leader or mod; the unchanged tag; "cd",
        // refused as in use by CD; and "$". Only "&cXY" passes.
        server.run("Bob: /clan modtag XY", "Alice: /clan modtag AB", "Alice: /clan modtag cd", "Alice: /clan modtag A$",
                "Alice: /clan modtag &cXY");
        assertTrue(server.said("Bob").contains("You are not the leader or Mod of the Clan."));
        assertEquals("UClans | Unchanged TAG, appears to be the same.\nUClans | This Tag is already in use.\n"
                + "UClans | This contains invalid characters.\nUClans | A tag of Clan as changed to XY", server.said("Alice"));
        // The tag keeps its color code, while the success text and the action show it without one.
        assertEquals("&cXY", clanOf("Alice").getTag());
        // Only the one successful change is counted.
        assertEquals(1, clanOf("Alice").getStats().getTagChanged());
        // The action has run after 20 ticks, with AB as the old tag and XY as the new.
        server.run("tick 20");
        assertEquals(Arrays.asList("AB XY Alice"), actions);
    }

    @Test
    void ffTogglesAndTellsTheClan() throws Exception {
        server.run("Bob: /clan ff", "Alice: /clan ff");
        // Bob's own toggle is refused, but Alice's toggle is then announced to the whole clan, Bob
        // included.
        assertTrue(server.said("Bob").startsWith("UClans | You are not the leader or Mod of the Clan.\nUClans | ! The friendly fire is ENABLED."));
        assertTrue(server.said("Alice").startsWith("UClans | Friendly Fire of Clan as changed to ENABLED"));
        // Carol's clan is not told.
        assertFalse(server.said("Carol").contains("friendly fire"));
        assertTrue(clanOf("Alice").isFf());
        server.run("Alice: /clan ff");
        assertFalse(clanOf("Alice").isFf());
    }

    @Test
    void settingsSetsEachTypeTheMenusSend() throws Exception {
        // Each type is toggled once, in the names the menus send.
        for (String type : Arrays.asList("warinvite", "allysharedchat", "allysharedhome", "joinleave", "membermanagerhomes", "membermanagerwars")) {
            server.run("Alice: /clan settings " + type + " toggle");
        }
        SettingsData settings = clanOf("Alice").getSettings();
        // The first four settings read off after one toggle and the last two read on.
        assertFalse(settings.isWarInvite() || settings.isAllySharedChat() || settings.isAllySharedHome() || settings.isJoinLeave());
        assertTrue(settings.isMemberManagerHomes() && settings.isMemberManagerWars());
        assertTrue(server.said("Alice").startsWith("UClans | Clan settings changed to War Invite:DISABLED\nUClans | Clan settings have been changed."));
        assertTrue(server.said("Bob").contains("Clan settings have been changed."));
        // "JoinLeave" is accepted in mixed case. A missing value shows usage, an unknown type or
        // value lists the allowed ones, and Bob is refused.
        server.run("Alice: /clan settings JoinLeave true", "Alice: /clan settings joinleave", "Alice: /clan settings bogus true",
                "Alice: /clan settings joinleave maybe", "Bob: /clan settings joinleave false");
        assertTrue(settings.isJoinLeave());
        String alice = server.said("Alice");
        assertTrue(alice.contains("Clan settings changed to Join and Leave:ENABLED"));
        assertTrue(alice.contains("Use /clan settings <TYPE> <VALUE>"));
        assertTrue(alice.contains("The type is invalid, use: warinvite, allysharedchat, allysharedhome, joinleave, clanff, membermanagerhomes, membermanagerwars"));
        assertTrue(alice.endsWith("The type is invalid, use: true, false, toggle"));
        assertTrue(server.said("Bob").contains("You are not the leader or Mod of the Clan."));
    }

    @Test
    void listPagesTheListedClans() throws Exception {
        // With max_list 2 and three clans, the list takes two pages: page 1 shows AB and CD, and
        // page 2 shows EF.
        config("Clan.list.max_list", 2);
        server.run("money Dave 5000", "Dave: /clan create EF");
        server.said("Alice");
        server.run("Alice: /clan list", "Alice: /clan list 2");
        assertEquals("List of Clans: (rank/tag/desc/kdr/members)\n Showing 2/2 of 3 (Page: 1/2)\n"
                + " 1\ufffd - AB - WITHOUT DESC - 0 - 2\n 2\ufffd - CD - WITHOUT DESC - 0 - 1\n << Previous page\n"
                + "List of Clans: (rank/tag/desc/kdr/members)\n Showing 1/2 of 3 (Page: 2/2)\n"
                + " 3\ufffd - EF - WITHOUT DESC - 0 - 1\n << Previous page", server.said("Alice"));
        // With use_next_prev on, page 1 shows a Next link; "two" is not a number, so the usage
        // line is shown.
        config("Clan.list.use_next_prev", true);
        server.run("Alice: /clan list", "Alice: /clan list 2", "Alice: /clan list two");
        String pages = server.said("Alice");
        assertTrue(pages.contains("CD - WITHOUT DESC - 0 - 1\n Next page >>\n"));
        assertTrue(pages.contains("EF - WITHOUT DESC - 0 - 1\n << Previous page\n"));
        assertTrue(pages.endsWith("Use /clan list"));
        // With both verify options off, a clan made now is not listed. After EF is replaced by GH,
        // only the two older clans are counted.
        config("Clan.verify.list_unverified", false);
        config("Clan.verify.always_verified", false);
        server.run("Dave: /clan disband CONFIRM", "Dave: /clan create GH", "Alice: /clan list");
        assertTrue(server.said("Alice").contains("Showing 2/2 of 2 (Page: 1/1)"));
    }

    @Test
    void infoMembersAndProfileListTheClanAndThePlayer() throws Exception {
        // Bob goes offline, so his member line shows a date and time in place of [Online];
        // updateTops sets the rank shown in the clan lines.
        server.run("quit Bob");
        server.plugin().getClanManager().updateTops();
        for (String name : Arrays.asList("Alice", "Carol", "Dave")) {
            server.said(name);
        }
        server.run("Carol: /clan info ZZ", "Dave: /clan info", "Dave: /clan members", "Dave: /clan profile Nobody");
        assertTrue(server.said("Carol").contains("Clan with this TAG does not exist."));
        assertEquals("UClans | You dont have a Clan.\nUClans | You dont have a Clan.\nUClans | The player is offline or does not exist!", server.said("Dave"));
        // "ab" finds AB, so the tag lookup ignores case.
        server.run("Carol: /clan info ab");
        String info = server.said("Carol");
        assertTrue(info.startsWith("Clan Information AB:\n 1\ufffd - AB - WITHOUT DESC - 0 - 2\nClan Status AB:\n"
                + "  Alice - ** - 0/0 (0) [Online]\n  Bob -  - 0/0 (0) ["), info);
        // Bob's last entry must be a date in the form dd/dd/dddd with a time hh:mm.
        assertTrue(info.matches("(?s).*Bob -  - 0/0 \\(0\\) \\[\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d\\]"), info);
        server.run("Alice: /clan members");
        assertTrue(server.said("Alice").startsWith("Clan Status AB:\n  Alice - ** - 0/0 (0) [Online]\n  Bob -  - "));
        // A profile names the player's clan line; Dave has no clan, so "Nothing here" is shown
        // instead.
        server.run("Dave: /clan profile Carol", "Dave: /clan profile");
        assertEquals("Profile of Carol:\n  Carol - ** - 0/0 (0) [Online]\n 2\ufffd - CD - WITHOUT DESC - 0 - 1\n"
                + "Profile of Dave:\n  Dave -  - 0/0 (0) [Online]\nNothing here", server.said("Dave"));
    }

    @Test
    void clanChatReachesAlliesThatShareItAndSpies() throws Exception {
        ClanData ab = clanOf("Alice");
        ClanData cd = clanOf("Carol");
        // The alliance is set on both sides by hand, and Dave is added as a spy, so no invite
        // commands are needed.
        ab.getRivalAlly().getAlly().add(cd.getId());
        cd.getRivalAlly().getAlly().add(ab.getId());
        server.plugin().getClanManager().getChatSpies().add(uuid("Dave"));
        server.run("Bob: /clan chat hello allies");
        // Carol's clan shares ally chat at this point, so she gets Bob's line, and Dave gets a
        // copy marked [SPY].
        assertTrue(server.said("Carol").endsWith("Bob: hello allies"));
        assertTrue(server.said("Dave").startsWith("[SPY] "));
        // Once Carol turns off allysharedchat for CD, her clan stops receiving AB's chat.
        server.run("Carol: /clan settings allysharedchat false", "Bob: /clan chat &aonly us");
        config("Clan.chat.colors", false);
        server.run("Bob: /clan chat &aonly us");
        assertFalse(server.said("Carol").contains("only us"));
        // getReceived keeps the raw messages with color codes. With colors on, Alice's text keeps
        // §a; after Clan.chat.colors is turned off, it ends in §d before the text instead.
        List<String> alice = server.player("Alice").getReceived();
        assertTrue(alice.get(alice.size() - 2).endsWith("\u00a7aonly us"));
        assertTrue(alice.get(alice.size() - 1).endsWith("\u00a7donly us"));
        assertTrue(server.said("Dave").contains("[SPY]"));
    }
}
