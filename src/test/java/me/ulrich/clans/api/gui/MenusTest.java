/*
 * Drives the plug-in's menus through one ServerHarness and asserts on the text lines each player
 * receives: menu titles, item descriptions and chat, with colours stripped. said() reads and also
 * empties a player's buffer, so each check sees only what came after the previous read. Each test
 * clears the output of its own setup before it asserts. start() writes gui.yml before the harness
 * is built, so the inserted item is in place when the plug-in loads. Tests that change shared
 * plug-in state, such as the menu map or a config flag, set it back before they end.
 */
package me.ulrich.clans.api.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import me.ulrich.clans.ServerHarness;
import me.ulrich.clans.data.GuiData;
import me.ulrich.clans.data.HomesData;

import org.bukkit.ChatColor;
import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.block.banner.Pattern;
import org.bukkit.block.banner.PatternType;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BannerMeta;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Each menu as a player opens it on the stand-in server (/clan, then clicks): its title, its items and what its
 * buttons do. The menu library registers its listener once a JVM (its plug-in is found at first use), so the
 * tests share one server, each with its own players and clan.
 */
class MenusTest {

    /**
     * Shared across all tests, so clans made by earlier tests still exist; each test therefore
     * uses player names and clan tags of its own.
     */
    private static ServerHarness server;

    /** One item inserted into the menu without a clan (Insertion in gui.yml): a name tag that runs /clan help. */
    @BeforeAll
    static void start() throws Exception {
        File dir = Files.createTempDirectory("clans").toFile();
        new File(dir, "plugins/Clans").mkdirs();
        // The YAML adds a NAME_TAG at slot 13 of the no-clan menu under
        // Insertion.General.noclan_home; its &a and &7 colour codes are why the first test expects
        // plain "Rules" and "Read them" once colours are stripped.
        Files.write(new File(dir, "plugins/Clans/gui.yml").toPath(), ("Insertion:\n  General:\n    noclan_home:\n      items:\n"
                + "        rules:\n          material: NAME_TAG\n          slot: 13\n          name: '&aRules'\n"
                + "          lore:\n          - '&7Read them'\n          click_action:\n          - '/clan help'\n").getBytes("UTF-8"));
        server = new ServerHarness("1.16.5", dir);
    }

    @AfterAll
    static void stop() throws Exception {
        // Runs once after every test, because the one harness is built once in start().
        server.stop();
    }

    /** What the player received since the last call, without colours. */
    private static List<String> said(String name) {
        List<String> received = server.player(name).getReceived();
        // The stripped lines are collected into a new list before received is cleared, so the
        // returned text survives the clear.
        List<String> text = received.stream().map(ChatColor::stripColor).collect(Collectors.toList());
        // Clearing here is what lets the next call return only lines that arrived after this one.
        received.clear();
        return text;
    }

    /** The player received this line since the last call. */
    private static void assertSaid(String name, String line) {
        List<String> seen = said(name);
        // The whole received list is passed as the failure message, so a missing line shows
        // everything the player actually got.
        assertTrue(seen.contains(line), seen.toString());
    }

    /** A player who joins and founds a clan. */
    private static void leader(String name, String tag) throws Exception {
        // The player gets money before /clan create, and the said() that follows drops the join
        // and create output, so the caller starts with an empty buffer.
        server.run("join " + name, "money " + name + " 5000", name + ": /clan create " + tag);
        said(name);
    }

