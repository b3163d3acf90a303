package me.ulrich.clans.api.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import me.ulrich.clans.ServerHarness;

import org.bukkit.ChatColor;
import org.junit.jupiter.api.Test;

/**
 * Before 1.14 the menu library marks its items with NBT tags instead of persistent data, and heads are SKULL_ITEM:3:
 * a menu opens and its buttons answer on a 1.8 server too.
 */
class LegacyMenuTest {

    @Test
    void onA18ServerTheNoClanMenuOpensAndItsButtonsAnswer() throws Exception {
        ServerHarness server = new ServerHarness("1.8.8", Files.createTempDirectory("clans").toFile());
        server.run("join Olga", "Olga: /clan", "click Olga 24", "tick 2");
        List<String> seen = server.player("Olga").getReceived().stream().map(ChatColor::stripColor).collect(Collectors.toList());
        assertTrue(seen.contains("(menu) Clan | Without Clan"), seen.toString());
        assertTrue(seen.stream().anyMatch(line -> line.startsWith("(item) 20: SKULL_ITEM:3 x1 \"You dont have a Clan\"")));
        assertTrue(seen.stream().anyMatch(line -> line.contains("/clan create")));
        assertEquals("(menu closed) Clan | Without Clan", seen.get(seen.size() - 1));
        server.stop();
    }
}
