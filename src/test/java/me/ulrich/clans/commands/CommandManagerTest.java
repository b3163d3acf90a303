/*
 * Tests the checks the clan command layer makes before a subcommand runs. The checks cover unknown
 * names for players and console, aliases, permission before price, cooldowns, disabled worlds,
 * subcommand entries read from commands.yml, help paging and delayed console command actions. Each
 * test starts a server whose plugin data folder is seeded with YAML files, types lines through the
 * harness and checks the text received. Op status is the bypass checked for cooldowns and disabled
 * worlds.
 */
package me.ulrich.clans.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.stream.Collectors;

import me.ulrich.clans.ServerHarness;
import me.ulrich.clans.manager.ClanFormatter;

import org.bukkit.ChatColor;
import org.junit.jupiter.api.Test;

/**
 * The rules CommandManager applies before a subcommand runs, typed into the stand-in server.
 */
class CommandManagerTest {

    /** Players join; what they receive on joining is dropped. */
    private static void join(ServerHarness server, String... names) throws Exception {
        // All names join first and their text is drained afterwards, so join notices about later
        // players are dropped as well.
        for (String name : names) {
            server.run("join " + name);
        }
        for (String name : names) {
            server.said(name);
        }
    }

    /** A server whose data folder starts with the given files (name, YAML text, name, text ...). */
    private static ServerHarness server(String... files) throws Exception {
        File dir = Files.createTempDirectory("clans").toFile();
        File data = new File(dir, "plugins/Clans");
        data.mkdirs();
        // The arguments must come in name and text pairs; each pair becomes one file in
        // plugins/Clans.
        for (int i = 0; i < files.length; i += 2) {
            Files.write(new File(data, files[i]).toPath(), files[i + 1].getBytes("UTF-8"));
        }
        return new ServerHarness("1.16.5", dir);
    }

    @Test
    void unknownSubcommandsPlayersAndConsole() throws Exception {
        ServerHarness server = server();
        join(server, "Dan");
        // "/clan" and "/uclan" both report an unknown name, each naming its own label in the hint.
        // Console gets a player-only refusal for a player subcommand, and a hint without the
        // clickable part.
        server.run("Dan: /clan nothing", "Dan: /uclan nothing", "console: clan leave", "console: uclan nothing");
        String dan = server.said("Dan");
        assertTrue(dan.contains("Unknown command, [CLICK HERE] or use /clan help to see the list of available commands."));
        assertTrue(dan.contains("Unknown command, [CLICK HERE] or use /uclan help to see the list of available commands."));
        // Console output is kept as raw lines with color codes, so they are stripped and joined
        // before searching.
        String console = server.output.stream().map(ChatColor::stripColor).collect(Collectors.joining("\n"));
        assertTrue(console.contains("This command must be used by a player."));
        assertTrue(console.contains("Unknown command, use /uclan help to see the list of available commands."));
        server.stop();
    }

    @Test
    void aliasPermissionAndPrice() throws Exception {
        ServerHarness server = server();
        join(server, "Dan");
        // "criar" reaches create. Dan starts with too little money, so the $1,000 price refuses
        // him and no clan is made.
        server.run("Dan: /clan criar AB");
        assertTrue(server.said("Dan").contains("You need to $1,000 for this."));
        assertNull(server.plugin().getPlayerManager().getClan(server.player("Dan").getUniqueId()));
        // With the permission denied, the refusal comes from the permission check even though Dan
        // now has 1500.
        server.player("Dan").addAttachment(server.plugin(), "uclans.player.create", false);
        server.run("money Dan 1500", "Dan: /clan criar AB");
        assertEquals("UClans | You do not have permission", server.said("Dan"));
        server.player("Dan").addAttachment(server.plugin(), "uclans.player.create", true);
        // Once allowed, the create charges 1000, leaving 1500 - 1000 = 500.
        server.run("Dan: /clan criar AB");
        assertTrue(server.said("Dan").contains("It was debited 1,000 your account."));
        assertEquals(500, server.plugin().getEconomy().getMoney(server.player("Dan")));
        server.stop();
    }

    @Test
    void cooldownWithItsBypass() throws Exception {
        // commands.yml gives help a cooldown of 30.
        ServerHarness server = server("commands.yml", "Commands:\n  list:\n    clan:\n      help:\n        cooldown: 30\n");
        join(server, "Erin");
        // The second use, through the "ajuda" alias, falls inside the same 30 cooldown and is
        // refused.
        server.run("Erin: /clan help", "Erin: /clan ajuda");
        assertTrue(server.said("Erin").endsWith("UClans | Wait for 30 to use this command again."));
        // Making Erin op lets help run again at once, so op status skips the cooldown.
        server.run("op Erin", "Erin: /clan help");
        assertTrue(server.said("Erin").startsWith("Help with Clan:"));
        server.stop();
    }