    @Test
    void withoutClanSlashClanOpensTheNoClanMenuWithItsInsertedItemAndCommandsShowsTheHelp() throws Exception {
        server.run("join Nora");
        // Drops the join messages, so seen.get(0) below is the menu title.
        said("Nora");
        server.run("Nora: /clan");
        List<String> seen = said("Nora");
        assertEquals("(menu) Clan | Without Clan", seen.get(0));
        assertTrue(seen.contains("(item) 20: PLAYER_HEAD x1 \"You dont have a Clan\" lore: \" Click to create a Clan.\" (glowing) textured eyJ0ZXh0dXJl.."));
        assertTrue(seen.contains("(item) 24: PAPER x1 \"Command List and Help\" lore: \" Click to see the complete list\" \"of commands for Clans and Land.\" (glowing)"));
        assertTrue(seen.contains("(item) 13: NAME_TAG x1 \"Rules\" lore: \"Read them\""), seen.toString());
        // Slot 13 is the inserted rules item; its click action /clan help sends text that mentions
        // /clan create.
        server.run("click Nora 13");
        assertTrue(said("Nora").stream().anyMatch(line -> line.contains("/clan create")));
        server.run("Nora: /clan");
        // The menu is opened again and its item listing discarded, so the next check only sees
        // what clicking slot 24 produces.
        said("Nora");
        // The menu only reports closing after ticks run, so tick 2 follows the click; the closed
        // line must then be the last thing received.
        server.run("click Nora 24", "tick 2");
        seen = said("Nora");
        assertTrue(seen.stream().anyMatch(line -> line.contains("/clan create")));
        assertEquals("(menu closed) Clan | Without Clan", seen.get(seen.size() - 1));
    }

    @Test
    void clanMenuShowsTheButtonsOfTheCommandsThePlayerHasAndCommandsShowsTheHelp() throws Exception {
        leader("Lena", "LE");
        server.run("Lena: /clan");
        List<String> seen = said("Lena");
        assertEquals("(menu) Clan Menu", seen.get(0));
        assertTrue(seen.contains("(item) 0: COMPARATOR x1 \"Clan Settings\" lore: \" Click to open.\" (glowing)"), seen.toString());
        assertTrue(seen.stream().anyMatch(line -> line.startsWith("(item) 6: PLAYER_HEAD x1 \"All Clans\"")));
        // Slot 8 of the clan menu is the commands button; as in the no-clan menu, it shows the
        // help and closes the menu a tick or two later.
        server.run("click Lena 8", "tick 2");
        seen = said("Lena");
        assertTrue(seen.stream().anyMatch(line -> line.contains("/clan create")), seen.toString());
        assertEquals("(menu closed) Clan Menu", seen.get(seen.size() - 1));
    }

    @Test
    void aMissingMenuAnswersGuiError() throws Exception {
        leader("Gus", "GU");
        // Removing clan_top from the map means the All Clans button at slot 6 has no menu to open,
        // which produces the error line.
        GuiData top = server.plugin().getGuiManager().getGuis().remove("clan_top");
        try {
            server.run("Gus: /clan", "click Gus 6");
            assertTrue(said("Gus").stream().anyMatch(line -> line.endsWith("This menu contains an error and cannot be opened")));
        } finally {
            // Put back in finally, because the shared server is used by the tops test, which opens
            // clan_top.
            server.plugin().getGuiManager().getGuis().put("clan_top", top);
        }
    }

    @Test
    void settingsDeleteAndConfirmDisbandTheClan() throws Exception {
        leader("Dora", "DO");
        // Slot 0 of the clan menu opens Settings; slot 53 there is delete and slot 10 of the
        // confirm menu disbands the clan, after which clanOf returns null.
        server.run("Dora: /clan", "click Dora 0");
        List<String> seen = said("Dora");
        assertTrue(seen.contains("(menu) Settings Menu"));
        assertTrue(seen.stream().anyMatch(line -> line.startsWith("(item) 11: ") && line.contains("\"Allied shared chat\"") && line.endsWith("(glowing)")));
        server.run("click Dora 53");
        assertSaid("Dora", "(menu) Confirm deleting the Clan?");
        server.run("click Dora 10", "tick 2");
        seen = said("Dora");
        assertNull(server.clanOf("Dora"));
        assertEquals("(menu closed) Confirm deleting the Clan?", seen.get(seen.size() - 1));
    }

    @Test
    void changeLeaderConfirmHandsTheClanOver() throws Exception {
        leader("Carl", "CA");
        server.run("join Cleo", "Carl: /clan invite Cleo", "Cleo: /clan join CA");
        said("Cleo");
        // Opens the confirm menu directly through the API with the new leader's UUID; the second
        // player has already joined the clan by invite, so the clan has a member to hand over to.
        server.plugin().getGuiManager().getClanGuis().openChangeLeaderConfirm(server.player("Carl"), server.player("Cleo").getUniqueId(), null);
        List<String> seen = said("Carl");
        assertTrue(seen.contains("(menu) Cconfirm changing the Clan.."), seen.toString());
        // Slot 11 confirms; after the ticks the clan's leader UUID is the second player's.
        server.run("click Carl 11", "tick 2");
        assertEquals(server.player("Cleo").getUniqueId(), server.clanOf("Carl").getLeader());
    }

