/*
 * Tests how clan subcommands typed without their argument ask for it in chat, and how the player's
 * next chat line finishes them. Each test builds a server with its own config.yml, plays chat
 * lines and ticks through the harness, and checks the text each player received. The tests also
 * check the two limits on the prompt: it lapses after confirm_chat_time, and it is not offered at
 * all when disable_command_chat_interactions is on.
 */
package me.ulrich.clans.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import me.ulrich.clans.ServerHarness;

import org.junit.jupiter.api.Test;

/**
 * Subcommands typed without their text ask for it in chat (Json.advanced.action_*), and the
 * player's next chat line completes them through ChatListener.
 */
class ChatPromptTest {

    /**
     * Writes the given YAML as plugins/Clans/config.yml in a fresh temp folder before the server
     * starts, so the plugin loads it on startup. Two players join and the first gets 5000 money,
     * enough for a clan. Each said call then drops the join text, so later assertions see only new
     * lines.
     */
    private static ServerHarness server(String config) throws Exception {
        File dir = Files.createTempDirectory("clans").toFile();
        new File(dir, "plugins/Clans").mkdirs();
        Files.write(new File(dir, "plugins/Clans/config.yml").toPath(), config.getBytes("UTF-8"));
        ServerHarness server = new ServerHarness("1.16.5", dir);
        server.run("join Ann", "join Ben", "money Ann 5000");
        server.said("Ann");
        server.said("Ben");
        return server;
    }

    @Test
    void createInviteAndDisbandThroughTheChat() throws Exception {
        ServerHarness server = server("Config:\n  confirm_chat_time: 10\n");
        server.run("Ann: /clan create");
        assertTrue(server.said("Ann").contains("Type in the chat the name of the new clan you want to create or [CLICK HERE] to cancel!"));
        // The tick lets the chat answer complete the pending create, so the success text can be
        // checked.
        server.run("Ann: AB", "tick");
        assertTrue(server.said("Ann").contains("You have created a new clan!"));
        assertTrue(server.said("Ben").contains("A new Clan AB was created by Ann."));
        server.run("Ann: /clan invite", "Ann: Ben", "tick");
        assertTrue(server.said("Ann").contains("An invitation has been sent to the player, please wait!"));
        assertTrue(server.said("Ben").contains("Invitation received to join Clan AB"));
        // Ben must join before the disband, so the null clan afterwards shows that disbanding
        // removed the members too.
        server.run("Ben: /clan join AB", "Ann: /clan disband", "Ann: CONFIRM", "tick");
        assertTrue(server.said("Ann").contains("You have deleted you clan!"));
        assertNull(server.plugin().getPlayerManager().getClan(server.player("Ben").getUniqueId()));
        server.stop();
    }

    @Test
    void theChatLineAnswersOnlyWithinConfirmChatTime() throws Exception {
        ServerHarness server = server("Config:\n  confirm_chat_time: 1\n");
        server.run("Ann: /clan create");
        // Sleeping 1100 ms outlasts a confirm_chat_time of 1, so the prompt has lapsed. The next
        // line then reaches Ben as ordinary chat, and no clan is made.
        Thread.sleep(1100);
        server.run("Ann: AB", "tick");
        assertTrue(server.said("Ben").endsWith("<Ann> AB"));
        assertNull(server.plugin().getPlayerManager().getClan(server.player("Ann").getUniqueId()));
        // A fresh prompt answered at once is still checked against the tag rules, and the "!" is
        // refused.
        server.run("Ann: /clan create", "Ann: A!", "tick");
        assertTrue(server.said("Ann").endsWith("This contains invalid characters."));
        server.stop();
    }

    @Test
    void withoutChatInteractionsTheUsageIsShown() throws Exception {
        ServerHarness server = server("Config:\n  disable_command_chat_interactions: true\n");
        server.run("Ann: /clan create", "Ann: AB", "tick");
        // With chat interactions off, only the usage line comes back, and "AB" goes out as plain
        // chat.
        assertEquals("UClans | Use /clan create <tag>\n<Ann> AB", server.said("Ann"));
        server.run("Ann: /clan create AB");
        assertNotNull(server.plugin().getPlayerManager().getClan(server.player("Ann").getUniqueId()));
        server.stop();
    }
}