    @Test
    void disabledWorldsWithTheirBypass() throws Exception {
        // Commands are switched off in "world", the world players join in; op status skips this
        // check as well.
        ServerHarness server = server("config.yml", "Clan:\n  disabled_command_worlds:\n  - world\n");
        join(server, "Finn");
        server.run("Finn: /clan help");
        assertEquals("UClans | Clan commands are turned off in this world.", server.said("Finn"));
        server.run("op Finn", "Finn: /clan help");
        assertTrue(server.said("Finn").startsWith("Help with Clan:"));
        server.stop();
    }

    @Test
    void subcommandsAreReadFromCommandsYml() throws Exception {
        // Only leave and nosuch are set here. nosuch is not a real subcommand, so its entry gets
        // no command object, while leave gets the alias "quit" and a success title.
        ServerHarness server = server("commands.yml", "Commands:\n  list:\n    clan:\n      leave:\n        alias: quit\n"
                + "        title:\n          on_error: ''\n          on_success: '&aBye%nl%&7see you'\n      nosuch:\n        alias: ns\n");
        assertNotNull(server.plugin().getCommandManager().getClan_commands().get("leave").getCommand());
        assertNull(server.plugin().getCommandManager().getClan_commands().get("nosuch").getCommand());
        join(server, "Gus", "Hal");
        server.run("money Gus 1000", "Gus: /clan create GH", "Gus: /clan invite Hal", "Hal: /clan join GH");
        // Drops Hal's invitation text so the next assertion sees only the leave output.
        server.said("Hal");
        server.run("Hal: /clan quit");
        // The %nl% in on_success splits the title into a title and a subtitle, shown with the
        // timings 10/40/10.
        assertEquals("UClans | You left the Clan!\n(title) Bye | see you (10/40/10)", server.said("Hal"));
        ClanFormatter formatter = new ClanFormatter(server.plugin());
        assertTrue(formatter.hasCommandAccess(server.player("Hal"), "leave", "clan", true));
        // An entry with no command object is refused without a message.
        assertFalse(formatter.hasCommandAccess(server.player("Hal"), "nosuch", "clan", true));
        server.player("Hal").addAttachment(server.plugin(), "uclans.player.leave", false);
        assertFalse(formatter.hasCommandAccess(server.player("Hal"), "leave", "clan", true));
        // Only the permission refusal above sends text, so exactly one line arrives.
        assertEquals("UClans | You do not have permission", server.said("Hal"));
        server.stop();
    }

    @Test
    void helpPagesWithPreviousAndNext() throws Exception {
        // With help_max_result 4, the first page has 7 lines and ends with only a Next link. A
        // middle page has both links, and page 9 is past the end, leaving a blank line and
        // Previous.
        ServerHarness server = server("config.yml", "Config:\n  help_max_result: 4\n");
        join(server, "Ivy");
        server.run("Ivy: /clan help");
        String first = server.said("Ivy");
        assertEquals(7, first.split("\n").length);
        assertTrue(first.endsWith(" Next >> "));
        server.run("Ivy: /clan help 2");
        assertTrue(server.said("Ivy").endsWith(" << Previous  |  Next >> "));
        server.run("Ivy: /clan help 9");
        assertTrue(server.said("Ivy").endsWith("\n \n << Previous "));
        server.stop();
    }

    @Test
    void commandActionsRunAsConsoleAfterTheirDelay() throws Exception {
        // create_clan_commands runs "/uclan help JO" as console once the clan is made, after
        // %clantag% is filled in.
        ServerHarness server = server("config.yml", "Clan:\n  command_actions:\n    create_clan_commands:\n    - /uclan help %clantag%\n");
        join(server, "Jo");
        // After 19 ticks the action has not run; one more tick, 20 in all, makes the admin help
        // appear in console output.
        server.run("money Jo 1000", "Jo: /clan create JO", "tick 19");
        assertTrue(server.output.stream().noneMatch(line -> line.contains("Admin Clan Help:")));
        server.run("tick");
        assertTrue(server.output.stream().anyMatch(line -> line.contains("Admin Clan Help:")));
        server.stop();
    }
}