    @Test
    void topTabsReorderTheClansAClanOpensItsStatsAndBackLeadsHome() throws Exception {
        leader("Tom", "TO");
        // Tops are recomputed before the list is opened, so the listing is built from the clans
        // created so far and slot 19 holds a clan entry.
        server.plugin().getClanManager().updateTops();
        server.run("Tom: /clan", "click Tom 6");
        List<String> seen = said("Tom");
        assertTrue(seen.contains("(menu) List of Clans | ALL"), seen.toString());
        assertTrue(seen.stream().anyMatch(line -> line.startsWith("(item) 19: ") && line.contains("\"Clan ")), seen.toString());
        // Slot 2 is the KDR tab, slot 19 opens that clan's Stats menu and slot 40 there leads back
        // to the Clan Menu.
        server.run("click Tom 2");
        assertSaid("Tom", "(menu) List of Clans | KDR");
        server.run("click Tom 19");
        seen = said("Tom");
        assertTrue(seen.stream().anyMatch(line -> line.startsWith("(menu) Stats | ")), seen.toString());
        assertTrue(seen.stream().anyMatch(line -> line.startsWith("(item) 10: ") && line.contains("\"Foundation:\"")), seen.toString());
        server.run("click Tom 40");
        assertSaid("Tom", "(menu) Clan Menu");
    }

    @Test
    void listsShowTheClansTheMembersAndTheirProfiles() throws Exception {
        leader("Mia", "MI");
        server.plugin().getGuiManager().getClanGuis().openClanMembers(server.player("Mia"));
        assertSaid("Mia", "(menu) Members Menu");
        server.run("click Mia 20");
        List<String> seen = said("Mia");
        assertTrue(seen.contains("(menu) Member List."));
        assertTrue(seen.stream().anyMatch(line -> line.startsWith("(item) 10: PLAYER_HEAD x1 \"Mia\"") && line.contains("head of Mia")), seen.toString());
        server.run("click Mia 10");
        assertSaid("Mia", "(menu) Profile | Mia");
        // The menu is closed first; a new player without a clan then opens the no-clan menu, whose
        // slot 22 opens the verified clans list.
        server.run("close Mia", "join Nils", "Nils: /clan", "click Nils 22");
        seen = said("Nils");
        assertTrue(seen.contains("(menu) Verified clans."));
        assertTrue(seen.stream().anyMatch(line -> line.startsWith("(item) 10: ")));
    }

    @Test
    void theBannerEditorSavesAnUploadedBannerToTheClan() throws Exception {
        leader("Bea", "BE");
        ItemStack banner = new ItemStack(Material.RED_BANNER);
        BannerMeta meta = (BannerMeta) banner.getItemMeta();
        // A white cross on red; the saved form asserted below pairs the material with the
        // pattern's short identifier and its dye colour.
        meta.addPattern(new Pattern(DyeColor.WHITE, PatternType.CROSS));
        banner.setItemMeta(meta);
        server.player("Bea").getInventory().addItem(banner);
        server.run("Bea: /clan", "click Bea 0", "click Bea 28");
        assertSaid("Bea", "(menu) Banner menu");
        server.run("click Bea 20");
        assertSaid("Bea", "(menu) Banner Upload");
        // A shift-left click on slot 27 uploads the banner the player carries, which then shows as
        // the preview at slot 13.
        server.run("click Bea 27 SHIFT_LEFT");
        assertTrue(said("Bea").stream().anyMatch(line -> line.startsWith("(item) 13: RED_BANNER x1")));
        server.run("click Bea 10");
        List<String> seen = said("Bea");
        assertEquals("RED_BANNER;cr:WHITE", server.clanOf("Bea").getBanner());
        assertTrue(seen.stream().anyMatch(line -> line.startsWith("(item) 22: RED_BANNER x1 \"New banner saved!\"")), seen.toString());
        // The banner is still in the first inventory slot after saving, so uploading does not take
        // the item from the player.
        assertEquals(Material.RED_BANNER, server.player("Bea").getInventory().getItem(0).getType());
        server.run("click Bea 24");
        assertSaid("Bea", "(menu) Confirm delete current banner?");
        server.run("click Bea 10");
        // Deleting through the confirm menu leaves an empty banner string on the clan.
        assertEquals("", server.clanOf("Bea").getBanner());
        assertTrue(said("Bea").stream().anyMatch(line -> line.startsWith("(item) 22: ARMOR_STAND x1 \"Successfully deleted!\"")));
    }

