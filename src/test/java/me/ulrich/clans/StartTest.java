/*
 * Starts a server in a fresh folder, checks that the plug-in is enabled under the name Clans and
 * that plain chat still reaches other players, then checks that stop disables it with both
 * lifecycle lines printed.
 */
package me.ulrich.clans;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class StartTest {

    @Test
    void serverLoadsEnablesAndDisablesThePluginFromPluginYml() throws Exception {
        ServerHarness server = new ServerHarness();
        assertTrue(server.plugin().isEnabled());
        assertEquals("Clans", server.plugin().getName());
        // A line without a slash is plain chat, which Bob receives in the <name> format.
        server.run("join Alice", "join Bob", "Alice: hello");
        assertTrue(server.player("Bob").getReceived().contains("<Alice> hello"));
        server.stop();
        assertFalse(server.plugin().isEnabled());
        assertTrue(server.output.contains("[Clans] Enabling Clans v1.0.0"));
        assertTrue(server.output.contains("[Clans] Disabling Clans v1.0.0"));
    }
}
