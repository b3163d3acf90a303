/*
 * Checks clan levelling from points, the refusal of clan commands in combat or in a blocked
 * region, and what the floodgate, Duels and combat hooks report. Each test writes the given files
 * into a fresh plug-in folder via start before the server is built, then drives it with console
 * actions and reads the messages players received. ALICE and BOB are the ids given to those names,
 * so clans can be made for them through ClanManager once they have joined.
 */
package me.ulrich.clans;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import me.ulrich.clans.data.ClanData;
import me.ulrich.clans.manager.ClanManager;
import me.ulrich.clans.manager.HookManager;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.StandInServer;
import org.junit.jupiter.api.Test;

class LevelsAndHooksTest {

    private static final UUID ALICE = StandInServer.offlineId("Alice");
    private static final UUID BOB = StandInServer.offlineId("Bob");

    /** Starts the server with these files (name, text, name, text ...) already in the plug-in's folder. */
    static ServerHarness start(String... files) throws Exception {
        File dir = Files.createTempDirectory("clans").toFile();
        File data = new File(dir, "plugins/Clans");
        data.mkdirs();
        // Arguments come in pairs, file name then contents; an odd count would leave files[i + 1]
        // out of range.
        for (int i = 0; i < files.length; i += 2) {
            Files.write(new File(data, files[i]).toPath(), files[i + 1].getBytes(StandardCharsets.UTF_8));
        }
        return new ServerHarness("1.16.5", dir);
    }

    @Test
    void pointsReachingALevelRaiseItAndRunItsRewardsOnce() throws Exception {
        // Creating a clan earns 0 points, a new member 5, a promotion 15 and a demotion minus 15;
        // the level is capped at 3, and reaching level 2 runs "reward %player%".
        ServerHarness server = start("level.yml", "Level:\n  required_points: 10\n  multiplier_by_level: 2.0\n  max_clan_level: 3\n"
                + "  actions:\n    CREATE: 0\n    NEWMEMBER: 5\n    PROMOTEMEMBER: 15\n    DEMOTEMEMBER: -15\n"
                + "  rewards:\n    level_2:\n    - reward %player%\n").run("join Alice", "join Bob");
        List<String> rewards = new ArrayList<>();
        // Registers a console command named reward that records its first argument, so the rewards
        // actually run can be counted and checked in order.
        server.main.getServer().getCommandMap().register("test", new Command("reward") {
            @Override
            public boolean execute(CommandSender sender, String label, String[] args) {
                rewards.add(args[0]);
                return true;
            }
        });
        ClanManager clans = server.plugin().getClanManager();
        ClanData wolf = clans.createClan(ALICE, "Wolf");
        clans.joinClan(wolf.getId(), BOB);
        // Create's 0 points plus Bob's 5 leave Wolf at level 0, still 5 short of the next level.
        assertEquals(0, wolf.getLevel());
        assertEquals(5, clans.getPointsToNextLevel(wolf));
        // The promotion's 15 brings the total to 20, enough to jump straight to level 2, whose
        // reward runs for each member, Alice then Bob.
        clans.promotePlayer(BOB);
        assertEquals(2, wolf.getLevel());
        assertEquals(Arrays.asList("Alice", "Bob"), rewards);
        List<String> alice = server.player("Alice").getReceived();
        assertTrue(alice.contains("§6§lU§9§lClans §7| §eThe §bWolf §eclan is now at level §b2"));
        assertTrue(alice.contains("(title) §6Level 2  |  Wolf (10/40/10)"));
        assertTrue(alice.contains("(actionbar) §6Level 2 §7| Wolf"));
        assertTrue(alice.contains("§6§lU§9§lClans §7| §eYou earned rewards for your clan reaching level 2"));
        // The demotion's minus 15 takes the clan back to 5 points and level 0.
        clans.demotePlayer(BOB);
        assertEquals(0, wolf.getLevel());
        // Reaching level 2 again adds no second reward, and 100 more points stop at the cap of 3,
        // which has no rewards configured, so the list keeps two entries.
        clans.promotePlayer(BOB);
        clans.addPoints(wolf, 100);
        assertEquals(3, wolf.getLevel());
        assertEquals(2, rewards.size());
        server.stop();
    }