    @Test
    void actionsRunTheirCommandAndTheAllyAndRivalMenusLeadToTheirLists() throws Exception {
        leader("Ada", "AD");
        // Slot 0 opens Settings and slot 45 there opens the Actions menu; clicking an action
        // closes the menu after the ticks.
        server.run("Ada: /clan", "click Ada 0", "click Ada 45");
        assertSaid("Ada", "(menu) Actions Menu");
        server.run("click Ada 10", "tick 2");
        List<String> seen = said("Ada");
        assertTrue(seen.contains("(menu closed) Actions Menu"), seen.toString());
        server.plugin().getGuiManager().getClanGuis().openClanAlly(server.player("Ada"));
        assertSaid("Ada", "(menu) Alliances Menu");
        // In the Alliances menu, slot 20 opens the list and slot 49 of the list goes back; the
        // Rival menu uses the same slot 20.
        server.run("click Ada 20");
        assertSaid("Ada", "(menu) Ally List.");
        server.run("click Ada 49");
        assertSaid("Ada", "(menu) Alliances Menu");
        server.plugin().getGuiManager().getClanGuis().openClanRival(server.player("Ada"));
        server.run("click Ada 20");
        assertSaid("Ada", "(menu) Rival List.");
    }

    @Test
    void homesTeleportOnLeftClickAndAreDeletedAfterRightClickAndConfirm() throws Exception {
        leader("Hal", "HA");
        // The first four fields of the location string match the teleport asserted below: world
        // 10.0 64.0 -5.0.
        server.clanOf("Hal").getHome().add(new HomesData("base", "Clans", "world;10;64;-5;0;0"));
        server.plugin().getGuiManager().getHomeGuis().openHomeList(server.player("Hal"), 1, null);
        List<String> seen = said("Hal");
        assertTrue(seen.contains("(menu) Clan Home"));
        assertTrue(seen.stream().anyMatch(line -> line.startsWith("(item) 10: BOW x1")), seen.toString());
        // A left click teleports at once while guiclick_teleport_as_command is off.
        server.run("click Hal 10");
        assertSaid("Hal", "(teleport) world 10.0 64.0 -5.0");
        server.plugin().getFileManager().getConfig().set("Home.guiclick_teleport_as_command", true);
        // With the flag on, the click goes through the home command and its wait; 60 ticks are
        // three seconds at 20 ticks a second, which covers the announced 3-second delay.
        server.run("Hal: /clan home list", "click Hal 10", "tick 60");
        // Set back at once, because the config is shared with every later test.
        server.plugin().getFileManager().getConfig().set("Home.guiclick_teleport_as_command", false);
        seen = said("Hal");
        assertTrue(seen.containsAll(Arrays.asList("(menu) Clan Home", "UClans | Preparing teleport, do not move by 3 sec.",
                "(teleport) world 10.0 64.0 -5.0", "UClans | You have teleported to Clan home!")), seen.toString());
        server.plugin().getGuiManager().getHomeGuis().openHomeList(server.player("Hal"), 1, null);
        // A right click asks for confirmation instead of teleporting; slot 10 of the confirm menu
        // deletes the home and the list is shown again without the BOW.
        server.run("click Hal 10 RIGHT");
        assertSaid("Hal", "(menu) Confirm delhome base ?");
        server.run("click Hal 10");
        assertTrue(server.clanOf("Hal").getHome().isEmpty());
        assertFalse(said("Hal").stream().anyMatch(line -> line.startsWith("(item) 10: BOW")));
        // Slot 53 of the home list opens the Allied Houses menu.
        server.run("click Hal 53");
        assertSaid("Hal", "(menu) Allied Houses");
    }
}