    @Test
    void clanCommandsAreRefusedInCombatWhenConfiguredAndInDisabledRegions() throws Exception {
        // config.yml turns on the in-combat refusal and hooks.yml enables the three combat
        // plug-ins tried in turn below.
        ServerHarness server = start("config.yml", "Clan:\n  disabled_command_incombat: true\n",
                "hooks.yml", "Hooks:\n  CombatLogX: true\n  DeluxeCombat: true\n  PvPManager: true\n").run("join Alice", "join Bob");
        HookManager hooks = server.plugin().getHookManager();
        List<String> alice = server.player("Alice").getReceived();
        // For each combat plug-in, tagging Alice against Bob makes the hook report combat with Bob
        // as her enemy and /clan help gets only the 'off' line; once removeCombat clears her, help
        // answers with several lines.
        for (String combat : new String[] {"CombatLogX", "DeluxeCombat", "PvPManager"}) {
            server.run("combat " + combat + " Alice Bob");
            assertTrue(hooks.isInCombat(server.player("Alice")), combat);
            assertEquals(server.player("Bob"), hooks.getEnemyCombat(server.player("Alice")));
            // alice is the player's own received list, so clearing it limits the next assertion to
            // the reply to a single command.
            alice.clear();
            server.run("Alice: /clan help");
            assertEquals(Collections.singletonList("§6§lU§9§lClans §r§7| §cThis function/addon appears to be off."), alice, combat);
            assertTrue(hooks.removeCombat(server.player("Alice")));
            alice.clear();
            server.run("Alice: /clan help");
            assertTrue(alice.size() > 1, combat);
        }
        server.run("combat PvPManager Alice Bob");
        // Editing the loaded config in memory takes effect at once: Alice is still tagged, yet
        // help is answered.
        server.plugin().getFileManager().getConfig().set("Clan.disabled_command_incombat", false);
        alice.clear();
        server.run("Alice: /clan help");
        assertTrue(alice.size() > 1);
        alice.clear();
        // Placing Alice in no_command_region blocks clan commands even with the combat refusal
        // off.
        server.run("region Alice no_command_region", "Alice: /clan help");
        assertEquals(Collections.singletonList("§6§lU§9§lClans §r§7| §cYou cannot use these commands in this region."), alice);
        server.stop();
    }

    @Test
    void floodgateDuelsAndCombatAnswerOnlyWhenHooked() throws Exception {
        // This hooks.yml enables only floodgate and Duels; CombatLogX is not listed, and the
        // assertions show Carol's combat tag goes unseen.
        ServerHarness server = start("hooks.yml", "Hooks:\n  floodgate: true\n  Duels: true\n")
                .run("join Alice", "join Bob", "join Carol", "bedrock Alice Steve", "duel Alice Bob", "combat CombatLogX Carol");
        HookManager hooks = server.plugin().getHookManager();
        assertTrue(hooks.isFloodgate());
        // A bedrock player's name is the one given for him through floodgate, Steve for Alice,
        // while Bob keeps his own.
        assertEquals("Steve", hooks.getPlayerName(server.player("Alice")));
        assertEquals("Bob", hooks.getPlayerName(server.player("Bob")));
        assertTrue(hooks.isInDuel(server.player("Bob")));
        assertFalse(hooks.isInDuel(server.player("Carol")));
        assertFalse(hooks.isInCombat(server.player("Carol")));
        assertNull(hooks.getEnemyCombat(server.player("Carol")));
        assertFalse(hooks.removeCombat(server.player("Carol")));
        server.stop();
    }
}
